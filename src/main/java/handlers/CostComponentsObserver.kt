package handlers

import com.ns.rbkassetmanagement.domain.constants.ResponseCodes
import androidx.lifecycle.Observer
import app.ui.orDefault
import com.ns.rbkassetmanagement.R
import lansavel.polambadi.data.response.CostComponentsResponse
import lansavel.polambadi.ui.week14.AddFieldActivity
import network.Resource
import retrofit2.Response

/**
 * Fills the field-day form's cost rows (pb/cost-components). When a saved field day is being
 * edited, each row takes the ICM-plot and farmer-practice values saved for its component.
 */
class CostComponentsObserver(private val fragment: AddFieldActivity) :
    Observer<Resource<Response<CostComponentsResponse>>?> {
    override fun onChanged(value: Resource<Response<CostComponentsResponse>>?) {
        fragment.hideProgress()
        if (value is Resource.Success<Response<CostComponentsResponse>>) {
            val body = value.data.body()
            if (value.data.isSuccessful && body != null) {
                if (body.code == ResponseCodes.API_SUCCESS) {
                    val components = body.data ?: ArrayList()
                    fragment.fieldDayDetails?.costComponentDetails?.forEach { saved ->
                        components.firstOrNull { it.id == saved.costComponent?.id }?.let { component ->
                            component.icm_plot = saved.icmPlot
                            component.farmer_practise = saved.farmerPractise
                        }
                    }
                    fragment.costComponents = components
                    fragment.adapter.costComponents.clear()
                    fragment.adapter.costComponents.addAll(components)
                    fragment.adapter.notifyDataSetChanged()
                } else {
                    fragment.showAlert(body.message)
                }
            } else {
                fragment.showAlert(
                    value.data.message().orDefault(fragment.getString(R.string.internal_server_error))
                )
            }
        } else if (value is Resource.Error) {
            fragment.showException(value.exception)
        }
    }
}
