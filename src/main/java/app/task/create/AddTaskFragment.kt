/*
 * Builds one task form from the TaskInfoBundle argument and shows the construction, MAO or meeting
 * section by comparing the activity type with string resources, ignoring case. onCreateView reads
 * the bundle and creates the view model. onViewCreated then wires clicks, observers and the
 * location callback, and setupForm fills the spinners and an edit's values. Spinner listeners,
 * pickers and observers are given this fragment and write the fields below, which validateInputs,
 * buildRequestParams and saveTask then read. Online saves go through buildRequestParams, while
 * saveTask writes a TaskEntity to Room on a background thread.
 */
package app.task.create

import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.location.Location
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.Spinner
import android.widget.TextView
import androidx.appcompat.widget.AppCompatEditText
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatSpinner
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.viewModelScope
import app.auth.observers.DispatchClickListener
import app.auth.observers.ViewModelFactory
import app.clicks2.ViewClickListener
import app.databinding.FragmentMyTasksAddBinding
import app.prefs.PreferenceStore
import app.result.Result
import com.ns.rbkassetmanagement.domain.networking.response.mao.MAORBKListResponse
import retrofit2.Response
import app.ui.base.BaseFragment
import coroutines.CoroutineLauncher
import com.ns.rbkassetmanagement.R
import com.ns.rbkassetmanagement.domain.models.Priorities
import com.ns.rbkassetmanagement.domain.models.SpinnerModel
import com.ns.rbkassetmanagement.domain.models.TaskInfoBundle
import com.ns.rbkassetmanagement.domain.networking.response.task.details.TaskDetails
import com.ns.rbkassetmanagement.domain.networking.response.task.listing.Task
import com.ns.rbkassetmanagement.domain.offline.database.AppDatabase
import com.ns.rbkassetmanagement.utils.AppBindingComponent
import com.ns.rbkassetmanagement.utils.NetworkUtils
import com.ns.rbkassetmanagement.ysrkotlin.base.YSRBaseActivity
import com.ns.rbkassetmanagement.ysrkotlin.base.YSRLocationBaseActivity
import dropdown.SpinnerModelAdapter
import imagefx.PendingLocationCallback
import kotlinx.coroutines.launch
import task.db.TaskEntity
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * Creates or edits a task (AddTaskActivity, "TASK_INFO_BUNDLE" argument). The form follows the
 * activity type: RBK construction (stage, sub stage, status), AAC meeting (minutes form, outcomes,
 * priorities) or MAO visit (RBK to visit); any other type is a name, a description and a photo.
 * Online the task goes to ysr/tasks/save; offline an RBK user's task is kept in Room for the
 * dashboard's sync, within the RBK's radius.
 */
class AddTaskFragment : BaseFragment() {

    /**
     * Assigned in onCreateView; any method here that touches the form fails with an
     * uninitialized-property error before then.
     */
    lateinit var mBinding: FragmentMyTasksAddBinding
    lateinit var taskViewModel: TaskViewModel
    var appDatabase: AppDatabase? = null

    /**
     * Null when the screen opens without the argument; task, details and type then stay empty and
     * the plain form shows.
     */
    var taskInfoBundle: TaskInfoBundle? = null
    val taskInfo: TaskInfoBundle? get() = taskInfoBundle
    /**
     * A present id is sent as "id" and stored in the row; without a task the request has no id key
     * and the row gets "".
     */
    var task: Task? = null
    var taskDetails: TaskDetails? = null

    /** Editing: the task's details came with the bundle. */
    var hasTaskDetails = false
    /**
     * Takes the bundle's type first, then the details' one; when both are null it is "", which
     * matches no section.
     */
    var taskType: String = ""
    var userType: String? = null

    /**
     * Holds the latest fix from the activity's callback; while it is null the request carries no
     * coordinates and no mock flag.
     */
    var location: Location? = null
    /**
     * These text copies are written only for non-null fixes, and saveTask stores them rather than
     * location.
     */
    var latitude: String? = null
    var longitude: String? = null

    /** Server name (online) or local path (offline) of the task photo. */
    var picValue: String? = ""

    /** Server name of the uploaded minutes-of-meeting form. */
    var minutesMeetingForm: String? = ""

    /** Local path of the minutes-of-meeting form kept while offline. */
    var meetingAgenda: String? = ""

    /**
     * The RBK chosen for a MAO visit, or the edited task's RBK; null, empty or "-1" fails
     * validation.
     */
    var rbkId: String? = null
    /**
     * 0 means not chosen; a construction task cannot pass validateInputs while any of these three
     * is 0, and resetForm sets them back to 0.
     */
    var stage = 0
    var subStage = 0
    var constructionStatus = 0

    /** Result of CheckTaskLimitTask: 1 may save, 2 too soon after the last task, 3 limit reached. */
    var offlineSaveStatus = 0

    /** Shortest time between two tasks of different activities, in milliseconds. */
    val minTaskInterval: Long = MIN_TASK_INTERVAL_MS

    var priorityItems: ArrayList<SpinnerModel> = ArrayList()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToRoot is false because the fragment manager adds the returned root itself.
        mBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_my_tasks_add, container, false)
        arguments?.let {
            // A missing key or a null value leaves the bundle null rather than throwing.
            taskInfoBundle = it.getSerializable("TASK_INFO_BUNDLE") as TaskInfoBundle?
        }
        task = taskInfoBundle?.task
        taskDetails = taskInfoBundle?.taskDetails
        hasTaskDetails = taskDetails != null
        // Example: a bundle with no type and details whose mActType is "X" gives "X".
        taskType = (taskInfoBundle?.activityType ?: taskDetails?.mActType).orEmpty()
        userType = PreferenceStore.YPreference.getString("user_type", null)
        appDatabase = AppDatabase.getInstance()
        taskViewModel = ViewModelFactory.createViewModel(TaskViewModel::class.java)
        return mBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // One listener in mode 1 serves send, header and cancel; the meeting picture gets its own
        // listener in mode 0.
        val clickListener = TaskInfoClickListener(this, 1)
        mBinding.sendButton.setOnClickListener(clickListener)
        mBinding.headerLayout.setOnClickListener(clickListener)
        mBinding.cancelButton.setOnClickListener(clickListener)
        // The included layout may lack these ids, so the safe call leaves them unwired instead of
        // throwing.
        mBinding.aacLayout.findViewById<View>(R.id.meetingImage)
            ?.setOnClickListener(TaskInfoClickListener(this, 0))
        mBinding.aacLayout.findViewById<View>(R.id.deleteForm)
            ?.setOnClickListener(ViewClickListener(this))

        // Bound to the view lifecycle, so results that arrive after the view is destroyed are not
        // delivered to a dead binding.
        taskViewModel.createTaskLiveData.observe(viewLifecycleOwner, TaskInfoObserver(this, 0))
        taskViewModel.imageUrlLiveData.observe(viewLifecycleOwner, TaskInfoObserver(this, 1))
        taskViewModel.priorityListLiveData.observe(viewLifecycleOwner, ResultObserver(this, taskDetails, 0))
        taskViewModel.prioritiesLiveData.observe(viewLifecycleOwner, ResultObserver(this, taskDetails, 1))
        // setupForm showed loading before asking for the RBK list, so every outcome hides it, even
        // one that is neither a success nor an error.
        taskViewModel.maorbkListLiveData.observe(viewLifecycleOwner) { result ->
            hideLoading()
            when (result) {
                is Result.Success -> RbkListResponseHandler(this).invoke(result.data as Response<MAORBKListResponse>)
                is Result.Error -> (activity as? YSRBaseActivity)?.showException(result.exception)
                else -> {}
            }
        }

        // The location base activity reports each fix; the coordinates follow the latest one.
        (activity as? YSRLocationBaseActivity)?.pendingLocation = PendingLocationCallback { loc ->
            location = loc
            // A null fix clears location but keeps the previous latitude and longitude text.
            if (loc != null) {
                latitude = loc.latitude.toString()
                longitude = loc.longitude.toString()
            }
        }

        // Runs last because it relies on the listeners set above; requireView already works here
        // because the view is set before onViewCreated runs.
        setupForm()
    }

    /** Shows the part of the form that belongs to the activity type and fills it for an edit. */
    private fun setupForm() {
        val root = requireView()
        // Each section shows only for its own type; an unmatched type hides all three.
        root.findViewById<View>(R.id.construction_layout)?.visibility =
            if (isType(R.string.str_rbk_construction)) View.VISIBLE else View.GONE
        root.findViewById<View>(R.id.mao_layout)?.visibility =
            if (isType(R.string.str_mao_activity)) View.VISIBLE else View.GONE
        mBinding.aacLayout.visibility = if (isType(R.string.str_rbk_aac)) View.VISIBLE else View.GONE

        if (isType(R.string.str_rbk_construction)) {
            // Only the stage list is filled here; the sub stage and status spinners only get their
            // listeners.
            root.findViewById<AppCompatSpinner>(R.id.stage_spinner)?.let {
                setupSpinner(it, resources.getStringArray(R.array.construction_activity_stage), false)
                it.onItemSelectedListener = StageSpinnerListener(this)
            }
            mBinding.substageSpinner.onItemSelectedListener = SubStageSpinnerListener(this)
            mBinding.statusSpinner.onItemSelectedListener = StatusSpinnerListener(this)
            // Only construction starts with save disabled; every other type keeps it enabled.
            setButtonsEnabled(false)
        }
        if (isType(R.string.str_mao_activity)) {
            // The maorbkListLiveData observer hides this loading on any result.
            showLoading("")
            // Launched in the view model's scope, so the request is cancelled with the view model,
            // not with this view.
            taskViewModel.viewModelScope.launch { MaoRbkListFun(taskViewModel)() }
        }
        if (isType(R.string.str_rbk_aac)) {
            // The server's list when online; the copy kept in Room otherwise.
            if (NetworkUtils.isNetworkAvailable(context)) {
                taskViewModel.getPriorityList()
            } else {
                taskViewModel.loadTaskData()
            }
        }

        // An edit prefills the common fields; stage, sub stage and status are not read from
        // details and stay 0.
        taskDetails?.let { details ->
            root.findViewById<AppCompatEditText>(R.id.task_name_edittext)?.setText(details.name)
            root.findViewById<TextView>(R.id.task_desc_edittext)?.text = details.desc
            rbkId = details.rbkId
            // Only the first picture is used; keeping its server name means a save without a new
            // photo still sends it.
            details.pics?.firstOrNull()?.let { pic ->
                picValue = pic.picName
                AppBindingComponent.loadImage(mBinding.attachImage, pic.pic)
            }
            // A stored form name lets a meeting edit pass validation without a new upload.
            minutesMeetingForm = details.meeting_form_pic
            mBinding.aacLayout.findViewById<TextView>(R.id.meeting_desc_edittext)?.text = details.meeting_desc
            mBinding.aacLayout.findViewById<TextView>(R.id.meeting_outcomes_edittext)?.text = details.meeting_outcomes
        }
    }

    /**
     * getString returns the text for the current locale, so the type must equal that text apart
     * from letter case.
     */
    private fun isType(typeRes: Int): Boolean = taskType.equals(getString(typeRes), true)

    fun showImagePicker(imageView: AppCompatImageView?) {
        (activity as? YSRBaseActivity)?.showImageSourceDialog(
            ImageSelectionListener(imageView, this), true, true
        )
    }

    /**
     * Hides any loading indicator and displays the path that the view model holds in uploadPath.
     */
    fun loadPicture() {
        hideLoading()
        AppBindingComponent.loadImage(mBinding.attachImage, taskViewModel.uploadPath)
    }

    /** Fills a spinner with plain text rows; the flag marks the lists of the first stage. */
    fun setupSpinner(spinner: Spinner, items: Array<String>, isFirstStage: Boolean) {
        // Each call replaces the adapter; the flag is kept only in the spinner's tag.
        spinner.adapter = ArrayAdapter(requireContext(), android.R.layout.simple_spinner_dropdown_item, items)
        spinner.tag = isFirstStage
    }

    /** The save button works only once a construction stage is chosen. */
    fun setButtonsEnabled(enabled: Boolean) {
        mBinding.sendButton.isEnabled = enabled
        // Dimmed to 40% opacity while disabled and shown at full opacity when enabled.
        mBinding.sendButton.alpha = if (enabled) 1.0f else 0.4f
    }

    fun buildPriorityItems(priorities: ArrayList<Priorities>): ArrayList<SpinnerModel> {
        val items = ArrayList<SpinnerModel>()
        // Row 0 is a placeholder with id "-1", so the priority at list index i sits at spinner
        // position i + 1; two priorities give three rows.
        items.add(SpinnerModel("-1", getString(R.string.select_priority)))
        priorities.forEach { items.add(SpinnerModel(it.id, it.name)) }
        return items
    }

    /** The three priority spinners of the meeting form; an edit selects the task's own issues. */
    fun setupPrioritySpinners(items: ArrayList<SpinnerModel>, details: TaskDetails?) {
        // Uses the same high, medium, low order as prioritySpinnerIds, so selected[index] belongs
        // to the spinner at that index.
        val selected = listOf(details?.high_priority?.id, details?.medium_priority?.id, details?.low_priority?.id)
        prioritySpinnerIds.forEachIndexed { index, id ->
            mBinding.aacLayout.findViewById<AppCompatSpinner>(id)?.let { spinner ->
                spinner.adapter = SpinnerModelAdapter(requireContext(), items)
                // Example: high id "7" in rows [-1, 3, 7] gives position 2. A null id matches
                // nothing and gives -1, and position 0 is the placeholder, so both leave the
                // default row selected.
                val position = items.indexOfFirst { it.id != null && it.id == selected[index] }
                if (position > 0) spinner.setSelection(position)
            }
        }
    }

    private fun selectedPriorityId(spinnerId: Int): String {
        // The placeholder row and a missing spinner both give "".
        val item = mBinding.aacLayout.findViewById<AppCompatSpinner>(spinnerId)?.selectedItem as SpinnerModel?
        return item?.id?.takeIf { it != "-1" }.orEmpty()
    }

    /**
     * A missing view gives "", which validation treats as empty input.
     */
    private fun textOf(root: View, id: Int): String =
        root.findViewById<TextView>(id)?.text?.toString()?.trim().orEmpty()

    /**
     * Stops at the first failed check and shows its message; the type check runs first, then the
     * description check.
     */
    fun validateInputs(): Boolean {
        val root = requireView()
        when {
            isType(R.string.str_rbk_construction) -> {
                if (stage == 0 || subStage == 0 || constructionStatus == 0) {
                    showErrorMessage(getString(R.string.please_select_status))
                    return false
                }
            }
            isType(R.string.str_mao_activity) -> {
                if (rbkId.isNullOrEmpty() || rbkId == "-1") {
                    showErrorMessage(getString(R.string.select_rbk_pro))
                    return false
                }
            }
            isType(R.string.str_rbk_aac) -> {
                if (textOf(mBinding.aacLayout, R.id.meeting_desc_edittext).isEmpty()) {
                    showErrorMessage(getString(R.string.str_enter_meeting_desc))
                    return false
                }
                // Either the uploaded form's name or an offline local path is enough.
                if (minutesMeetingForm.isNullOrEmpty() && meetingAgenda.isNullOrEmpty()) {
                    showErrorMessage(getString(R.string.str_upload_meeting_form))
                    return false
                }
            }
            else -> {
                if (textOf(root, R.id.task_name_edittext).isEmpty()) {
                    showErrorMessage(getString(R.string.str_enter_task_name))
                    return false
                }
            }
        }
        // A meeting sends its meeting text as "desc", so the plain description field is not
        // required for it.
        if (textOf(root, R.id.task_desc_edittext).isEmpty() && !isType(R.string.str_rbk_aac)) {
            showErrorMessage(getString(R.string.str_enter_task_desc))
            return false
        }
        return true
    }

    /**
     * Common keys are set first, and the type branch then adds or overrides keys; for a meeting,
     * "desc" is replaced with the meeting text.
     */
    fun buildRequestParams(): HashMap<String, String> {
        val root = requireView()
        val params = HashMap<String, String>()
        task?.id?.let { params["id"] = it }
        params["actId"] = (taskInfoBundle?.activityId ?: taskDetails?.actId).orEmpty()
        params["name"] = textOf(root, R.id.task_name_edittext)
        params["desc"] = textOf(root, R.id.task_desc_edittext)
        params["pic"] = picValue.orEmpty()
        params["type"] = taskType
        // Coordinates come from location itself, not from the text copies, and all three keys are
        // absent without a fix.
        location?.let {
            params["latitude"] = it.latitude.toString()
            params["longitude"] = it.longitude.toString()
            // Set to "true" when the platform reports that the fix came from a mock provider.
            params["isMockLatLng"] = it.isFromMockProvider.toString()
        }
        when {
            isType(R.string.str_rbk_construction) -> {
                params["stage"] = stage.toString()
                params["subStage"] = subStage.toString()
                params["constructionStatus"] = constructionStatus.toString()
            }
            isType(R.string.str_mao_activity) -> params["rbkId"] = rbkId.orEmpty()
            isType(R.string.str_rbk_aac) -> {
                params["desc"] = textOf(mBinding.aacLayout, R.id.meeting_desc_edittext)
                params["meeting_outcomes"] = textOf(mBinding.aacLayout, R.id.meeting_outcomes_edittext)
                params["minutes_meeting_form"] = minutesMeetingForm.orEmpty()
                params["high_priority_id"] = selectedPriorityId(prioritySpinnerIds[0])
                params["medium_priority_id"] = selectedPriorityId(prioritySpinnerIds[1])
                params["low_priority_id"] = selectedPriorityId(prioritySpinnerIds[2])
            }
        }
        // Loading starts here, as a side effect of building the map, before any request is made.
        showLoading("")
        return params
    }

    /** Keeps the task in Room for the dashboard to send once online, then closes the screen. */
    fun saveTask() {
        val root = requireView()
        val now = System.currentTimeMillis()
        // Both the time in milliseconds and today's date text go into the row.
        val date = CoroutineLauncher.getCurrentDate()
        val actId = (taskInfoBundle?.activityId ?: taskDetails?.actId).orEmpty()
        // There are two constructor shapes: the meeting row carries meetingAgenda, the meeting
        // texts and the priorities, and the other carries the description and the stage values.
        // Argument order follows TaskEntity's.
        val entity = if (isType(R.string.str_rbk_aac)) {
            TaskEntity(
                true, date, now, actId, task?.id.orEmpty(), textOf(root, R.id.task_name_edittext),
                latitude, longitude, meetingAgenda, taskType,
                textOf(mBinding.aacLayout, R.id.meeting_desc_edittext),
                textOf(mBinding.aacLayout, R.id.meeting_outcomes_edittext), picValue,
                selectedPriorityId(prioritySpinnerIds[0]), selectedPriorityId(prioritySpinnerIds[1]),
                selectedPriorityId(prioritySpinnerIds[2])
            )
        } else {
            TaskEntity(
                true, date, now, actId, task?.id.orEmpty(), textOf(root, R.id.task_name_edittext),
                textOf(root, R.id.task_desc_edittext), latitude, longitude, picValue, taskType,
                stage, subStage, constructionStatus
            )
        }
        // Room rejects queries on the main thread by default, so the insert runs on a plain thread
        // and the UI work is posted back to the main looper.
        Thread {
            appDatabase?.priorityDao?.insert(entity)
            Handler(Looper.getMainLooper()).post {
                // Skips the UI work if the fragment left its activity during the insert.
                if (isAdded) {
                    showSuccessMessage(getString(R.string.str_task_saved_offline))
                    resetForm()
                    // Two seconds let the success message show before the activity closes.
                    finishAfterDelay(2000L)
                }
            }
        }.start()
    }

    /**
     * Clears the texts, the picture and the stored values; rbkId, the coordinates and the spinner
     * selections are kept.
     */
    fun resetForm() {
        val root = requireView()
        root.findViewById<TextView>(R.id.task_name_edittext)?.text = ""
        root.findViewById<TextView>(R.id.task_desc_edittext)?.text = ""
        mBinding.aacLayout.findViewById<TextView>(R.id.meeting_desc_edittext)?.text = ""
        mBinding.aacLayout.findViewById<TextView>(R.id.meeting_outcomes_edittext)?.text = ""
        // Resource id 0 removes the drawable.
        mBinding.attachImage.setImageResource(0)
        picValue = ""
        minutesMeetingForm = ""
        meetingAgenda = ""
        stage = 0
        subStage = 0
        constructionStatus = 0
    }

    fun finishAfterDelay(delayMillis: Long) {
        // Runs even after the fragment is detached; with no activity at that point, nothing
        // happens.
        Handler(Looper.getMainLooper()).postDelayed({
            activity?.finish()
        }, delayMillis)
    }

    /** A title and a message; its OK closes the screen. Errors show the icon and a red title. */
    fun showMessageDialog(title: String, message: String, isError: Boolean) {
        val dialog = Dialog(requireContext())
        val view = layoutInflater.inflate(R.layout.layout_task_create_dialog, null)
        dialog.setContentView(view)
        dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        // Back presses and outside taps do not close it, so OK is the only way out.
        dialog.setCancelable(false)
        val titleView = view.findViewById<TextView>(R.id.txt_dialog_title)
        titleView.text = title
        view.findViewById<TextView>(R.id.txt_dialog_msg).text = message
        view.findViewById<View>(R.id.btn_ok).setOnClickListener(DispatchClickListener(dialog, this))
        if (isError) {
            view.findViewById<AppCompatImageView>(R.id.img_dialog).visibility = View.VISIBLE
            titleView.setTextColor(resources.getColor(R.color.red))
        }
        dialog.show()
    }

    /** "HH:mm" of today as a Date; null when the text is no time. */
    fun parseTime(time: String): Date? =
        try {
            // Parsing is lenient by default, so "25:10" rolls into the next day instead of
            // failing; the date part is 1 January 1970 in the device time zone.
            SimpleDateFormat("HH:mm", Locale.ENGLISH).parse(time)
        } catch (e: ParseException) {
            null
        }

    /** Whether the point lies within TASK_RADIUS_METERS of the RBK; unreadable numbers fail. */
    fun isWithinRadius(rbkLat: String, rbkLng: String, lat: String?, lng: String?): Boolean {
        val fromLat = rbkLat.toDoubleOrNull() ?: return false
        val fromLng = rbkLng.toDoubleOrNull() ?: return false
        val toLat = lat?.toDoubleOrNull() ?: return false
        val toLng = lng?.toDoubleOrNull() ?: return false
        val result = FloatArray(1)
        // distanceBetween writes metres into result[0]; a gap of 0.004 degrees of latitude is
        // about 445 m and passes, while 0.005, about 556 m, fails.
        Location.distanceBetween(fromLat, fromLng, toLat, toLng, result)
        return result[0] <= TASK_RADIUS_METERS
    }

    /** The activity of the last stored task time, as stored ("" when none). */
    fun resolveActivityId(activityId: String?): String = activityId.orEmpty()

    companion object {
        // In metres; isWithinRadius compares with <=, so exactly 500 passes.
        const val TASK_RADIUS_METERS = 500f
        // 60 × 60 × 1000 = 3,600,000 ms, which is one hour; the 1000L makes the product a Long.
        const val MIN_TASK_INTERVAL_MS = 60 * 60 * 1000L
        // The order is high, medium, low; buildRequestParams and saveTask use indices 0 to 2
        // directly.
        val prioritySpinnerIds = intArrayOf(
            R.id.high_priority_spinner,
            R.id.medium_priority_spinner,
            R.id.low_priority_spinner
        )
    }
}
