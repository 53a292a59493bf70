/*
 * Serves several LiveData of the soil-test screen. Each emission is cast to Resource, and errors
 * and HTTP failures are handled the same way for every kind: the progress is hidden and an alert
 * is shown. Only successful HTTP responses reach the kind switch, where the body is cast to the
 * type that kind's request returns.
 */
package app.soil

import com.ns.rbkassetmanagement.domain.constants.ResponseCodes
import androidx.lifecycle.Observer
import lansavel.polambadi.data.response.BaseResponse
import lansavel.polambadi.data.response.SoilTestResponse
import lansavel.polambadi.ui.week2.activity1.SoilTestFragment
import com.ns.rbkassetmanagement.R
import network.Resource
import app.ui.capitalize
import app.ui.fromJson
import app.ui.orDefault
import retrofit2.Response

/**
 * Results of the soil-test screen, by kind: 0 an image delete, 1 the result list with its images,
 * 2 the activity submit, 3 a further image delete observer that only redraws the images.
 */
class SoilTestStateObserver(
    private val fragment: SoilTestFragment,
    private val kind: Int,
) : Observer<Any> {

    override fun onChanged(value: Any) {
        val result = value as Resource<*>
        if (result is Resource.Error) {
            fragment.showException(result.exception)
            fragment.hideProgress()
            return
        }
        val response = (result as Resource.Success<*>).data as Response<*>
        if (!response.isSuccessful) {
            fragment.hideProgress()
            // On a 400 the error body is parsed as BaseResponse JSON and its message is shown;
            // errorBody().string() consumes the body, so it can be read only once. Any other
            // failure shows the reason phrase, with the internal-server-error text passed to
            // orDefault as its fallback.
            if (response.code() == ResponseCodes.BAD_REQUEST) {
                val errorResponse = response.errorBody()?.string()?.fromJson(BaseResponse::class.java)
                fragment.showAlert(errorResponse?.message.capitalize())
            } else {
                fragment.showAlert(
                    response.message().orDefault(fragment.getString(R.string.internal_server_error))
                        .capitalize()
                )
            }
            return
        }
        // Kind 2 and any value not listed take the else branch and expect a BaseResponse body.
        when (kind) {
            1 -> {
                val body = response.body() as SoilTestResponse? ?: return
                fragment.hideProgress()
                if (body.code != ResponseCodes.API_SUCCESS) {
                    fragment.showAlert(body.message)
                    return
                }
                // The list is refilled in place, as the adapter holds the same instance.
                fragment.soilTestResults.clear()
                body.data?.strList?.let { fragment.soilTestResults.addAll(it) }
                fragment.updateSoilTestResults()
                // imageList gets a new list instance, unlike soilTestResults, and a null list from
                // the response becomes an empty one.
                fragment.imageList = body.data?.imageUrls ?: ArrayList()
                fragment.updateImageList()
            }
            // Kind 3 skips the body and code checks entirely and leaves the progress as it is.
            3 -> fragment.updateImageList()
            else -> {
                val body = response.body() as BaseResponse? ?: return
                fragment.hideProgress()
                if (body.code != ResponseCodes.API_SUCCESS) {
                    fragment.showAlert(body.message)
                    return
                }
                if (kind == 0) {
                    // The image confirmed for deletion leaves the local list as well.
                    if (fragment.selectedImageIndex in fragment.imageList.indices) {
                        fragment.imageList.removeAt(fragment.selectedImageIndex)
                    }
                    fragment.updateImageList()
                    fragment.showSimpleAlert(body.message)
                } else {
                    // A submitted activity is closed once its message is confirmed.
                    fragment.showSimpleAlert(body.message) { ActivityFinishAction(fragment).invoke() }
                }
            }
        }
    }
}
