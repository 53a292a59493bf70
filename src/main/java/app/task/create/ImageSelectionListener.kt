/*
 * Handles an image picked for AddTaskFragment by showing it in the given image view, then either
 * uploading it or, when offline, saving a local copy. Which view received the image decides the
 * route. The meeting image inside the fragment's aacLayout is uploaded under mins_meeting_form,
 * and its offline path goes into meetingAgenda. Any other view is uploaded under tasks, with its
 * offline path in picValue. Uploads run through the fragment's taskViewModel, whose callback
 * dispatches on the HTTP status code either to ImageUploadHandler or ImageNameHandler on success,
 * or to message dialogs otherwise.
 */
package app.task.create

import com.ns.rbkassetmanagement.domain.constants.ResponseCodes
import android.net.Uri
import android.os.Handler
import android.os.Looper
import androidx.appcompat.widget.AppCompatImageView
import app.camerax.BaseMessages
import app.camerax.ScreenNavigator
import app.imageutil.loadScaledBitmap
import app.imageutil.saveBitmapToGallery
import app.result.Result
import app.ui.capitalize
import app.ui.fromJson
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.ns.rbkassetmanagement.R
import com.ns.rbkassetmanagement.domain.networking.response.BaseResponse
import com.ns.rbkassetmanagement.utils.DialogUtils
import com.ns.rbkassetmanagement.utils.NetworkUtils
import com.ns.rbkassetmanagement.ysrkotlin.base.YSRBaseActivity
import imagefx.UriCallback
import com.ns.rbkassetmanagement.domain.models.ImageUploadResponse
import retrofit2.Response

/**
 * Bound to one target view and to the fragment whose binding, view model, loading indicator and
 * image fields it reads and writes.
 */
class ImageSelectionListener(
    private val imageView: AppCompatImageView?,
    private val fragment: AddTaskFragment
) : UriCallback {
    override fun accept(imageUri: Uri) {
        // A null imageView makes accept a no-op, with no preview, tag, loading indicator or
        // upload.
        imageView?.let {
            val image = imageUri.toString()


            // Any exception thrown while setting up the Glide request is swallowed, so the tagging
            // and uploading below still run even when no preview appears.
            try {
                // Loads the URI string as a bitmap with corners rounded by a 20 pixel radius; the
                // result is kept out of Glide's memory cache, while disk caching uses Glide's
                // automatic strategy.
                Glide.with(it.context)
                    .asBitmap()
                    .load(image)
                    .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
                    .skipMemoryCache(true)
                    .transform(RoundedCorners(20))
                    .into(it)
            } catch (ignored: Exception) {
            }
            // The view's tag holds the picked Uri, set whether or not the preview load started.
            it.setTag(imageUri)

            // Reference equality against the meetingImage view found in aacLayout picks the route;
            // if findViewById returns null or a different view, the image is handled as a task
            // picture.
            if (it == fragment.mBinding.aacLayout.findViewById<AppCompatImageView>(R.id.meetingImage)) {
                // A null Uri path skips everything after the preview and tag, including the
                // loading indicator.
                val image1 = imageUri.path
                if (image1 != null) {
                    // Shown before the network check, so both the upload and the offline save run
                    // behind it.
                    fragment.showLoading(fragment.getString(R.string.empty))
                    if (NetworkUtils.isNetworkAvailable(fragment.requireContext())) {


                        // The Uri path and the key mins_meeting_form go to uploadImage; inside
                        // onResult, fragment.activity must be a YSRBaseActivity or the cast
                        // throws, and the Result is passed to ScreenNavigator.closeScreen before
                        // any status handling.
                        fragment.taskViewModel.uploadImage(
                            image1,
                            "mins_meeting_form",
                            onResult = { result -> 

                                val handler = ImageUploadHandler(fragment)
                                val activity = fragment.activity as YSRBaseActivity
                                ScreenNavigator.closeScreen(
                                    result,
                                    "result",
                                    activity,
                                    "activity"
                                )

                                if (result is Result.Success) {

                                    // Success data is cast to a Retrofit Response with no type
                                    // argument; the body type is only asserted when the response
                                    // is handed to the handler.
                                    val response = result.data as Response<*>
                                    // Codes are matched against ResponseCodes constants; any code
                                    // not listed falls through to the generic went-wrong message.
                                    when (response.code()) {
                                        ResponseCodes.API_SUCCESS -> {
                                            // The handler needs both a non-null body and
                                            // isSuccessful, meaning a 2xx code; otherwise a fixed
                                            // error text is shown on the activity's root view in
                                            // the error colour.
                                            if (response.body() != null && response.isSuccessful) {
                                                // Unchecked cast: the body is assumed to be an
                                                // ImageUploadResponse.
                                                handler.invoke(response as Response<ImageUploadResponse>)
                                            } else {
                                                DialogUtils.showMessage(
                                                    activity.rootView,
                                                    R.color.error_color,
                                                    "Response error from Server"
                                                )
                                            }
                                        }

                                        // Internal error and gateway timeout each show their own
                                        // string resource through BaseMessages.
                                        ResponseCodes.INTERNAL_ERROR -> {
                                            BaseMessages.showMessageResource(
                                                activity,
                                                R.string.str_internal_server_error
                                            )
                                        }

                                        ResponseCodes.GETWAY_TIMEOUT -> {
                                            BaseMessages.showMessageResource(
                                                activity,
                                                R.string.str_getway_time_out
                                            )
                                        }

                                        ResponseCodes.BAD_REQUEST -> {

                                            // string() consumes the error body stream, so it is
                                            // read once here; a missing body leaves baseResponse
                                            // null.
                                            val jsonObj = response.errorBody()?.string()
                                            var baseResponse: BaseResponse? = null
                                            if (jsonObj != null) {
                                                baseResponse =
                                                    fromJson(
                                                        jsonObj,
                                                        BaseResponse::class.java
                                                    )
                                            }
                                            // With no error body or no message field, a null
                                            // message is handed to capitalize as it is.
                                            DialogUtils.showMessage(
                                                activity.rootView,
                                                R.color.error_color,
                                                baseResponse?.message.capitalize()
                                            )
                                        }

                                        // A session-expired code shows nothing in this callback.
                                        ResponseCodes.STATUS_LOGIN_SESSION_EXPIRE -> {

                                        }

                                        else -> {
                                            BaseMessages.showMessageResource(
                                                activity,
                                                R.string.str_exp_went_wrong
                                            )
                                        }
                                    }
                                } else if (result is Result.Error) {
                                    // Result.Error carries an exception for the activity to
                                    // display; any other Result subtype is ignored.
                                    activity.showException(result.exception)
                                }

                            })
                    } else {

                        // Offline, the file at the Uri path goes through loadScaledBitmap and
                        // saveBitmapToGallery, and the path returned by the save becomes the
                        // meeting image value.
                        val path: String? = saveBitmapToGallery(
                            fragment.requireContext(),
                            loadScaledBitmap(fragment.requireContext(), image1)
                        )
                        // A null save path leaves meetingAgenda unchanged and posts no
                        // hideLoading.
                        if (path != null) {
                            fragment.meetingAgenda = path
                            // hideLoading runs on the main looper 1000 ms after the save returns.
                            Handler(Looper.getMainLooper()).postDelayed({
                                fragment.hideLoading()
                            }, 1000)
                        }
                    }
                }

            } else {
                // Task picture route: the same steps as the meeting branch, but with the key
                // tasks, ImageNameHandler on success and picValue for the offline path.
                val image2 = imageUri.path
                if (image2 != null) {
                    fragment.showLoading(fragment.getString(R.string.empty))
                    if (NetworkUtils.isNetworkAvailable(fragment.requireContext())) {


                        fragment.taskViewModel.uploadImage(
                            image2,
                            "tasks",
                            onResult = { result -> 

                                val handler = ImageNameHandler(fragment)
                                val activity = fragment.activity as YSRBaseActivity
                                ScreenNavigator.closeScreen(
                                    result,
                                    "result",
                                    activity,
                                    "activity"
                                )

                                if (result is Result.Success) {


                                    // Same status dispatch as the meeting upload above, with an
                                    // unchecked cast before ImageNameHandler.
                                    val response = result.data as Response<*>
                                    when (response.code()) {
                                        ResponseCodes.API_SUCCESS -> {
                                            if (response.body() != null && response.isSuccessful) {
                                                handler.invoke(response as Response<ImageUploadResponse>)
                                            } else {
                                                DialogUtils.showMessage(
                                                    activity.rootView,
                                                    R.color.error_color,
                                                    "Response error from Server"
                                                )
                                            }
                                        }

                                        ResponseCodes.INTERNAL_ERROR -> {
                                            BaseMessages.showMessageResource(
                                                activity,
                                                R.string.str_internal_server_error
                                            )
                                        }

                                        ResponseCodes.GETWAY_TIMEOUT -> {
                                            BaseMessages.showMessageResource(
                                                activity,
                                                R.string.str_getway_time_out
                                            )
                                        }

                                        ResponseCodes.BAD_REQUEST -> {

                                            val jsonObj = response.errorBody()?.string()
                                            var baseResponse: BaseResponse? = null
                                            if (jsonObj != null) {
                                                baseResponse =
                                                    fromJson(
                                                        jsonObj,
                                                        BaseResponse::class.java
                                                    )
                                            }
                                            DialogUtils.showMessage(
                                                activity.rootView,
                                                R.color.error_color,
                                                baseResponse?.message.capitalize()
                                            )
                                        }

                                        ResponseCodes.STATUS_LOGIN_SESSION_EXPIRE -> {

                                        }

                                        else -> {
                                            BaseMessages.showMessageResource(
                                                activity,
                                                R.string.str_exp_went_wrong
                                            )
                                        }
                                    }

                                } else if (result is Result.Error) {
                                    activity.showException(result.exception)
                                }

                            })
                    } else {

                        // Offline save for a task picture, following the same load-and-save steps
                        // as the meeting image.
                        val path: String? = saveBitmapToGallery(
                            fragment.requireContext(),
                            loadScaledBitmap(fragment.requireContext(), image2)
                        )
                        if (path != null) {
                            fragment.picValue = path
                            // Same one-second delayed hideLoading, posted only when a path came
                            // back.
                            Handler(Looper.getMainLooper()).postDelayed({
                                fragment.hideLoading()
                            }, 1000)
                        }
                    }
                }

            }

        }

    }
}
