/*
 * Every result first hides progress, and errors or HTTP failures are shown and end the call. Only
 * after that does the kind chosen at construction decide how the body is read, cast to the
 * response type that kind expects. Kinds 0 and 1 rewrite the activity's imageList in place, then
 * ask it to redraw through refreshImages.
 */
package app.velrerex.listeners

import com.ns.rbkassetmanagement.domain.constants.ResponseCodes
import android.app.Activity
import androidx.lifecycle.Observer
import app.ui.orDefault
import com.ns.rbkassetmanagement.R
import lansavel.polambadi.data.response.BaseResponse
import lansavel.polambadi.data.response.ImageUploadResponse
import lansavel.polambadi.data.response.ImagesResponse
import lansavel.polambadi.ui.genericimage.VelreRexUploadActivity
import network.Resource
import retrofit2.Response

/**
 * The photo-evidence screen's results: kind 0 an upload (the uploaded photos replace the picked
 * ones), 1 the photos already stored, 2 the submit of the activity, which
 * closes the screen with RESULT_OK once its message is confirmed.
 */
class ImageUploadObserver(
    private val activity: VelreRexUploadActivity,
    private val kind: Int
) : Observer<Resource<Response<*>>?> {
    override fun onChanged(value: Resource<Response<*>>?) {
        // Hidden first so that every outcome, a null value included, ends the progress.
        activity.hideProgress()
        if (value is Resource.Error) {
            activity.showException(value.exception)
            return
        }
        // A null value, or a Resource that is neither Error nor Success, ends here with nothing
        // shown.
        val response = (value as? Resource.Success<Response<*>>)?.data ?: return
        if (!response.isSuccessful) {
            // An HTTP failure shows the response's message, with orDefault falling back to the
            // internal-server-error text.
            activity.showMessage(response.message().orDefault(activity.getString(R.string.internal_server_error)))
            return
        }
        when (kind) {
            0 -> {
                val body = response.body() as ImageUploadResponse?
                if (body?.code == ResponseCodes.API_SUCCESS) {
                    // As the other screens' uploads: the uploaded photos take the place of the
                    // picked ones at the end of the list.
                    val uploaded = body.data.orEmpty().mapNotNull { image -> image?.imageUrl }
                    // Example: imageList [a, b, p] with uploaded [u] loses one item from the end
                    // and becomes [a, b, u]. With uploaded [u1, u2, u3] and a list of two, both
                    // items are removed and the three uploads added. Null entries and null urls
                    // are dropped before counting.
                    repeat(minOf(uploaded.size, activity.imageList.size)) { activity.imageList.removeAt(activity.imageList.size - 1) }
                    activity.imageList.addAll(uploaded)
                    activity.refreshImages()
                } else {
                    // A non-success code shows the body's message and leaves the list unchanged.
                    activity.showMessage(body?.message)
                }
            }
            1 -> {
                val body = response.body() as ImagesResponse?
                if (body?.code == ResponseCodes.API_SUCCESS) {
                    // The stored photos replace the whole list, and with no imageUrls the list is
                    // left empty. A non-success code changes nothing and shows nothing.
                    activity.imageList.clear()
                    body.data?.imageUrls?.let { activity.imageList.addAll(it) }
                    activity.refreshImages()
                }
            }
            else -> {
                val body = response.body() as BaseResponse?
                if (body?.code == ResponseCodes.API_SUCCESS) {
                    // The screen closes with RESULT_OK only after the alert's button is pressed.
                    activity.showSimpleAlert(body.message, activity.getString(R.string.alert_ok)) {
                        activity.setResult(Activity.RESULT_OK)
                        activity.finish()
                    }
                } else {
                    activity.showMessage(body?.message)
                }
            }
        }
    }
}
