/*
 * Handles the response to a hiring or fortnight progress request for a ChcOrdersListFragment. A
 * body whose status is not API_SUCCESS shows the server message as an error. Otherwise the
 * returned CHC responses replace the adapter's items and the list is shown, or the no-data view
 * when nothing came back.
 */
package app.chc.forms

import com.ns.rbkassetmanagement.domain.constants.ResponseCodes
import android.view.View
import com.ns.rbkassetmanagement.ui.chc.model.hiringOrFortnightModel.ChcHiringOrFortnightProgressResponse
import com.ns.rbkassetmanagement.ysrkotlin.base.YSRBaseActivity
import retrofit2.Response

class FortnightProgressHandler(
    val fragment: ChcOrdersListFragment
) : Function1<Response<ChcHiringOrFortnightProgressResponse>, Unit> {

    override fun invoke(resp: Response<ChcHiringOrFortnightProgressResponse>) {

        val body = resp.body()

        // A missing body makes status null, so it also fails this check, and showErrorMessage then
        // gets a null message.
        if (body?.status != ResponseCodes.API_SUCCESS) {

            val activity = fragment.activity as YSRBaseActivity
            activity.showErrorMessage(resp.body()?.message)
            return
        }

        val responseList =
            resp.body()
                ?.data
                ?.chcResponse

        // No Hiring Records
        if (responseList.isNullOrEmpty()) {
            // With no records the list is emptied and hidden, and the no-data view is shown.
            fragment.adapter.clear()
            fragment.binding.recyclerView.visibility = View.GONE
            fragment.binding.noDataView.visibility = View.VISIBLE
            return
        }

        // Show List
        fragment.binding.recyclerView.visibility =
            View.VISIBLE

        fragment.binding.noDataView.visibility =
            View.GONE

        // Clear Old Data
        fragment.adapter.clear()

        // Add New Data
        fragment.adapter
            .orderItems
            .addAll(responseList)

        fragment.adapter
            .notifyDataSetChanged()

        // Setting the adapter on the RecyclerView here binds the list to it even if it was not
        // attached before.
        fragment.binding.recyclerView.adapter = fragment.adapter
        fragment.binding.recyclerView.adapter?.notifyDataSetChanged()
    }
}
