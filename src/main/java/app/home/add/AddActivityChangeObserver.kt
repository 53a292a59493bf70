/*
 * Handles each emission of the add-activity request. The progress is hidden first, then a Success
 * is split into HTTP failure, API-level failure by body.code, and success, while an Error shows
 * its exception. A null value or any other Resource state only hides the progress.
 */
package app.home.add

import com.ns.rbkassetmanagement.domain.constants.ResponseCodes
import android.app.Activity
import androidx.lifecycle.Observer
import app.ui.orDefault
import com.ns.rbkassetmanagement.R
import lansavel.polambadi.data.response.BaseResponse
import lansavel.polambadi.ui.home.AddActivity
import network.Resource
import retrofit2.Response

/**
 * Result of adding a custom activity (pb/activity/custom): on success the screen closes with
 * RESULT_OK after the message is confirmed, so the activities list reloads.
 */
class AddActivityChangeObserver(private val activity: AddActivity) : Observer<Resource<Response<BaseResponse>>?> {
    override fun onChanged(value: Resource<Response<BaseResponse>>?) {
        activity.hideProgress()
        if (value is Resource.Success<Response<BaseResponse>>) {
            val body = value.data.body()
            // A body is required even on HTTP success; a missing body falls through to the HTTP
            // message branch below.
            if (value.data.isSuccessful && body != null) {
                if (body.code == ResponseCodes.API_SUCCESS) {
                    activity.showSimpleAlert(body.message, activity.getString(R.string.alert_ok)) {
                        // RESULT_OK is set before finish so the caller receives it, and only after
                        // the alert's OK is pressed.
                        activity.setResult(Activity.RESULT_OK)
                        activity.finish()
                    }
                } else {
                    activity.showMessage(body.message)
                }
            } else {
                // message() is the HTTP reason phrase; the internal-server-error string is passed
                // to orDefault as its fallback.
                activity.showMessage(
                    value.data.message().orDefault(activity.getString(R.string.internal_server_error))
                )
            }
        } else if (value is Resource.Error) {
            activity.showException(value.exception)
        }
    }
}
