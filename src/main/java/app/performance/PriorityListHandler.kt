/*
 * Passes the priorities from a priority-list response to taskViewModel.insertPriorities when the
 * body reports success.
 */
package app.performance

import com.ns.rbkassetmanagement.domain.constants.ResponseCodes
import com.ns.rbkassetmanagement.domain.models.PriorityListResponse
import com.ns.rbkassetmanagement.ui.rbk_activities.performance.PerformanceActivity
import retrofit2.Response

/** Stores the fetched priorities through the task view model. */
internal class PriorityListHandler(private val activity: PerformanceActivity) : Function1<Response<*>, Unit> {
    override operator fun invoke(it: Response<*>) {
        val priorities = it
        activity.dismissProgress()
        // Because && binds tighter than ||, either a code or a status equal to API_SUCCESS is
        // enough; a failing or null body does nothing beyond dismissing progress.
        if (priorities.body() as PriorityListResponse? != null && (priorities.body() as PriorityListResponse?)!!.code != null && (priorities.body() as PriorityListResponse?)!!.code == ResponseCodes.API_SUCCESS || (priorities.body() as PriorityListResponse?) != null && (priorities.body() as PriorityListResponse?)!!.status != null && (priorities.body() as PriorityListResponse?)!!.status == ResponseCodes.API_SUCCESS) {
            // When data is null, nothing is inserted.
            if ((priorities.body() as PriorityListResponse?)!!.data != null) {
                activity.taskViewModel.insertPriorities((priorities.body() as PriorityListResponse?)!!.data!!)
            }
        }
    }
}
