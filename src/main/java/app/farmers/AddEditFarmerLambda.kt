/*
 * Callable that sends an add-or-edit farmer request on the fragment's view model scope and posts
 * the result into that view model's response LiveData.
 */
package app.farmers

import lansavel.polambadi.data.request.AddEditFarmerRequest
import lansavel.polambadi.network.ApiClient
import lansavel.polambadi.ui.home.farmer.AddEditFarmersFragment
import app.common.LiveDataPoster
import kotlinx.coroutines.launch

internal class AddEditFarmerLambda(private val fragment: AddEditFarmersFragment, private val request: AddEditFarmerRequest) : () -> Unit {
    override fun invoke() {
        // Exceptions from the call reach the view model's exceptionHandler, which posts them as
        // Resource.Error to the same LiveData.
        fragment.viewModelEdit.viewModelScope.launch(fragment.viewModelEdit.exceptionHandler) {
            val response = ApiClient.webServices.addeditFarmer(request)
            LiveDataPoster.postResult(response, fragment.viewModelEdit.mutableResponse)
        }
    }

}
