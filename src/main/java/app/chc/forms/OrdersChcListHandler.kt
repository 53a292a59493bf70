/*
 * Turns a CHC list response into the state of the orders list screen. On HTTP 200 with a non-empty
 * chcResponse, it appends the CHCs to parent.orders and builds the CHC spinner from the whole
 * accumulated list. It then preselects position 1 on two spinners, gives the status spinner a new
 * adapter from parent.hiringStatusItems, and finally clears parent.adapter. Other codes are
 * reported through the host activity's showErrorMessage.
 */
package app.chc.forms

import android.widget.Toast
import androidx.appcompat.widget.AppCompatSpinner
import com.ns.rbkassetmanagement.R
import com.ns.rbkassetmanagement.domain.models.SpinnerModel
import com.ns.rbkassetmanagement.ui.chc.model.ChcRBKWISEList
import com.ns.rbkassetmanagement.ysrkotlin.base.YSRBaseActivity
import dropdown.SpinnerModelAdapter
import java.net.HttpURLConnection
import java.time.format.DateTimeFormatter
import retrofit2.Response

/**
 * Handles the RBK-wise CHC list response for the orders list. It fills the CHC spinner and
 * rebuilds the status spinner.
 */
class OrdersChcListHandler // Store parent fragment reference
    (private val parent: ChcOrdersListFragment) :
    Function1<Any, Unit> {
    override fun invoke(response: Any): Unit {
        // This is an unchecked cast. A result that is not a Response throws ClassCastException.
        val rbkSpinnerResponse: Response<ChcRBKWISEList?> = response as Response<ChcRBKWISEList?>
        // Uses HttpURLConnection.HTTP_OK rather than a project constant.
        if (rbkSpinnerResponse.code() == HttpURLConnection.HTTP_OK) {
            // A 200 response with a null body returns without changing the UI.
            val data = rbkSpinnerResponse.body() ?: return
            val chcResponses = data.data.chcResponse
            // isNotEmpty is called directly, so chcResponse is expected to be non-null here.
            if (chcResponses.isNotEmpty()) {
                // New CHCs are appended to the existing orders rather than replacing them.
                parent.orders?.addAll(chcResponses)
                // channelsList holds the fragment's Context, which only feeds the adapter below.
                val channelsList = parent.requireContext()
                val chcList = parent.orders

                var items = ArrayList<SpinnerModel>()
                // The placeholder occupies position 0, so spinner positions sit one above their
                // index in orders.
                SpinnerItemBuilder.addItem("-1", "Select CHC Name", items)

                if (chcList != null) {
                    for (chc in chcList) {
                        items.add(SpinnerModel(chc.chcId, chc.chcName))
                    }
                }

                val channels = SpinnerModelAdapter(
                    channelsList,
                    items
                )
                parent.fortnightAdapter = channels
                // The same adapter instance is kept in parent.fortnightAdapter and set on
                // binding.chcSpinner.
                parent.binding.chcSpinner.adapter = channels

                var selectedChc = parent.requireView().findViewById<AppCompatSpinner>(R.id.chc_spinner_order_chc_list)
                // Position 1 is the first real CHC, so it is preselected without user action.
                selectedChc.setSelection(1)

                var selectedChcOrdersList = parent.requireView().findViewById<AppCompatSpinner>(R.id.spinnerOrdersOrderList)
                // This spinner's adapter is not rebuilt here, so the selection uses whatever
                // adapter it already has.
                selectedChcOrdersList.setSelection(1)

                val dateFormat = DateTimeFormatter.ofPattern("dd/MM/yyyy")

                val farmerChannelsList = parent.requireContext()


                // The status entries come from parent.hiringStatusItems and do not depend on the
                // response.
                val farmerCategoriesList = parent.hiringStatusItems
                // The status spinner gets a fresh adapter whose first entry is the "Select by
                // Status" placeholder.
                var farmerCategory = parent.buildSpinnerItems(
                    farmerCategoriesList,
                    "Select by Status"
                )
                // The status adapter is kept in parent.slabAdapter, replacing any earlier one.
                parent.slabAdapter = SpinnerModelAdapter(
                    farmerChannelsList,
                    farmerCategory
                )

                var selectedChcOrders = parent.requireView().findViewById<AppCompatSpinner>(R.id.chc_spinner_orders_list_Status)

                selectedChcOrders.adapter = parent.slabAdapter

                // Runs last and only on the non-empty path, so an empty response leaves the
                // contents of parent.adapter in place.
                parent.adapter.clear()
            } else {
                // With an empty list only a toast appears, and the spinners keep their previous
                // adapters.
                Toast.makeText(parent.requireContext(), "No CHC Found", Toast.LENGTH_SHORT).show()
            }



        }
        else {
            (parent.activity as YSRBaseActivity).showErrorMessage(rbkSpinnerResponse.message())
        }
    }
}
