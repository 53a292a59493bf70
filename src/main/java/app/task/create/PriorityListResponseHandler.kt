/*
 * Turns a priority-list reply into the fragment's priority items and sets up its priority
 * spinners, passing the optional task details along.
 */
package app.task.create

import com.ns.rbkassetmanagement.domain.constants.ResponseCodes
import com.ns.rbkassetmanagement.domain.models.PriorityListResponse
import com.ns.rbkassetmanagement.domain.networking.response.task.details.TaskDetails
import retrofit2.Response

class PriorityListResponseHandler(private val fragment: AddTaskFragment, private val details: TaskDetails?) : (Response<PriorityListResponse>) -> Unit {

    override fun invoke(response: Response<PriorityListResponse>) {
        fragment.hideLoading()

        val body = response.body()
        // Either code or status may carry the success value. Any other reply returns silently
        // after loading is hidden.
        val success = when {
            body?.code == ResponseCodes.API_SUCCESS -> true
            body?.status == ResponseCodes.API_SUCCESS -> true
            else -> false
        }
        if (success.not()) {
            return
        }
        val apiResponse = response.body() ?: return
        val response = apiResponse.data ?: return
        // Clearing empties the old list object for anything else still holding it, before the
        // field is replaced.
        fragment.priorityItems.clear()
        fragment.priorityItems = fragment.buildPriorityItems(response)
        fragment.setupPrioritySpinners(fragment.priorityItems, details)
    }
}
