/*
 * Handles delete and edit actions from farmer list rows for FarmersFragment. Delete asks for
 * confirmation, records the pending position and shows progress. It then calls the delete endpoint
 * and posts the result to the view model's base response LiveData. Edit copies the row's id, name
 * and mobile into a new Farmer, serialises it to JSON and navigates to the add/edit screen with
 * mode 333.
 */
package app.farmers

import androidx.navigation.fragment.findNavController
import lansavel.polambadi.data.response.Farmer
import lansavel.polambadi.network.ApiClient
import lansavel.polambadi.ui.home.farmer.FarmersFragment
import app.common.LiveDataPoster
import app.ui.toJson
import com.ns.rbkassetmanagement.R
import kotlinx.coroutines.launch

internal class FarmerItemListener(private val fragment: FarmersFragment) : FarmersAdapter.FarmerActionListener {

    override fun onDelete(position: Int) {
        fragment.showAlert(
            message = fragment.getString(R.string.delete_farmer_message),
            positiveText = fragment.getString(R.string.yes),
            negativeText = fragment.getString(R.string.no),
            positiveFunc = {
                fragment.pendingPosition = position
                fragment.showProgress()
                fragment.showMessage(action = {
                    val farmerId = fragment.farmers?.get(position)?.farmerId
                    fragment.viewModel.viewModelScope.launch(fragment.viewModel.exceptionHandler) {
                        // farmerId is read when the message action runs, and the !! sits inside
                        // the coroutine. If the list or entry is null, the NullPointerException
                        // goes to exceptionHandler and is posted as Resource.Error.
                        LiveDataPoster.postResult(
                            ApiClient.webServices.deleteFarmer(farmerId!!), fragment.viewModel.mutableBaseResponse)
                    }
                })
            })
    }

    /**
     * Only id, name and mobile are copied, so no other fields of the listed Farmer reach the edit
     * screen.
     */
    override fun onEdit(position: Int) {
        fragment.findNavController().navigate(
            ActionFarmersFragmentToAddFarmersFragment(
                toJson(
                    Farmer().also { farmer ->
                        farmer.farmerId = fragment.farmers?.get(position)?.farmerId
                        farmer.farmerName = fragment.farmers?.get(position)?.farmerName
                        farmer.farmerMobile = fragment.farmers?.get(position)?.farmerMobile
                        (toJson(farmer))
                    }
                ),
                333
            ))
    }

}
