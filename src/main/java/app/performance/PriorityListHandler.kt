package app.performance

import com.ns.rbkassetmanagement.domain.models.PriorityListResponse
import com.ns.rbkassetmanagement.ui.rbk_activities.performance.PerformanceActivity
import retrofit2.q_2

/** Stores the fetched priorities through the task view model. */
internal class PriorityListHandler(private val activity: PerformanceActivity) : Function1<q_2<*>, Unit> {
    override operator fun invoke(it: q_2<*>) {
        val priorities = it
        activity.dismissProgress()
        // && binds tighter than ||, so success means a non-null body with either code 200 or
        // status 200. Failures show no message.
        if (priorities.b as PriorityListResponse? != null && (priorities.b as PriorityListResponse?)!!.code != null && (priorities.b as PriorityListResponse?)!!.code == 200 || (priorities.b as PriorityListResponse?) != null && (priorities.b as PriorityListResponse?)!!.status != null && (priorities.b as PriorityListResponse?)!!.status == 200) {
            // A null data skips the insert.
            if ((priorities.b as PriorityListResponse?)!!.data != null) {
                activity.taskViewModel.insertPriorities((priorities.b as PriorityListResponse?)!!.data!!)
            }
        }
    }
}
