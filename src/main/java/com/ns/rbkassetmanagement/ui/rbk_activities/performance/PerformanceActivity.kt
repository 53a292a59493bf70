/*
 * Drives the home dashboard, whose labels, card visibility and click targets depend on the user
 * type saved in PreferenceStore (MAO, ADA, or RBK for anything else). onCreate builds the view
 * models, fills the cards for that user type, and gives each card a route or attendance listener
 * built with this activity and an index from 0 to 4. It then registers result and event observers,
 * each also built with this activity and an index. onResume reloads the performance data and
 * notification count when online and refreshes the user's name and photo. Back-press handling and
 * an image download through DownloadManager complete the screen.
 */
package com.ns.rbkassetmanagement.ui.rbk_activities.performance

import android.annotation.SuppressLint
import android.app.DownloadManager
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Environment
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.view.View
import android.widget.Toast
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.core.content.res.ResourcesCompat
import androidx.databinding.DataBindingUtil
import com.ns.rbkassetmanagement.R
import com.ns.rbkassetmanagement.domain.networking.response.activities.listing.Activity
import com.ns.rbkassetmanagement.domain.offline.database.AppDatabase
import com.ns.rbkassetmanagement.ui.feedback.FeedbackActivity
import com.ns.rbkassetmanagement.ui.profile.ProfileActivity
import com.ns.rbkassetmanagement.ui.rbk_activities.MainActivity
import com.ns.rbkassetmanagement.ui.rbk_attendance.RBKAttendanceActivity
import com.ns.rbkassetmanagement.utils.AppBindingComponent
import com.ns.rbkassetmanagement.utils.KeyboardUtils
import com.ns.rbkassetmanagement.ysrkotlin.base.YSRBaseActivity
import app.databinding.ActivityMain2Binding
import notification.NotificationViewModel
import notification.getCount
import app.performance.PerformanceAttendanceClickListener
import app.performance.PerformanceEventObserver
import app.performance.PerformanceResultObserver
import app.performance.PerformanceRouteClickListener
import app.performance.PerformanceViewModel
import app.prefs.PreferenceStore
import app.task.create.TaskViewModel
import task.db.TaskEntity
import offline.tasklist.TaskListViewModel
import app.auth.observers.ViewModelFactory
import java.io.File
import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Date
import java.util.Locale
import java.util.concurrent.Executors

@Suppress("DEPRECATION", "DEPRECATION")
class PerformanceActivity : YSRBaseActivity() {
    /**
     * Set in onCreate from the "user_type" preference and compared case-insensitively against the
     * MAO, ADA and RBK strings to choose the layout and the back-press behaviour.
     */
    @JvmField var userType: String? = null
    /**
     * Time of the last back press that showed the exit toast, or 0 before any press, so the first
     * press always shows the toast.
     */
    private var lastBackPressTime: Long = 0
    /**
     * Only assigned in the RBK branch of onCreate, so for MAO and ADA users it stays null and
     * refreshTaskList does nothing.
     */
    var appDatabase: AppDatabase? = null
    lateinit var performanceViewModel: PerformanceViewModel
    lateinit var taskListViewModel: TaskListViewModel
    lateinit var taskViewModel: TaskViewModel
    lateinit var notificationViewModel: NotificationViewModel
    @JvmField var taskList: List<TaskEntity> = ArrayList()
    val activities = ArrayList<Activity>()
    /**
     * Reads the lateinit mBinding, so it throws if accessed before onCreate has called
     * setContentView.
     */
    val binding: ActivityMain2Binding
        get() = mBinding

    lateinit var mBinding: ActivityMain2Binding

    /** Anchor of the snackbars the result observers show. */
    @JvmField var parentLayout: View? = null

    /** Counters of the offline task sync (PerformanceTaskSyncAction, SyncResponseCallback). */
    var index = 0
    var indexForSaveTask = 0
    var syncTaskTime: Long = 0

    @SuppressLint("WrongConstant")
    override fun onCreate(instance: Bundle?) {
        super.onCreate(instance)
        this.setLightStatusBar(this)
        // The binding must exist before parentLayout and the views below are set, because every
        // later step of onCreate goes through mBinding.
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_main2)
        parentLayout = mBinding.root
        supportActionBar?.hide()
        // A missing preference yields the RBK string as default; the elvis only guards a null from
        // the store itself.
        userType =
            PreferenceStore.getString("user_type", resources.getString(R.string.str_user_rbk))
                ?: ""
        Executors.newSingleThreadExecutor()
        Executors.newFixedThreadPool(3)
        Handler(Looper.getMainLooper())
        // The view models are created before any observer is registered on their live data further
        // down.
        performanceViewModel = ViewModelFactory.createViewModel(PerformanceViewModel::class.java)
        taskListViewModel = ViewModelFactory.createViewModel(TaskListViewModel::class.java)
        taskViewModel = ViewModelFactory.createViewModel(TaskViewModel::class.java)
        notificationViewModel = ViewModelFactory.createViewModel(NotificationViewModel::class.java)

        mBinding.mCardStatus.background = ResourcesCompat.getDrawable(
            resources,
            R.drawable.activity_tab_background,
            null
        )
        // MAO users get the mandal greeting and a feedback card in place of the activity card, and
        // the stage card is hidden.
        if (userType.equals(resources.getString(R.string.str_user_mao), true)) {
            mBinding.mTextUpload.text =
                resources.getString(R.string.welcom_to_mandal) + PreferenceStore.getString("mandalName", null).orEmpty()
            mBinding.mTextDescription.text = resources.getString(R.string.str_mao_performance)
            mBinding.mTextActivity.text = resources.getString(R.string.feedback)
            mBinding.imageViewAssets.setImageResource(R.drawable.ic_baseline_feedback_24)
            mBinding.mCardTaskName.setCardBackgroundColor(
                ResourcesCompat.getColor(
                    resources,
                    R.color.color_feedback_card,
                    null
                )
            )
            mBinding.mTextStatus.text = resources.getString(R.string.str_rbk_visit)
            mBinding.imageViewFeedback.setImageResource(R.drawable.ic_rbk_visit)
            mBinding.mCardSubstage.setCardBackgroundColor(resources.getColor(R.color.color_rbk_visit_card))
            mBinding.mCardStage.visibility = View.GONE
        } else if (userType.equals(resources.getString(R.string.str_user_ada), true)) {
            mBinding.mTextUpload.text = "Welcome to Sub-Division, " + PreferenceStore.getString("subDivisionName", null).orEmpty()
            mBinding.mTextDescription.text = resources.getString(R.string.str_ada_performance)
            mBinding.mTextActivity.text = resources.getString(R.string.feedback)
            mBinding.imageViewAssets.setImageResource(R.drawable.ic_baseline_feedback_24)
            mBinding.mCardTaskName.setCardBackgroundColor(getColor(R.color.color_feedback_card))
            mBinding.mCardTaskName.visibility = View.GONE
            mBinding.mCardStage.visibility = View.GONE
            // Width 0 with weight 2 makes the card's width come from its share of the row's weight
            // instead of its own size; the margins are left, top, right, bottom in pixels.
            val layoutParams =
                LinearLayoutCompat.LayoutParams(
                    0,
                    LinearLayoutCompat.LayoutParams.MATCH_PARENT,
                    2.0F
                )
            layoutParams.setMargins(0, 20, 70, 0);
            mBinding.mCardMao.layoutParams = layoutParams
        } else {
            // Any user type other than MAO or ADA is treated as RBK, the only case that opens the
            // local database for offline tasks.
            appDatabase = AppDatabase.getInstance()
            mBinding.mTextUpload.text = "Welcome to RBK, " + PreferenceStore.getString("rbk_name", null).orEmpty()
        }
        // Each card gets a listener carrying its own index; an exception while wiring them is
        // logged, and the remaining listeners after the failing one are not set.
        try {
            mBinding.mTextRbk.setOnClickListener(PerformanceRouteClickListener(this, 0))
            mBinding.mCardAac.setOnClickListener(PerformanceAttendanceClickListener(this, 0))
            mBinding.mCardRbk.setOnClickListener(PerformanceRouteClickListener(this, 1))
            mBinding.mCardConstruction.setOnClickListener(PerformanceAttendanceClickListener(this, 1))
            mBinding.mCardSubstage.setOnClickListener(PerformanceRouteClickListener(this, 2))
            mBinding.mCardTaskName.setOnClickListener(
                PerformanceAttendanceClickListener(
                    this,
                    2
                )
            )
            mBinding.mCardMao.setOnClickListener(PerformanceRouteClickListener(this, 3))
            mBinding.mCardStage.setOnClickListener(PerformanceAttendanceClickListener(this, 3))
            mBinding.mImageRbk.setOnClickListener(PerformanceRouteClickListener(this, 4))
            mBinding.mTextStage.setOnClickListener(
                PerformanceAttendanceClickListener(
                    this,
                    4
                )
            )
        } catch (e: Exception) {
            Log.e("Exception ", "" + e.localizedMessage)
        }
        // Observers use this activity as lifecycle owner, so they receive updates only while it is
        // active and are removed when it is destroyed.
        performanceViewModel.rbkPerformanceData.observe(
            this,
            PerformanceResultObserver(this, 0)
        )
        performanceViewModel.activityListData.observe(
            this,
            PerformanceEventObserver(this, 0)
        )
        notificationViewModel.countResult.observe(
            this,
            PerformanceResultObserver(this, 1)
        )

        taskListViewModel.completedLive.observe(
            this,
            PerformanceEventObserver(this, 1)
        )
        taskListViewModel.tasksLive.observe(
            this,
            PerformanceResultObserver(this, 2)
        )
        taskViewModel.loadTaskData()
        taskViewModel.prioritiesLiveData.observe(
            this,
            PerformanceEventObserver(this, 2)
        )

        taskViewModel.priorityListLiveData.observe(
            this,
            PerformanceResultObserver(this, 3)
        )

        checkForAppUpdate()
        // An "incharge post" user (any letter case) has the status card hidden; every other value,
        // including a missing one, shows it.
        if (PreferenceStore.getString("posttype", null).orEmpty()
                .equals("incharge post", true)
        ) {
            mBinding.mCardStatus.visibility = View.GONE
        } else {
            mBinding.mCardStatus.visibility = View.VISIBLE
        }

        // Unlike the checks above, this comparison is case-sensitive and uses no default, so a
        // missing "user_type" skips the Aadhaar prompt.
        if (PreferenceStore.getString("user_type", null).orEmpty().equals(getString(R.string.str_user_rbk))){
            val aadharNumber = PreferenceStore.getString("aadharNumber", null).orEmpty()
            // An empty stored Aadhaar number prompts the user; the second action of the dialog
            // opens ProfileActivity so the number can be entered.
            if (aadharNumber.isEmpty()) {
                val title = getString(R.string.update_aadhar)
                val msg = getString(R.string.update_aadhar_message)
                showConfirmDialog(msg, title, null, null, {}, {
                    startActivity(Intent(this, ProfileActivity::class.java))
                }, false)
            }
        }
    }

    /**
     * Asks the task list view model to load tasks from the local database; nothing happens when
     * appDatabase is null, and any exception is ignored.
     */
    fun refreshTaskList() {
        try {
            val database = appDatabase
            val listViewModel: TaskListViewModel
            listViewModel = taskListViewModel
            database?.let {
                listViewModel.getTasks(it)
            }
        } catch (ignored: Exception) {
        }
    }

    /**
     * Runs on every return to the screen, so the performance data and notification count are
     * fetched again each time rather than only once in onCreate.
     */
    override fun onResume() {
        super.onResume()
        val msgConnection = getString(R.string.please_check_your_internet_connection)
        try {
            if (isInternetAvailable()) {
                // The progress indicator is shown before the fetch starts; offline, a message is
                // shown instead and no request is made.
                showProgress("")
                KeyboardUtils.hideKeyboard(this)
                performanceViewModel.fetchRbkPerformance()

                notificationViewModel.getCount()
            } else {
                showNoInternetMessage()
            }
        } catch (ignored: Exception) {
        }
        // Name and photo are read again from preferences on each resume, so changes made elsewhere
        // appear here; an empty photo value leaves the image view unchanged.
        mBinding.mTextSpinner.text = PreferenceStore.getString("user_name", null).orEmpty()
        val profilePic = PreferenceStore.getString("profile_pic", null).orEmpty()
        if (profilePic.isNotEmpty()) {
            AppBindingComponent.loadImage(mBinding.imageViewUser, profilePic)
        }
    }

    @SuppressLint("SetTextI18n")
    fun openAttendance() {
        val intent = Intent(this@PerformanceActivity, RBKAttendanceActivity::class.java)
        startActivity(intent)
    }

    @SuppressLint("SetTextI18n")
    fun openFeedback() {
        val intent = Intent(this@PerformanceActivity, FeedbackActivity::class.java)
        // The feedback screen receives DEFAULT_TYPE (0) under the "type" key.
        intent.putExtra("type", DEFAULT_TYPE)
        startActivity(intent)
    }

    /** Opens the tab section of MainActivity that a dashboard card stands for. */
    fun openSection(section: Int) {
        // Delegates to openActivityList, so the section number becomes the ACTIVITY_TYPE extra.
        openActivityList(section)
    }

    fun showAccessDenied() {
        showErrorMessage("Access denied")
    }

    fun isNetworkAvailable(): Boolean = isInternetAvailable()

    fun showNoInternet() {
        showNoInternetMessage()
    }

    fun showMessage(message: String?) {
        showInfoMessage(message)
    }

    /** The offline activities are stored: load the offline tasks again. */
    fun reloadData() {
        refreshTaskList()
    }

    /**
     * MainActivity reads ACTIVITY_TYPE to decide which list to show; the number is passed through
     * unchanged.
     */
    fun openActivityList(event: Int) {
        val intent = Intent(this, MainActivity::class.java)
        intent.putExtra("ACTIVITY_TYPE", event)
        startActivity(intent)
    }

    override fun onBackPressed() {
        // Non-RBK users must press back twice within 2000 ms to leave. A first press at 10000 ms
        // (10000 - 0 > 2000) shows the toast and stores 10000. A second at 11500 (difference 1500)
        // exits, but one at 12500 (difference 2500) shows the toast again and stores 12500. A gap
        // of exactly 2000 counts as the second press.
        if (!userType.equals(getString(R.string.str_user_rbk), true)) {
            val currentTime = System.currentTimeMillis()
            if (currentTime - lastBackPressTime > 2000) {
                lastBackPressTime = currentTime
                Toast.makeText(
                    this,
                    getString(R.string.press_back_again_to_exit),
                    Toast.LENGTH_SHORT
                ).show()
            } else {
                super.onBackPressed()
            }
        } else {
            // RBK users leave on a single press; finish() follows the default handling.
            super.onBackPressed()
            finish()
        }
    }

    /**
     * Queues a download of the image at path and returns where it is expected to land, whether or
     * not the enqueue succeeded.
     */
    fun downloadImage(path: String): String {
        // The folder under external storage is created on every call, even on newer API levels
        // where the download goes to the public Downloads directory instead.
        val absolutePath = File(Environment.getExternalStorageDirectory().toString() + "/Download/" + "YSR App/Activites")
        if (!absolutePath.exists()) {
            absolutePath.mkdirs()
        }
        // The file name joins the current day in dd-MMM-yyyy form with the epoch milliseconds, so
        // two calls in the same millisecond would produce the same name.
        val currentDate = SimpleDateFormat("dd-MMM-yyyy", Locale.getDefault()).format(Date())
        var fileName = currentDate + "_" + System.currentTimeMillis()
        val directory: String
        // On API 29 and above the file goes under the public Downloads directory with a relative
        // subpath. Below that, the file is saved directly under the created folder's absolute path.
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.P) {
            directory = Environment.DIRECTORY_DOWNLOADS
            // On API 29 and above, directory is the Downloads type name and fileName is a relative
            // path, so the returned string is that pair joined, not an absolute file path.
            fileName = File("/YSR App/Activites" + File.separator + "" + fileName + ".jpg").toString()
        } else {
            directory = absolutePath.absolutePath
            // Below API 29, fileName starts with a separator so that directory + fileName forms
            // the full absolute path of the file.
            fileName = File.separator + "" + fileName + ".jpg"
        }
        try {
            val downloadManager = getSystemService(DOWNLOAD_SERVICE) as DownloadManager
            val uri = Uri.parse(path)
            val request = DownloadManager.Request(uri)
            // Downloads may use Wi-Fi or mobile data but not roaming.
            request.setAllowedNetworkTypes(DownloadManager.Request.NETWORK_WIFI or DownloadManager.Request.NETWORK_MOBILE)
                .setAllowedOverRoaming(false).setTitle("Image")
                .setMimeType("image/jpeg")
                .setNotificationVisibility(0)
            if (Build.VERSION.SDK_INT > Build.VERSION_CODES.P) {
                request.setDestinationInExternalPublicDir(directory, fileName)
            } else {
                request.setDestinationUri(Uri.fromFile(File(directory + fileName)))
            }
            // A failure to get the service or build the request is ignored, and the path is still
            // returned as if the download had been queued.
            downloadManager.enqueue(request)
        } catch (ignored: Exception) {
        }
        return directory + fileName
    }

    companion object {
        /**
         * Value sent as the "type" extra when openFeedback starts FeedbackActivity.
         */
        const val DEFAULT_TYPE = 0
    }
}
