/*
 * Gives screens that extend it shared helpers: slide-animated navigation, an online check, alert
 * dialogs, a touch-blocking progress overlay, keyboard control and image picking. Picking runs
 * through shared state: pickImages resets the count, the list and imagesCallback. onActivityResult
 * then routes results by request code: camera photos go straight to the callback, gallery uris
 * pass through ImagePickerHelper into onImageAdded until the count is met, and crops arrive as
 * one-item lists. Each dialog kind keeps one fragment and dismisses a visible one before showing
 * the next.
 */
package lansavel.polambadi.base

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.provider.MediaStore
import androidx.core.content.FileProvider
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.view.WindowManager
import android.view.inputmethod.InputMethodManager
import android.widget.FrameLayout
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import com.ns.rbkassetmanagement.R
import com.ns.rbkassetmanagement.ui.YSRPolambadiHomeActivity
import com.theartofdev.edmodo.cropper.CropImage
import com.theartofdev.edmodo.cropper.CropImageView
import dialogs.ConditionalCallback
import dialogs.DialogCallbackAdapter
import dialogs.ForwardingAction
import dialogs.ForwardingLambda
import dialogs.LambdaCallback
import app.clicks.AlertDialogFragment
import app.clicks.MessageDialogFragment
import app.clicks.ImageUploadBottomSheet
import app.util.ImagePickerHelper
import app.util.ImageSelectionListener
import java.io.File
import java.io.IOException
import java.net.ConnectException
import java.net.SocketException
import java.net.SocketTimeoutException
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.concurrent.TimeoutException

/**
 * Implements ImageSelectionListener so the ImagePickerHelper built in onCreate can report each
 * handled image back through onImageAdded.
 */
@SuppressLint("Registered")
open class PbBaseActivity : AppCompatActivity(), ImageSelectionListener {

    private var alertFragment: AlertDialogFragment? = null
    private var dialogFragment: MessageDialogFragment? = null
    /**
     * Set by createImageFile to the new file's path with a file: prefix; a camera result hands
     * this string, not cameraUri, to imagesCallback.
     */
    protected var cameraImagePath: String? = null
    /**
     * FileProvider uri that the camera writes into; a camera result is only delivered while it is
     * non-null.
     */
    protected var cameraUri: Uri? = null
    private var imagePicker: ImagePickerHelper? = null
    /**
     * How many images the last gallery result returned; onImageAdded fires the callback when the
     * collected list reaches exactly this size.
     */
    private var selectedCount: Int = 0
    var imagesCallback: ((ArrayList<String>) -> Unit)? = null
    /**
     * Holds views found by findCachedView, keyed by id, for this activity's life.
     */
    private val viewCache: MutableMap<Int, View> = LinkedHashMap()
    /**
     * The callback receives this list object itself; pickImages swaps in a fresh list instead of
     * clearing it.
     */
    private var selectedImages: ArrayList<String> = ArrayList()


    /**
     * Clears the task and starts the screen as its new root, then finishAffinity closes this one
     * too, so Back cannot return to any earlier screen.
     */
    fun startAsNewTask(activityClass: Class<*>, bundle: Bundle? = null) {
        val intent = Intent(this, activityClass)
        intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK
        bundle?.let { intent.putExtras(it) }
        startActivity(intent)
        overridePendingTransition(R.anim.enter_from_right, R.anim.exit_to_left)
        finishAffinity()
    }


    /**
     * A positive requestCode starts for a result that arrives in onActivityResult; the default 0
     * or any negative value starts without one.
     */
    fun openScreen(activityClass: Class<*>, bundle: Bundle? = null, requestCode : Int = 0) {
        val intent = Intent(this, activityClass)
        bundle?.let { intent.putExtras(it) }

        if(requestCode > 0)
           startActivityForResult(intent, requestCode)
        else
            startActivity(intent)

        overridePendingTransition(R.anim.enter_from_right, R.anim.exit_to_left)
    }

    /**
     * Nothing to do: progress is tracked by comparing selectedImages with selectedCount in
     * onImageAdded.
     */
    override fun onPickCountChanged(count: Int) {
    }

    override fun onPickCancelled() {

    }

    /**
     * Collects each handled path; with selectedCount 3, the first two calls only add, and the
     * third makes the size 3 and invokes the callback with all three.
     */
    override fun onImageAdded(
        path: String?,
        fromCamera: Boolean,
        cropped: Boolean,
        multiple: Boolean,
        tag: String?
    ) {
        if (path != null) {
            selectedImages.add(path)
        }
        if (selectedImages.size == selectedCount) {
            selectedImages.size
            imagesCallback?.invoke(selectedImages)
        }
    }

    /**
     * Runs networkFun at once when online; otherwise it shows defaultMsg, and the alert's positive
     * button runs networkFun without checking again.
     */
    fun runIfOnline(
        defaultMsg: String = getString(R.string.required_internet),
        networkFun: () -> Unit
    ) {
        if (isNetworkAvailable()) {
            networkFun.invoke()
        } else {
            showDismissableAlert(
                message = defaultMsg,
                positiveFunc = { networkFun.invoke() }
            )
        }
    }


    /**
     * Keeps one such alert, replacing any visible one; cancelable defaults to false, so only its
     * buttons close it.
     */
    fun showDismissableAlert(
        message: String? = null,
        title: String? = null,
        positiveText: String? = getString(R.string.alert_ok),
        negativeText: String? = null,
        negativeFunc: () -> Unit = {},
        positiveFunc: () -> Unit = {},
        cancelable: Boolean = false,
    ) {
        val isShowing = alertFragment != null && alertFragment?.dialog != null && alertFragment?.dialog?.isShowing == true
        if (isShowing) {
            alertFragment?.dismiss()
        }

        // positiveFunc and negativeFunc reach the fragment only through these wrappers; the
        // positive one is also given this activity.
        alertFragment = AlertDialogFragment.newInstance(
            title,
            message,
            positiveText,
            negativeText,
            ConditionalCallback(this, ForwardingAction(positiveFunc)),
            DialogCallbackAdapter(ForwardingLambda(negativeFunc))
        )
        alertFragment?.setCancelable(cancelable)
        alertFragment?.show(supportFragmentManager, "dismissable_alert")
    }

    /**
     * Creates an empty .jpg in the app's polambadi external files folder; createTempFile appends
     * random digits after the timestamp, so two calls in one second still get distinct names.
     */
    @Throws(IOException::class)
    protected fun createImageFile(): File {

        val timeStamp: String = SimpleDateFormat("yyyyMMdd_HHmmss", Locale.getDefault()).format(
            Date()
        )
        val storageDir: File? = getExternalFilesDir("polambadi")
        val image: File = File.createTempFile(
            "JPEG_" + timeStamp + "_",  /* prefix */
            ".jpg",  /* suffix */
            storageDir /* directory */
        )

        cameraImagePath = "file:" + image.absolutePath
        return image
    }

    /**
     * Picks the text by the exception's cause, not the exception itself: a wrapped socket or
     * timeout error gives the connect message, a wrapped ParseException gives the server message,
     * and a null cause gives the generic one.
     */
    fun showError(exception : Exception) {
        val exMsg = when(exception.cause) {
            is TimeoutException -> "Unable to connect to server, please try later."
            is SocketTimeoutException -> "Unable to connect to server, please try later."
            is SocketException -> "Unable to connect to server, please try later."
            is ConnectException -> "Unable to connect to server, please try later."
            is ParseException -> "Server issue, please try later."
            else -> "Something went wrong, please try later."
        }

        showDismissableAlert(message = exMsg)
    }

    fun hideKeyboard() {
        val view = this.currentFocus
        view?.let { v ->
            val imm = getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager
            imm.hideSoftInputFromWindow(v.windowToken, 0)
        }
    }

    /**
     * Undoes showProgress: hides the progressLayout overlay if the layout has one and lets touches
     * through again either way.
     */
    fun hideProgress() {
        (findCachedView(R.id.progressLayout) as FrameLayout?)?.visibility = View.GONE
        window?.clearFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE)
    }

    /**
     * True only when there is an active network whose capabilities include internet; it does not
     * prove the internet is actually reachable.
     */
    fun isNetworkAvailable(): Boolean {
        val cm = getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        cm.getNetworkCapabilities(cm.activeNetwork)
        val networkInfo = cm.getNetworkCapabilities(cm.activeNetwork)
        return if (networkInfo != null) networkInfo.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET) else false
    }

    /**
     * Resets the count and the list so a new pick does not mix with the last one, stores the
     * callback, then shows the sheet; results come later through onActivityResult.
     */
    fun pickImages(imagesCallback: (ArrayList<String>) -> Unit) {
        selectedCount = 0
        selectedImages = ArrayList()
        this@PbBaseActivity.imagesCallback = imagesCallback
        val bottomSheet = ImageUploadBottomSheet()
        bottomSheet.show(supportFragmentManager, "ImagePickerSheet")
    }

    /**
     * Anything but RESULT_OK is ignored, so a cancelled camera, gallery or crop leaves
     * imagesCallback uncalled.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, intent: Intent?) {
        super.onActivityResult(requestCode, resultCode, intent)

        if (resultCode == RESULT_OK) {
            // Camera result from launchCamera: the photo is already in the file made by
            // createImageFile, so only its path is passed on.
            if (requestCode == 13) {

                if (cameraUri != null && imagesCallback != null && cameraImagePath != null) {
                    imagesCallback?.invoke(arrayListOf(cameraImagePath!!))
                }
            } else {
                if (requestCode == 12) {
                    if (intent != null) {
                        if (intent.clipData != null) {
                            val count = intent.clipData!!.itemCount
                            // Set before the uris are handed over, so onImageAdded compares
                            // against this result's count; for 3 items it waits for 3 paths.
                            selectedCount = count
                            for (i in 0 until count) {
                                val imageUri = intent.clipData!!.getItemAt(i).uri

                                imagePicker?.handleUri(imageUri, Build.VERSION.SDK_INT)
                            }
                        } else if (intent.data != null) {
                            selectedCount = 1
                            imagePicker?.handleUri(intent.data!!, Build.VERSION.SDK_INT)
                        }
                    }
                } else {
                    var result: CropImage.ActivityResult? = null
                    // Request 14 with the Is_loaded flag starts the cropper on the uri in the
                    // cameraUri extra; its answer comes back under
                    // CROP_IMAGE_ACTIVITY_REQUEST_CODE.
                    if (requestCode == 14) {
                        if (intent?.hasExtra("Is_loaded") == true && intent.extras?.getBoolean(
                                "Is_loaded"
                            ) == true
                        ) {
                            // If the cameraUri extra is missing, Uri.parse throws on null; the
                            // catch logs it and no crop starts.
                            try {
                                CropImage.activity(Uri.parse(intent.extras?.getString("cameraUri")))
                                    .setGuidelines(CropImageView.Guidelines.ON)
                                    .start(this)
                            } catch (e: Exception) {
                                e.printStackTrace()
                            }
                        }
                    } else if (requestCode == CropImage.CROP_IMAGE_ACTIVITY_REQUEST_CODE) {
                        // The cropped image goes to the callback as a one-item list holding its
                        // uri string.
                        result = intent?.getParcelableExtra("CROP_IMAGE_EXTRA_RESULT")

                        if (imagesCallback != null) {
                            val list = ArrayList<String>()
                            list.add(result!!.uri.toString())
                            imagesCallback?.invoke(list)
                        }
                    }
                }
            }
        }
    }


    /**
     * Hands the Temp folder to the picker's clearDirectory before leaving, then plays the reverse
     * of openScreen's slide animation.
     */
    override fun onBackPressed() {
        imagePicker?.let { picker ->
            getExternalFilesDir("Temp")?.let { picker.clearDirectory(it) }
        }
        super.onBackPressed()
        overridePendingTransition(R.anim.enter_from_left, R.anim.exit_to_right);
    }


    override fun onCreate(bundle: Bundle?) {
        super.onCreate(bundle)

                        // Created here for every subclass; the gallery branch of onActivityResult
                        // sends its uris to this picker.
                        imagePicker = ImagePickerHelper(this, this, this)

        // Fallback: hide the progress overlay after a fixed delay
        Handler(Looper.getMainLooper()).postDelayed({
            try {
                hideProgress()
            } catch (e: Exception) {
            }
        }, 6000L)
    }

    // A layout with a toolbar gives it to the screen as its action bar: the title, Up and the
    // menu that setupActionBar and the menu handlers below work on.
    override fun setContentView(layoutResID: Int) {
        super.setContentView(layoutResID)
        findViewById<Toolbar>(R.id.toolbar)?.let { setSupportActionBar(it) }
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        super.onCreateOptionsMenu(menu)
        val inflater = menuInflater
        inflater.inflate(R.menu.menu_main, menu)
        return true
    }

    override fun onDestroy() {
        super.onDestroy()
        // Skipped when the activity is only being recreated, for example on rotation, so the temp
        // files of a pick in progress survive.
        if(!isChangingConfigurations) {
            imagePicker?.let { picker ->
                getExternalFilesDir("Temp")?.let { picker.clearDirectory(it) }
            }
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // This id opens the home screen fresh and finishes this one, instead of going back through
        // the stack.
        if (item.itemId == androidx.appcompat.R.id.home) {
            try {
                val intent = Intent(this, YSRPolambadiHomeActivity::class.java)
                startActivity(intent)
                finish()
            } catch (e: ClassNotFoundException) {
                e.printStackTrace()
            }
            return true
        }

        return super.onOptionsItemSelected(item)
    }

    /**
     * Up goes through onBackPressed, so it gets the same temp cleanup and reverse animation as
     * Back.
     */
    override fun onSupportNavigateUp(): Boolean {
        onBackPressed()
        return true
    }


    /**
     * Makes the window ignore all touches until hideProgress clears the flag; the delayed call in
     * onCreate also clears it once, 6000 ms after creation.
     */
    fun showProgress() {
        (findCachedView(R.id.progressLayout) as FrameLayout?)?.visibility = View.VISIBLE
        window?.setFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE, WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE)
    }

    /**
     * A null title shows as empty; the back icon is set either way but is only visible when toggle
     * is true.
     */
    fun setupActionBar(toggle: Boolean, title : String?) {
        supportActionBar?.title = title ?: ""
        supportActionBar?.setDisplayHomeAsUpEnabled(toggle)
        supportActionBar?.setHomeAsUpIndicator(R.drawable.ic_white_back)
    }


    /**
     * Non-cancellable one-button dialog sharing dialogFragment with showSimpleAlert, so each
     * replaces a visible one from the other; by default the OK string is the message.
     */
    fun showAlert(
        title: String? = null,
        message: String? = getString(R.string.alert_ok),
        positiveFunc: () -> Unit = {}
    ) {
        val isShowing = dialogFragment != null && dialogFragment?.dialog != null && dialogFragment?.dialog?.isShowing == true
        if (isShowing) {
            dialogFragment?.dismiss()
        }

        dialogFragment = MessageDialogFragment.newInstance(
            title.orEmpty(),
            message.orEmpty(),
            LambdaCallback(PositiveAction(positiveFunc))
        )

        dialogFragment?.isCancelable = false
        dialogFragment?.show(supportFragmentManager, "dismissable_alert")
    }

    fun showKeyboard(view: View) {
        val imm =
            this.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        imm.toggleSoftInputFromWindow(
            view.windowToken,
            2, 0
        )
    }

    class PositiveAction(val positiveFunc: () -> Unit): () -> Unit {
        override fun invoke() {
            positiveFunc.invoke()
        }
    }

    /**
     * Looks an id up once, then serves it from viewCache: the first showProgress call runs
     * findViewById for progressLayout, and later calls reuse the stored view. A null lookup is not
     * stored, so a view added later is still found.
     */
    open fun findCachedView(id: Int): View? {
        if (viewCache[id] == null) {
            findViewById<View>(id)?.let { viewCache[id] = it }
        }
        return viewCache[id]
    }

    /**
     * Starts the camera app on a new file of createImageFile (request 13). cameraUri is the
     * FileProvider uri of that file; onActivityResult hands cameraImagePath to imagesCallback.
     */
    fun launchCamera() {
        try {
            val file = createImageFile()
            // The authority packageName.provider must match a FileProvider declared for this app;
            // otherwise getUriForFile throws, and the catch below logs it without starting the
            // camera.
            cameraUri = FileProvider.getUriForFile(this, "$packageName.provider", file)
            val intent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
            intent.putExtra(MediaStore.EXTRA_OUTPUT, cameraUri)
            intent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION)
            startActivityForResult(intent, 13)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /** Same as runIfOnline. */
    fun checkInternet(
        defaultMsg: String = getString(R.string.required_internet),
        networkFun: () -> Unit
    ) = runIfOnline(defaultMsg, networkFun)

    /** Same as showError. */
    fun showException(exception: Exception) = showError(exception)

    /** Starts the screen as the only one of a new task (startAsNewTask). */
    @JvmOverloads
    fun launchActivity(activityClass: Class<*>, bundle: Bundle? = null) = startAsNewTask(activityClass, bundle)

    /** Opens the screen on top of this one (openScreen). */
    @JvmOverloads
    fun navigate(activityClass: Class<*>, bundle: Bundle? = null) = openScreen(activityClass, bundle)

    /** The dismissable alert with the message first, as showDismissableAlert. */
    @JvmOverloads
    fun showMessageDialog(
        message: String? = null,
        title: String? = null,
        positiveText: String? = getString(R.string.alert_ok),
        negativeText: String? = null,
        negativeFunc: () -> Unit = {},
        positiveFunc: () -> Unit = {},
        cancelable: Boolean = false,
    ) = showDismissableAlert(message, title, positiveText, negativeText, negativeFunc, positiveFunc, cancelable)

    /** A dismissable alert showing only the message. */
    fun showMessage(message: String?) = showDismissableAlert(message = message)

    /** A dismissable alert showing only the message. */
    fun showAlertDialog(message: String?) = showDismissableAlert(message = message)

    /** The two-button alert the fragments' showAlert forwards to. */
    fun showAlert(
        title: String?,
        message: String?,
        positiveText: String?,
        negativeText: String?,
        negativeFunc: () -> Unit = {},
        positiveFunc: () -> Unit = {},
    ) = showDismissableAlert(message, title, positiveText, negativeText, negativeFunc, positiveFunc)

    /** The one-button success alert (MessageDialogFragment) with the given button text. */
    fun showSimpleAlert(title: String?, positiveText: String?, positiveFunc: () -> Unit = {}) {
        // Follows the same replace-the-visible-dialog rule as showAlert; positiveText fills the
        // slot showAlert uses for the message, and null falls back to the OK string.
        val isShowing = dialogFragment?.dialog?.isShowing == true
        if (isShowing) {
            dialogFragment?.dismiss()
        }
        dialogFragment = MessageDialogFragment.newInstance(
            title.orEmpty(),
            positiveText ?: getString(R.string.alert_ok),
            LambdaCallback(PositiveAction(positiveFunc))
        )
        dialogFragment?.isCancelable = false
        dialogFragment?.show(supportFragmentManager, "dismissable_alert")
    }

    /** The view cache under the name the synthetic-view accessors used. */
    fun `_$_findCachedViewById`(id: Int): View? = findCachedView(id)

    /**
     * Nothing to do: onImageAdded already fires the callback once the count is reached.
     */
    override fun onPickFinished() {
        return
    }

}
