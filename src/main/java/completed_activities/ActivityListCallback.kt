/*
 * Turns one completed-activities listing response into updates on the owning fragment. When the
 * body status equals the success code, the view model's current page number picks the path. Page 1
 * replaces the adapter's list and the fragment's copies of activities and activity types. Any
 * other page appends to the adapter's list. Any other status shows the body's message as an error.
 */
package completed_activities

import com.ns.rbkassetmanagement.domain.constants.ResponseCodes
import com.ns.rbkassetmanagement.domain.networking.response.activities.listing.ActivityListResponse
import retrofit2.Response

class ActivityListCallback(private val fragment: CompletedActivityFragment) :
    Function1<Response<ActivityListResponse?>, Unit> {

    override fun invoke(responseType: Response<ActivityListResponse?>) {
        val isSucessfull = responseType.body()?.status == ResponseCodes.API_SUCCESS
        if (isSucessfull == true) {
            val responseData = responseType.body()?.data
            val itemCount = responseData?.perPage ?: 0
            // The page number is read when the response arrives, so it is whatever loadPage or
            // refreshData set last; for example, refreshData sets it to 1 and the list is
            // replaced, while loadPage(3) sets 3 and the list is appended.
            val pageNo = fragment.mViewModel.pageNo

            if (pageNo == 1) {
                responseData?.let { data ->
                    data.activities?.let { list ->
                        val counts = data.activityTypeList
                        val farm = list.size
                        fragment.adapter?.run {
                            // The adapter keeps this same list object, so later pages appended at
                            // the addAll below grow it, while the fragment's own activities copy
                            // keeps only page-one items.
                            activities = list
                            notifyDataSetChanged()
                        }
                        fragment.activityTypes = counts
                        fragment.updateEmptyState()
                        fragment.activities.clear()
                        fragment.activities.addAll(list)
                    }
                }
            } else {
                responseData?.let { days ->
                    days.activities?.let { list ->
                        fragment.adapter?.run {
                            // A later page can arrive while the adapter has no list, so an empty
                            // one is created first.
                            if (activities == null) activities = arrayListOf()
                            activities?.addAll(list)
                            notifyDataSetChanged()
                        }
                    }
                }
            }
        } else fragment.showErrorMessage(responseType.body()?.message)
    }

}
