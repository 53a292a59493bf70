/*
 * Turns a web-service response for the activity list into updates on ActivityListFragment. It is a
 * function object taking Any?, which it casts unchecked to Response<ActivityListResponse>. A
 * response counts as successful only when its body is non-null and its status equals
 * ResponseCodes.API_SUCCESS. On success, page 1 replaces the list through showActivities and any
 * later page is appended to the adapter's list; otherwise the body's message, or null when there
 * is no body, goes to showErrorMessage.
 */
package activity.list

import com.ns.rbkassetmanagement.domain.constants.ResponseCodes
import app.activity.adapter.ActivityAdapter
import com.ns.rbkassetmanagement.domain.networking.response.activities.listing.Activity
import com.ns.rbkassetmanagement.domain.networking.response.activities.listing.ActivityListResponse
import com.ns.rbkassetmanagement.domain.networking.response.activities.listing.ActivityType
import retrofit2.Response

internal class ActivityListResponseHandler(private val fragment: ActivityListFragment) :
    (Any?) -> Unit {
    override fun invoke(p1: Any?) {
        var arrayList: ArrayList<ActivityType>? = null
        val response: Response<ActivityListResponse> = p1 as Response<ActivityListResponse>
        val success: Boolean = ((response.body() as ActivityListResponse?) != null) && ((response.body() as ActivityListResponse).status == ResponseCodes.API_SUCCESS)
        if (success) {
            val data =
                if (((response.body() as ActivityListResponse?) == null)) null else (response.body() as ActivityListResponse).data
            if (data != null) {
                data.perPage
                fragment.viewModel
            }
            // First page replaces the list, later pages are appended
            if (fragment.viewModel.pageNo == 1) {
                if (data != null) {
                    val activities: ArrayList<Activity>? = data.activities
                    if (activities != null) {
                        data.activityTypeList.also { arrayList = it }
                        // The types from this first page replace the fragment's type list.
                        fragment.showActivities(activities, arrayList!!)
                    }
                }
            } else if (data != null) {
                val activities: ArrayList<Activity>? = data.activities
                if (activities != null) {
                    val l: ActivityAdapter? = fragment.adapter
                    if (l != null) {
                        l.activities.addAll(activities)
                        l.notifyDataSetChanged()
                    }
                }
            }
        } else {
            fragment.showErrorMessage(
                if (((response.body() as ActivityListResponse?) == null)) null else (response.body() as ActivityListResponse).message
            )
        }
    }
}
