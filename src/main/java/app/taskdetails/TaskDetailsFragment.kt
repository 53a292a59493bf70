/*
 * Shows one task's details and drives its punch-out and completion flow. The task arrives in the
 * arguments, a view model fetches details and completes the task, and observers on its LiveData
 * react to the results. Punch-out goes through a confirm dialog that opens the checklist screen,
 * submits completion or refetches details depending on visited, hasSubmitted and isReady.
 * TaskDetailsCallback feeds checklist answers and the last location back in, and buildParams turns
 * the task id and location into request parameters.
 */
package app.taskdetails

import android.Manifest
import android.content.Intent
import android.content.pm.PackageManager
import android.location.Location
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import app.ui.base.BaseFragment
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.LocationServices
import com.ns.rbkassetmanagement.R
import com.ns.rbkassetmanagement.domain.networking.response.task.details.TaskDetails
import com.ns.rbkassetmanagement.domain.networking.response.task.listing.Task
import com.ns.rbkassetmanagement.utils.DialogUtils
import app.databinding.TaskDetailsBinding
import app.ui.hideView
import app.ui.listeners.ClickDispatcher
import app.report.viewmodel.ResponseObserver
import com.ns.rbkassetmanagement.ui.rbk_activities.activities.checklist.RbkCheckListActivity
import java.util.Objects

class TaskDetailsFragment : BaseFragment() {

    /**
     * Both are set in onCreateView; onViewCreated, the observers and the callbacks rely on that
     * having run first.
     */
    lateinit var mBinding: TaskDetailsBinding
    lateinit var mViewModel: TaskDetailsViewModel
    var mTask: Task? = null
    val task: Task? get() = mTask
    var taskDetails: TaskDetails? = null

    /**
     * Registered while the fragment is constructed, as the Activity Result API requires before the
     * fragment is created; results go to TaskDetailsCallback.onActivityResult.
     */
    val activityLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult(),
            TaskDetailsCallback(this, 0)
        )
    /**
     * Last known location from checkLocation, read by buildParams; it may stay null.
     */
    var location: Location? = null
    private var locationClient: FusedLocationProviderClient? = null

    /**
     * Set by SubmitDetailsAction; once true, confirming in showDialog no longer opens the
     * checklist for an unvisited task.
     */
    var hasSubmitted: Boolean = false

    /**
     * Request code 1001 refetches the details; other codes are ignored.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        when (requestCode) {
            1001 -> {
                fetchTaskDetails()
            }
        }
    }

    /**
     * Read by showDialog: when true, confirming refetches the details.
     */
    var isReady = false
    var comment: String = ""
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        mBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_task_details, container, false)
        // Null without a context, in which case checkLocation requests no location after its
        // permission check.
        locationClient = context?.let { LocationServices.getFusedLocationProviderClient(it) }
        arguments?.let {
            mTask = it.getSerializable("taxObj") as Task?
        }
        // Fails fast with a NullPointerException when the arguments hold no Task under taxObj.
        Objects.requireNonNull(mTask, "mTask is null in this class TaskDetailsFragment")

        // Created directly by the factory rather than through a provider bound to this fragment,
        // so each onCreateView gets a new instance.
        mViewModel = ViewModelProvider.NewInstanceFactory().create(TaskDetailsViewModel::class.java)
        // Shortly after layout, hide the complete button while punch-out is shown.
        Handler(Looper.getMainLooper()).postDelayed({
            if (mBinding.btnPunchOut.visibility == View.VISIBLE) {
                mBinding.fabComplete.hideView()
            }
        }, 10)
        return mBinding.root
    }

    override fun onStart() {
        super.onStart()
        // Details are refetched every time the fragment starts, each time showing loading.
        fetchTaskDetails()

        // A visited task gets an enabled punch-out button and no primary button.
        if (mTask?.visited == true) {
            mBinding.btnPunchOut.isClickable = true
            mBinding.btnPunchOut.isEnabled = true
            mBinding.btnPunchOut.alpha = 1.0f
            mBinding.primaryButton.visibility = View.GONE
        }
        // The primary button stays dimmed and disabled until the task reports punchOut; a null
        // task falls into the enabled branch.
        if (mTask != null && !mTask!!.punchOut) {
            mBinding.primaryButton.isClickable = false
            mBinding.primaryButton.isEnabled = false
            mBinding.primaryButton.alpha = 0.2f
        } else {
            mBinding.primaryButton.isClickable = true
            mBinding.primaryButton.isEnabled = true
            mBinding.primaryButton.alpha = 1.0f
        }
    }

    /**
     * One dispatcher handles clicks for all six buttons wired in onViewCreated.
     */
    private var clickListener: View.OnClickListener = ClickDispatcher(this)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Observed with viewLifecycleOwner, so the observers detach when the view is destroyed.
        mViewModel.taskResult.observe(
            viewLifecycleOwner,
            ResultObserver(
                this,
                0
            )
        )
        mViewModel.responseData.observe(viewLifecycleOwner, ResponseObserver(this))
        mViewModel.completionResult.observe(
            viewLifecycleOwner,
            ResultObserver(
                this,
                1
            )
        )

        mBinding.fabComplete.setOnClickListener(clickListener)
        mBinding.addFab.setOnClickListener(clickListener)
        mBinding.secondaryButton.setOnClickListener(clickListener)
        mBinding.fabEdit.setOnClickListener(clickListener)
        mBinding.btnPunchOut.setOnClickListener(clickListener)
        mBinding.primaryButton.setOnClickListener(clickListener)
    }

    /**
     * The checklist is launched with the answers already held, through activityLauncher, so its
     * result comes back to TaskDetailsCallback.
     */
    fun showDialog(str: String) {
        DialogUtils.showConfirmDialog(
            mBinding.root,
            str,
            getString(R.string.yes)
        ) {
            // As the punch-out button: an unvisited task whose checklist is not in yet opens it;
            // after that (the confirm that follows the punch-out) the task is completed, and once
            // completed (isReady) the details are shown again.
            if (isReady) fetchTaskDetails()
            else if (task?.visited == false && !hasSubmitted) activityLauncher.launch(
                Intent(context, RbkCheckListActivity::class.java)
                    .putExtra("checklist_answers", mViewModel.checklistAnswers)
            )
            else runIfConnected(action = SubmitDetailsAction(this))
        }
    }

    /**
     * The work runs only inside runIfConnected and sends the same parameters that completion uses,
     * so the location is included once it is known.
     */
    fun fetchTaskDetails() {
        runIfConnected {
            showLoading("")
            mViewModel.getTaskDetails(buildParams())
        }
    }

    /**
     * Proceeds if either fine or coarse location is granted; only when both are missing does it
     * show the message and stop.
     */
    fun checkLocation() {
        context?.let {
            if (ContextCompat.checkSelfPermission(
                    it,
                    Manifest.permission.ACCESS_FINE_LOCATION
                ) != PackageManager.PERMISSION_GRANTED &&
                ContextCompat.checkSelfPermission(
                    it,
                    Manifest.permission.ACCESS_COARSE_LOCATION
                ) != PackageManager.PERMISSION_GRANTED
            ) {
                showInfoMessage("Please turn on your location")
                return
            }
            // The listener is tied to the host activity, so it is dropped once that activity
            // stops; a success calls TaskDetailsCallback.onSuccess, possibly with a null location.
            locationClient?.lastLocation?.addOnSuccessListener(
                requireActivity(),
                TaskDetailsCallback(this, 1)
            )
        }
    }

    /**
     * Example: task id 42 and an activity type matching either string resource in any case, with a
     * GPS location at 17.5, 78.4, gives id=42, latitude=17.5, longitude=78.4 and
     * isMockLatLng=false. Other types, missing details or no location yet give only the id.
     */
    fun buildParams(): HashMap<String, String> {
        val params = HashMap<String, String>()
        mTask?.id?.let { params["id"] = it }
        taskDetails?.mActType?.let {
            if (it.equals(getString(R.string.str_mao_activity), true) ||
                it.equals(getString(R.string.str_rbk_aac), true)
            ) {
                if (location != null) {
                    params["latitude"] = location!!.latitude.toString()
                    params["longitude"] = location!!.longitude.toString()
                    params["isMockLatLng"] = location!!.isFromMockProvider.toString()
                }
            }
        }
        return params
    }
}
