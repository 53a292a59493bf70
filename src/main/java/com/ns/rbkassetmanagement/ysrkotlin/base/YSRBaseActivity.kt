/*
 * Base activity that screens extend for shared UI helpers. These cover coloured messages shown
 * through DialogUtils on the content root, one reusable progress dialog that also makes the window
 * ignore touches, alert and confirm dialog fragments, toolbar setup, a date picker, and navigation
 * that clears the task. It also runs image picking: showImageSourceDialog stores a Uri callback
 * and a pending flag, then onActivityResult routes camera, gallery and crop results back to that
 * callback. For in-app updates, onCreate builds the AppUpdateManager, checkForAppUpdate queries
 * it, and onActivityResult reports the update outcome. onCreate must run before rootView and
 * appUpdateManager are set.
 */
package com.ns.rbkassetmanagement.ysrkotlin.base

import android.annotation.SuppressLint
import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.pm.PackageManager
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.provider.Settings
import android.util.Log
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.view.WindowManager
import android.widget.ProgressBar
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.Toolbar
import androidx.core.content.ContextCompat
import app.camera.CameraBottomSheet
import app.clicks.AlertDialogFragment
import app.clicks.MessageDialogFragment
import app.dispatch.TaskCallback
import app.prefs.PreferenceStore
import app.ui.base.DatePickerListener
import app.ui.base.NetworkActionRunner
import app.ui.toast
import app.auth.observers.ViewModelFactory
import com.google.android.material.datepicker.MaterialDatePicker
import com.google.android.play.core.appupdate.AppUpdateInfo
import com.google.android.play.core.appupdate.AppUpdateManager
import com.google.android.play.core.appupdate.AppUpdateManagerFactory
import com.google.android.play.core.install.InstallStateUpdatedListener
import com.google.android.play.core.install.model.ActivityResult
import com.google.android.play.core.install.model.AppUpdateType
import com.google.android.play.core.tasks.Task
import com.ns.rbkassetmanagement.R
import com.ns.rbkassetmanagement.common.App
import com.ns.rbkassetmanagement.ui.YSRPolambadiHomeActivity
import com.ns.rbkassetmanagement.ui.rbk_activities.performance.PerformanceActivity
import com.ns.rbkassetmanagement.utils.DialogUtils
import com.theartofdev.edmodo.cropper.CropImage
import com.theartofdev.edmodo.cropper.CropImageView
import app.ui.base.ActionCallback
import imagefx.NoInternetCallback
import imagefx.LongStringCallback
import imagefx.UriCallback
import more.logout.LogOutViewModel

@SuppressLint("Registered")
open class YSRBaseActivity : AppCompatActivity() {

    /**
     * Set in onCreate from the android.R.id.content frame; the show*Message helpers pass it as it
     * is, so before onCreate they receive null.
     */
    var rootView: View? = null
    var appUpdateManager: AppUpdateManager? = null

    /**
     * Built on the first showProgress call and reused afterwards, so later showProgress calls keep
     * the message of the first one.
     */
    private var progressDialog: Dialog? = null

    /**
     * Receives the final image Uri, either straight from the camera or from the crop screen,
     * depending on pendingCameraFlag.
     */
    private var imagePickListener: UriCallback? = null
    var cropListener: NoInternetCallback? = null
    private var alertDialog: MessageDialogFragment? = null
    private var imageSourceDialog = CameraBottomSheet()
    private var confirmDialog: AlertDialogFragment? = null

    /**
     * For camera results, true hands the Uri straight to imagePickListener and false sends it to
     * the cropper first. With null, `?.run` skips both, so the image is dropped.
     */
    private var pendingCameraFlag: Boolean? = false
    /**
     * showImageSourceDialog opens the sheet only while this is true; onActivityResult sets it back
     * to true on every result.
     */
    private var isCameraReady = true

    fun showDismissableAlert(
        message: String? = null,
        buttonText: String = getString(R.string.alert_ok),
        positiveFunc: () -> Unit = {}
    ) {
        // Any alert already on screen is dismissed before the field is replaced, so only one of
        // these alerts is visible at a time.
        if (alertDialog?.dialog?.isShowing == true)
            alertDialog?.dismiss()

        alertDialog = MessageDialogFragment.newInstance(
            message = message.orEmpty(),
            positiveButtonText = buttonText,
            ActionCallback { positiveFunc() }
        )

        // Not cancelable, so only the button closes it and positiveFunc runs on that press.
        alertDialog?.isCancelable=false

        alertDialog?.show(supportFragmentManager, "dismissable_alert")
    }

    /**
     * NEW_TASK with CLEAR_TASK empties the current task, so the target becomes its only activity
     * and Back does not return here. The optional bundle is copied into the intent extras.
     */
    fun startScreen(
        target: Class<out Activity>,
        bundle: Bundle? = null
    ) {

        val intent = Intent(this@YSRBaseActivity, target)
        intent.flags =
            Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
        bundle?.let { intent.putExtras(it) }
        startActivity(intent)
        overridePendingTransition(
            R.anim.enter_from_right,
            R.anim.exit_to_left
        )
    }

    /**
     * Same as startScreen(target), started from the given context.
     */
    fun startScreen(context: Context, target: Class<out Activity>) {
        // The given context starts the activity, but the slide transition is applied to this
        // activity.
        val intent = Intent(context, target)
        intent.flags =
            Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
        context.startActivity(intent)
        overridePendingTransition(
            R.anim.enter_from_right,
            R.anim.exit_to_left
        )
    }

    /**
     * A null toolbar makes this a no-op. The navigation click always finishes the activity,
     * whether or not the up arrow is shown.
     */
    fun setupToolbar(toolbar: Toolbar?, showHomeAsUp: Boolean, title: String?) {
        toolbar?.let {
            setSupportActionBar(it)
            if (showHomeAsUp) {
                supportActionBar?.setDisplayHomeAsUpEnabled(true)
                supportActionBar?.setDisplayShowHomeEnabled(true)
            }
            // A null or empty title leaves the action bar's current title in place.
            if (!title.isNullOrEmpty()) {
                supportActionBar?.title = title
            }
            it.setNavigationOnClickListener { finish() }
        }
    }

    fun showImageSourceDialog(
        listener: UriCallback,
        canGallery: Boolean,
        canCamera: Boolean,
        pending: Boolean? = false
    ) {
        // The listener and flag are stored before the isCameraReady check, so they replace the
        // previous ones even when no sheet is shown.
        this.imagePickListener = listener
        this.pendingCameraFlag = pending

        if (isCameraReady) {
            // A fresh sheet is built on each call, with can_camera and can_gallery passed as
            // fragment arguments.
            imageSourceDialog = CameraBottomSheet()
            val bundle = Bundle()
            bundle.putBoolean("can_camera", canCamera)
            bundle.putBoolean("can_gallery", canGallery)
            imageSourceDialog.arguments = bundle
            imageSourceDialog.show(supportFragmentManager, "camera")
            if (!imageSourceDialog.showsDialog)
                isCameraReady = true
        }

    }

    /**
     * Does nothing while appUpdateManager is null, which is the case before onCreate. On success,
     * the info task is handed to TaskCallback together with this activity.
     */
    fun checkForAppUpdate() {
        val appUpdateInfoTask: Task<AppUpdateInfo>? =
            appUpdateManager?.getAppUpdateInfo()
        appUpdateInfoTask?.addOnSuccessListener(
            TaskCallback(
                this,
                appUpdateInfoTask
            )
        )
    }

    /**
     * lateinit and never assigned in this class, so reading it before a subclass sets it throws
     * UninitializedPropertyAccessException.
     */
    lateinit var installStateListener: InstallStateUpdatedListener

    fun dismissProgress() {
        try {
            // Skipped while finishing. The touch-blocking flag is cleared only when a dialog that
            // is actually showing gets dismissed; any exception is printed and swallowed.
            if (!isFinishing) {
                if (progressDialog != null) {
                    if (progressDialog?.isShowing == true) {
                        progressDialog?.dismiss()
                        window?.clearFlags(
                            WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE
                        )
                    }
                }

            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    fun showErrorMessage(message: String?) {
        DialogUtils.showMessage(rootView, R.color.error_color, message)
    }

    fun showInfoMessage(message: String?) {
        DialogUtils.showMessage(rootView, R.color.info_color, message)
    }

    /**
     * The text comes from rootView's own context, and nothing is shown while rootView is null.
     */
    fun showNoInternetMessage() {
        rootView?.run {
            DialogUtils.showMessage(
                this, R.color.error_color,
                context.getString(R.string.please_check_your_internet_connection)
            )
        }
    }

    fun showSuccessMessage(message: String?) {
        DialogUtils.showMessage(rootView, R.color.success_color, message)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Every result, whatever its code, first closes the image source sheet and re-enables it.
        // Only RESULT_OK then goes on to the request-code branches.
        if (imageSourceDialog.isAdded)
            imageSourceDialog.dismiss()
        isCameraReady = true
        if (resultCode == Activity.RESULT_OK) {
            when (requestCode) {
                // camera result, image uri comes in the extras
                1 -> {

                    // The camera result is used only when the extras carry Is_loaded=true; the Uri
                    // is read from the cameraUri string extra. Failures while parsing or
                    // dispatching are printed and swallowed.
                    if (data?.hasExtra("Is_loaded") == true) {

                        if (data.extras?.getBoolean("Is_loaded") == true) {
                            try {
                                val uri =
                                    Uri.parse(data.extras?.getString("cameraUri"))
                                Log.e(
                                    "Info ", " URI " + uri
                                )
                                pendingCameraFlag?.run {
                                    if (this)
                                        imagePickListener?.accept(uri)
                                    else
                                        CropImage
                                            .activity(uri)
                                            .setGuidelines(CropImageView.Guidelines.ON)
                                            .start(this@YSRBaseActivity)
                                }

                            } catch (e: Exception) {
                                e.printStackTrace()
                            }
                        }
                    }
                }
                // picked image, sent to cropping
                2 -> {
                    // The picked gallery Uri goes to the crop screen, whose result comes back
                    // under CROP_IMAGE_ACTIVITY_REQUEST_CODE.
                    CropImage
                        .activity(data?.data)
                        .setGuidelines(CropImageView.Guidelines.ON)
                        .start(this@YSRBaseActivity)
                }
                CropImage.CROP_IMAGE_ACTIVITY_REQUEST_CODE -> {
                    // The cropped image Uri is delivered to the same imagePickListener that
                    // showImageSourceDialog stored.
                    val result = data?.getParcelableExtra<CropImage.ActivityResult>(
                        "CROP_IMAGE_EXTRA_RESULT"
                    )!!.uri
                    result?.run { imagePickListener?.accept(this) }
                }

            }
        }
        // Update results are checked separately from the RESULT_OK block above, because a cancel
        // or failure must still be reported. Code 100 does not overlap the image codes 1 and 2.
        if (UPDATE_REQUEST_CODE === requestCode) {
            when (resultCode) {
                Activity.RESULT_OK -> {
                    // updateType is fixed to IMMEDIATE, so with the current value an OK result
                    // always shows the "updated" toast.
                    if (updateType == AppUpdateType.IMMEDIATE) {
                        toast(this, getString(R.string.toast_updated))
                    } else {
                        toast(this, getString(R.string.toast_started))
                    }
                }

                Activity.RESULT_CANCELED -> {
                    toast(this, getString(R.string.toast_cancelled))
                    // After a cancel, update info is queried again through checkForAppUpdate.
                    checkForAppUpdate()
                }
                ActivityResult.RESULT_IN_APP_UPDATE_FAILED   -> {
                    toast(this, getString(R.string.toast_failed))
                }
            }
            super.onActivityResult(requestCode, resultCode, data)
        }
    }

    /**
     * Instance constants read by onActivityResult to interpret the update flow's result.
     */
    val updateType = AppUpdateType.IMMEDIATE
    val UPDATE_REQUEST_CODE = 100

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Locks the screen to portrait on every API level except 26 (O).
        if (Build.VERSION.SDK_INT != Build.VERSION_CODES.O) requestedOrientation =
            ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        rootView = findViewById(android.R.id.content)

        ViewModelFactory.createViewModel(LogOutViewModel::class.java)

        // Created here, so checkForAppUpdate only has an effect once onCreate has run.
        appUpdateManager = AppUpdateManagerFactory.create(this)
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.menu_home, menu)
        val preferences =
            PreferenceStore.YPreference
        // The Polambadi item is made visible only when the stored "polambadi" flag is true;
        // otherwise it keeps the visibility given in menu_home.
        val polambadi = preferences.getBoolean("polambadi", false)
        if (polambadi) menu.findItem(R.id.menu_home_YSRPol).isVisible =
            true
        return true
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {

        when (item.itemId) {

            R.id.menu_home_screen -> {
                startScreen(PerformanceActivity::class.java)
            }
            R.id.menu_home_YSRPol -> {
                // startScreen already clears the task; finish also ends this instance right away.
                startScreen(YSRPolambadiHomeActivity::class.java);
                finish()

            }
            android.R.id.home -> {
                finish()
            }
            else -> {
                // Items not handled here are delegated, while handled items return true below.
                return super.onOptionsItemSelected(item)
            }
        }

        return true;
    }

    override fun onPause() {
        super.onPause()
        // Dismisses the progress dialog and re-enables touches, so the window is never left
        // untouchable while paused.
        progressDialog?.dismiss()
        window?.clearFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE)
    }

    fun showWarningMessage(message: String?) {
        DialogUtils.showMessage(rootView, R.color.warning_color, message)
    }

    fun getAppVersionName(): String {
        // Returns an empty string when the package lookup fails. String.format with "%s" turns a
        // null versionName into the text "null".
        var version = ""
        try {
            val pInfo = packageManager.getPackageInfo(packageName, 0)
            version = String.format(
                "%s",
                pInfo.versionName
            )
        } catch (ex: PackageManager.NameNotFoundException) {
            ex.printStackTrace()
        }
        return version
    }

    fun getAppDeviceId(): String {
        // Reads ANDROID_ID through App.appContext and returns an empty string when the lookup
        // gives null.
        return Settings.Secure.getString(
            App.appContext?.contentResolver,
            Settings.Secure.ANDROID_ID
         ) ?:""
    }


    /**
     * Always shows the same generic error text; the passed exception is not read.
     */
    fun showException(throwable: Exception) {
        showErrorMessage(getString(R.string.str_exp_went_wrong))
     }

     fun isInternetAvailable(): Boolean {
         val cm =
            getSystemService(CONNECTIVITY_SERVICE) as ConnectivityManager
        cm.getNetworkCapabilities(cm.activeNetwork)
        // True only when there is an active network whose capabilities include INTERNET. With no
        // active network, the call yields null and the result is false. INTERNET means the network
        // is set up for internet access, not that the access has been validated.
        val connected =
            cm.getNetworkCapabilities(cm.activeNetwork)?.hasCapability(
            NetworkCapabilities.NET_CAPABILITY_INTERNET) == true
        return connected
    }


    fun setLightStatusBar(context: Context) {
        // Assigning systemUiVisibility replaces all other UI visibility flags with only the
        // light-status-bar flag, which gives dark icons on the white bar set next.
        window.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
        window.statusBarColor = ContextCompat.getColor(context, R.color.colorWhite)
    }


    fun showConfirmDialog(
        message: String? = null,
        title: String? = null,
        positiveText: String? = getString(R.string.alert_ok),
        negativeText: String? = null,
        negativeFunc: () -> Unit = {},
        positiveFunc: () -> Unit = {},
        cancelable: Boolean = false
    ) {
        // Only an earlier confirm dialog is dismissed here, although it uses the same
        // "dismissable_alert" tag as showDismissableAlert. The positive action is wrapped in
        // NetworkActionRunner with this activity.
        if (confirmDialog?.dialog?.isShowing == true)
            confirmDialog?.dismiss()

        confirmDialog = AlertDialogFragment.newInstance(
            title = title,
            message = message,
            positiveText = positiveText,
            negativeText = negativeText,
            positiveFunc = NetworkActionRunner(this, positiveFunc),
            negativeFunc = { negativeFunc() }
        )

        // Cancelable defaults to false, so back or outside taps do not close it unless the caller
        // asks for that.
        confirmDialog?.isCancelable = cancelable

        confirmDialog?.show(supportFragmentManager, "dismissable_alert")
    }

    fun showDatePicker(listener: LongStringCallback) {
        val builder = MaterialDatePicker.Builder.datePicker()
        builder.setTitleText(R.string.app_name)

        val picker = builder.build()
        picker.show(supportFragmentManager, picker.toString())
        // The listener is attached after show; DatePickerListener adapts the picker's selection
        // for the LongStringCallback.
        picker.addOnPositiveButtonClickListener(DatePickerListener(listener))
    }

    /**
     * Creates the progress dialog with the given message and a loading indicator
     *
     */
    fun createProgressDialog(context: Context, message: String?): Dialog {
        // Building the dialog already marks this activity's window untouchable, even before it is
        // shown. dismissProgress or onPause clears that flag.
        val dialog = Dialog(context, R.style.CustomDialogAnim)
        dialog.setContentView(R.layout.view_progress_bar)
        dialog.getWindow()?.clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)
        val progressImageView = dialog.findViewById<ProgressBar>(R.id.progressBarLoading)
        dialog.setCancelable(false)
        val tvMessage = dialog.findViewById<AppCompatTextView>(R.id.dialog_message)
        this.window?.setFlags(
            WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE,
            WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE
        )
        tvMessage.text = message

        // A null or empty message hides the text view, so only the spinner is shown.
        if (!message.isNullOrEmpty()) {
            tvMessage.visibility = View.VISIBLE
        } else {
            tvMessage.visibility = View.GONE
        }
        return dialog
    }

    /**
     * On the first call the dialog is created, then any showing copy is dismissed and shown again.
     * For example, showProgress("A") followed by showProgress("B") re-shows the dialog still
     * reading "A". If the activity is finishing before any dialog exists, nothing is shown.
     * Exceptions are ignored.
     */
    fun showProgress(message: String?) {
        try {
            if (!isFinishing) {
                if (progressDialog == null) {
                    progressDialog = createProgressDialog(this, message)
                }
            }
            dismissProgress()
            progressDialog?.show()
        } catch (ignored: Exception) {
        }
    }

    /**
     * Posts to the main looper, so the action runs on the UI thread after the delay (default 1000
     * ms) whichever thread calls this.
     */
    fun runDelayed(delayMillis: Long = 1000, action: () -> Unit) {
        Handler(Looper.getMainLooper()).postDelayed(action, delayMillis)
    }

}
