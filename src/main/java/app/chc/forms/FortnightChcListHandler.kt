/*
 * Consumes the result of loading the CHC list for the fortnight progress screen. On HTTP 200 with
 * a body it appends the returned CHCs to the fragment's list, builds spinner rows with a "select
 * CHC" placeholder first, stores the adapter in the fragment's monthAdapter and sets it on the CHC
 * spinner; any other status code shows the response message as an error.
 */
package app.chc.forms

import androidx.appcompat.widget.AppCompatSpinner
import com.ns.rbkassetmanagement.R
import com.ns.rbkassetmanagement.domain.models.SpinnerModel
import com.ns.rbkassetmanagement.ui.chc.model.ChcRBKWISEList
import com.ns.rbkassetmanagement.ysrkotlin.base.YSRBaseActivity
import dropdown.SpinnerModelAdapter
import java.net.HttpURLConnection
import retrofit2.Response

class FortnightChcListHandler // Store parent fragment reference
    ( private val parent: ChcFortnightProgressFragment) : Function1<Any, Unit> {

    override fun invoke(result: Any) {


        // Unchecked cast; a result of another type throws ClassCastException here.
        val response: Response<ChcRBKWISEList> = result as Response<ChcRBKWISEList>
        if (response.code() == HttpURLConnection.HTTP_OK) {
            // An empty body ends handling without touching the spinner.
            val data = response.body() ?: return
            // Entries are appended, so each successful call adds to the earlier ones; if the list
            // is null nothing is added and only the placeholder is shown.
            parent.chcResponses?.addAll(data.data.chcResponse)
            val chcList = parent.chcResponses



            val monthsList = parent.requireContext()


            val items = ArrayList<SpinnerModel>()
            // The placeholder uses code "-1" so it can be told apart from real CHC ids.
            items.add(SpinnerModel("-1", parent.getString(R.string.select_chc)))
            if (chcList != null) {
                for (chc in chcList) {
                    items.add(SpinnerModel(chc.chcId, chc.chcName))
                    chc.chcId
                }
            }
            val monthList =  SpinnerModelAdapter(
                monthsList,
                items
            )
            val month = monthList
            parent.monthAdapter = month
            // The spinner is found in the fragment's view, so this throws if the view has already
            // been destroyed.
            parent.requireView().findViewById<AppCompatSpinner>(R.id.chc_spinner_fortnight).setAdapter(month)







        } else {
            (parent.activity as YSRBaseActivity).showErrorMessage(response.message())
        }
    }
}
