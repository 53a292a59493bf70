/*
 * Turns the save result into one dialog: progress is hidden first in every case, an HTTP success
 * with a body then branches on the body's code, an HTTP failure shows its message, and an Error
 * shows its exception.
 */
package observers

import com.ns.rbkassetmanagement.domain.constants.ResponseCodes
import androidx.lifecycle.Observer
import androidx.navigation.fragment.findNavController
import app.ui.orDefault
import com.ns.rbkassetmanagement.R
import lansavel.polambadi.data.response.BaseResponse
import lansavel.polambadi.ui.week14.AddFieldActivity
import network.Resource
import retrofit2.Response

/**
 * Result of saving a field day (pb/field-day/detail): on success the form closes once the message
 * is confirmed.
 */
class SaveFieldObserver(private val fragment: AddFieldActivity) : Observer<Resource<Response<BaseResponse>>?> {
    override fun onChanged(value: Resource<Response<BaseResponse>>?) {
        fragment.hideProgress()
        if (value is Resource.Success<Response<BaseResponse>>) {
            val body = value.data.body()
            // Both HTTP success and a non-null body are needed; otherwise the HTTP status message
            // is shown, with the internal server error text as its default.
            if (value.data.isSuccessful && body != null) {
                if (body.code == ResponseCodes.API_SUCCESS) {
                    fragment.showSimpleAlert(body.message) { fragment.findNavController().popBackStack() }
                } else {
                    // Any other code keeps the form open with the body's message.
                    fragment.showAlert(body.message)
                }
            } else {
                fragment.showAlert(
                    value.data.message().orDefault(fragment.getString(R.string.internal_server_error))
                )
            }
        } else if (value is Resource.Error) {
            // Errors go to showException; a null value matches neither branch and only hides the
            // progress.
            fragment.showException(value.exception)
        }
    }
}
