/*
 * The LiveData must emit Resource values, because each emission arrives as Any and is cast. After
 * the progress is hidden, an error, an HTTP failure or a non-success code each ends with an alert.
 * On success the fragment's farmerCrops, spinner, form adapter and, when viewing or editing,
 * testResult are set in that order.
 */
package app.soil

import com.ns.rbkassetmanagement.domain.constants.ResponseCodes
import android.view.View
import android.widget.AdapterView
import androidx.lifecycle.Observer
import lansavel.polambadi.data.Items
import lansavel.polambadi.data.response.BaseLineFarmerCropResponse
import lansavel.polambadi.data.response.StrListItem
import lansavel.polambadi.ui.week2.activity1.FragmentAddSoilTestResult
import app.clicks.SpinnerAdapter
import app.welsator.FormFieldAdapter
import app.ui.capitalize
import app.ui.fromJson
import com.ns.rbkassetmanagement.R
import network.Resource
import retrofit2.Response

/**
 * Farmers of the soil-test result form: fills the farmer spinner (placeholder id -1 first) and
 * builds the form, empty for a new result (mode 111) or from formData when viewing (222) or
 * editing (333) one.
 */
class FarmerCropsObserver(private val fragment: FragmentAddSoilTestResult) : Observer<Any> {

    override fun onChanged(value: Any) {
        val result = value as Resource<*>
        fragment.hideProgress()
        if (result is Resource.Error) {
            fragment.showException(result.exception)
            return
        }
        // A Success must wrap a Retrofit Response whose body is a BaseLineFarmerCropResponse, or
        // these casts throw.
        val response = (result as Resource.Success<*>).data as Response<*>
        val body = response.body() as BaseLineFarmerCropResponse?
        if (!response.isSuccessful || body == null) {
            fragment.showAlert(response.message().ifEmpty { fragment.getString(R.string.internal_server_error) })
            return
        }
        if (body.code != ResponseCodes.API_SUCCESS) {
            fragment.showAlert(body.message)
            return
        }
        fragment.farmerCrops = body.data?.pbFarmersCropList
        // Position 0 holds the placeholder, so spinner position n holds entry n-1 of farmerCrops.
        val items = arrayListOf(Items().apply {
            id = -1
            this.value = "Select Name"
        })
        // A null farmer list leaves only the placeholder in the spinner.
        fragment.farmerCrops?.forEach { farmer ->
            items.add(Items().apply {
                id = farmer.id
                this.value = farmer.name.capitalize()
            })
        }
        fragment.mBinding.spinnerSeason.adapter = SpinnerAdapter(fragment.requireContext(), items)
        fragment.mBinding.spinnerSeason.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
                // A farmer with a null id maps to -1, the same value as the placeholder.
                fragment.selectedFarmerId = items[position].id ?: -1
            }

            override fun onNothingSelected(parent: AdapterView<*>?) {}
        }
        // A new FormFieldAdapter is created on every emission, replacing any earlier one before
        // loadResultItems or populateFormItems fills it.
        fragment.formsAdapter = FormFieldAdapter()
        fragment.mBinding.rvList.adapter = fragment.formsAdapter
        val mode = fragment.navArgs.sourceCode
        if (mode == 222 || mode == 333) {
            // In these modes formData must hold a StrListItem as JSON.
            val item = fragment.navArgs.formData.fromJson(StrListItem::class.java)
            fragment.testResult = item
            // The flag passed is true only in mode 333.
            fragment.loadResultItems(item, mode == 333)
            val position = items.indexOfFirst { it.id == item.preliminaryFarmerId }
            // Requiring position > 0 skips both the placeholder and a farmer that was not found
            // (-1), so the spinner keeps its initial selection.
            if (position > 0) fragment.mBinding.spinnerSeason.setSelection(position)
        } else {
            fragment.populateFormItems()
        }
    }
}
