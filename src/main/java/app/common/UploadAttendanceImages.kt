/*
 * Runs the upload call for prebuilt parts and posts its result to the view model's uploadResult,
 * so existing upload observers receive it.
 */
package app.common

import lansavel.polambadi.network.ApiClient
import okhttp3.MultipartBody
import okhttp3.RequestBody

suspend fun uploadAttendanceImages(
    parts: List<MultipartBody.Part>,
    rbkActivityIdPart: RequestBody,
    viewModel: ImageUploadViewModel
) {
    viewModel.uploadResult.postResult {
        ApiClient.webServices.imageUpload(parts.toTypedArray(), rbkActivityIdPart)
    }
}
