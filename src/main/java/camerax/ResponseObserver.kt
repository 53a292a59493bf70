/*
 * Observes three different LiveData streams with one class. The private primary constructor stores
 * a kind code and the owner. The three public constructors fix kind 0, 1 or 2 from the owner's
 * type, so the casts in onChanged match the owner each observer was built with. onChanged takes
 * Any? because each stream carries a different Resource type, which each branch casts back. Kind 0
 * fills the attendance list and saves the present count, while kinds 1 and 2 show the outcome of
 * saving or deleting a farmer.
 */
package camerax

import com.ns.rbkassetmanagement.domain.constants.ResponseCodes
import activities.home.FarmerCountSaver
import androidx.lifecycle.Observer
import app.farmers.PopBackLambda
import app.ui.Prefs
import app.ui.orDefault
import com.ns.rbkassetmanagement.R
import lansavel.polambadi.data.response.BaseResponse
import lansavel.polambadi.data.response.FarmerAttendanceResponse
import lansavel.polambadi.ui.home.activity.ActivitiesFragmentPolambadi
import lansavel.polambadi.ui.home.farmer.AddEditFarmersFragment
import lansavel.polambadi.ui.home.farmer.FarmersFragment
import network.Resource
import retrofit2.Response

/**
 * A second multi-owner observer beside app.auth.observers.ResultObserver: each constructor fixes
 * the kind from the owner's type, and onChanged casts the owner back to it.
 */
class ResponseObserver private constructor(
    val kind: Int,
    val owner: Any
) : Observer<Any?> {

    /** The attendance of the stored week: counts the farmers present. */
    constructor(owner: ActivitiesFragmentPolambadi) : this(0, owner)

    /** Saving a farmer (add or edit). */
    constructor(owner: AddEditFarmersFragment) : this(1, owner)

    /** Deleting a farmer. */
    constructor(owner: FarmersFragment) : this(2, owner)

    /**
     * The Resource casts cannot be checked at runtime because of type erasure, so a stream of
     * another type fails only when its data is read.
     */
    @Suppress("UNCHECKED_CAST")
    override fun onChanged(value: Any?) {
        when (kind) {
            0 -> {
                val fragment = owner as ActivitiesFragmentPolambadi
                // A null value matches neither branch below, and nothing happens.
                val response = value as Resource<Response<FarmerAttendanceResponse>>?
                if (response is Resource.Success<Response<FarmerAttendanceResponse>>) {
                    val body = response.data.body()
                    // Both the HTTP status and the body's code must report success; otherwise the
                    // list and count stay as they were.
                    if (response.data.isSuccessful && body?.code == ResponseCodes.API_SUCCESS) {
                        // Every farmer of every group; the number present is kept as "fat", the
                        // least count of attended farmers the later activities accept.
                        fragment.farmerItems.clear()
                        // A null groupList or farmersList adds nothing, leaving the list empty and
                        // the count at 0.
                        body.data?.groupList?.forEach { group ->
                            group.farmersList?.let { fragment.farmerItems.addAll(it) }
                        }
                        // Example: farmers with isPresent true, false and null give 1, because
                        // only an explicit true counts.
                        fragment.presentFarmerCount = fragment.farmerItems.count { it.isPresent == true }
                        // FarmerCountSaver writes into the editor it is given and returns it;
                        // apply then saves asynchronously.
                        FarmerCountSaver(fragment).invoke(Prefs.preference.edit()).apply()
                    }
                } else if (response is Resource.Error) {
                    fragment.showException(response.exception)
                }
            }
            1 -> {
                val fragment = owner as AddEditFarmersFragment
                val response = value as Resource<Response<BaseResponse>>?
                fragment.hideProgress()
                if (response is Resource.Success<Response<BaseResponse>>) {
                    val body = response.data.body()
                    if (response.data.isSuccessful && body != null) {
                        if (body.code == ResponseCodes.API_SUCCESS) {
                            // The alert's action is PopBackLambda, which runs when the user
                            // confirms.
                            fragment.showSimpleAlert(body.message, PopBackLambda(fragment))
                        } else {
                            // A failure code shows the server's message, and the screen stays
                            // open.
                            fragment.showAlert(body.message)
                        }
                    } else {
                        // An HTTP failure or an empty body shows the response message, with
                        // orDefault falling back to the internal-server-error text.
                        fragment.showAlert(
                            response.data.message().orDefault(fragment.getString(R.string.internal_server_error))
                        )
                    }
                } else if (response is Resource.Error) {
                    fragment.showException(response.exception)
                }
            }
            2 -> {
                val fragment = owner as FarmersFragment
                val response = value as Resource<Response<BaseResponse>>?
                fragment.hideProgress()
                if (response is Resource.Success<Response<BaseResponse>>) {
                    val body = response.data.body()
                    if (response.data.isSuccessful && body != null) {
                        // The message is shown whatever the code, and only a success code also
                        // reloads the list.
                        fragment.showAlert(body.message)
                        // The list is loaded again so the deleted farmer disappears.
                        if (body.code == ResponseCodes.API_SUCCESS) {
                            fragment.showProgress()
                            fragment.viewModel.fetchFarmerList()
                        }
                    } else {
                        fragment.showAlert(
                            response.data.message().orDefault(fragment.getString(R.string.internal_server_error))
                        )
                    }
                } else if (response is Resource.Error) {
                    fragment.showException(response.exception)
                }
            }
        }
    }
}
