package app.performance

import com.ns.rbkassetmanagement.domain.constants.ResponseCodes
import android.util.Log
import com.ns.rbkassetmanagement.R
import com.ns.rbkassetmanagement.domain.networking.response.BaseResponse
import com.ns.rbkassetmanagement.ui.rbk_activities.performance.PerformanceActivity
import com.ns.rbkassetmanagement.utils.DialogUtils
import kotlinx.coroutines.launch
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import task.db.TaskEntity

/**
 * One instance is made per enqueued request, holding the time of the task that request sent. All
 * instances share the same task list and the activity's indexForSaveTask counter.
 */
class SyncResponseCallback(private val activity: PerformanceActivity, private val taskList: List<TaskEntity>, private val timeOfSync: Long) :
    Callback<BaseResponse> {
    override fun onFailure(
        call: Call<BaseResponse>,
        throwable: Throwable
    ) {
        activity.dismissProgress()
        DialogUtils.showMessage(activity.rootView, R.color.error_color, "Please retry after connecting to the internet")
    }

    override fun onResponse(
        call: Call<BaseResponse>,
        response: Response<BaseResponse>
    ) {

        if (response.body() != null) {
            if (response.body()?.response == true && response.body()?.status == ResponseCodes.API_SUCCESS) {
                Log.e("Info "," Info  Time  In Response "+activity.syncTaskTime)

                // Successes are counted to tell when every task is synced; the local task removed is
                // the one this request sent, keyed by its time value.
                if (activity.indexForSaveTask < taskList.size) {
                    val appDatabase = activity.appDatabase
                    if (appDatabase != null) {
                        activity.taskListViewModel.scope.launch {
                            appDatabase.priorityDao.deleteTaskById(timeOfSync)
                        }
                    }
                    activity.indexForSaveTask++
                    if (activity.indexForSaveTask == taskList.size) {
                        DialogUtils.showMessage(
                            activity.rootView,
                            R.color.info_color,
                            "Server data syncing completed"
                        )
                        activity.dismissProgress()
                    }
                } else {

                    activity.dismissProgress()
                }
            } else if (response.body()?.status != ResponseCodes.API_SUCCESS) {
                activity.showErrorMessage(response.body()?.message)
                activity.runDelayed { activity.dismissProgress() }
            }
        } else {
            DialogUtils.showMessage(activity.rootView, R.color.error_color, "Session expired")
            activity.dismissProgress()
        }
    }

}
