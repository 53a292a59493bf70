/*
 * Takes the Uri of a cropped image, shows it circle-cropped in the AvatarActivity avatar view, and
 * then starts the upload. Picasso loads the Uri into the view with a person placeholder, and a
 * load error is shown as an error message. When loading completes, the Uri is stored as the view's
 * tag and read back, encoded with ImageEncoder.encodeFileToBase64 into a map under "pic", and
 * passed to the activity's viewModel.updateUserPhoto if the internet is available. The upload
 * starts only after the preview has loaded.
 */
package avatar

import android.net.Uri
import app.imageutil.ImageEncoder
import callbacks.ForwardingCallback
import callbacks.LoadCallback
import com.ns.rbkassetmanagement.R
import com.ns.rbkassetmanagement.ui.profile.AvatarActivity
import com.ns.rbkassetmanagement.utils.KeyboardUtils
import com.squareup.picasso.Picasso
import imagefx.CircleTransformation
import imagefx.UriCallback

class CropResultListener(private val activity: AvatarActivity): UriCallback {
    override fun accept(resultUri: Uri) {

            Picasso.get()
                .load(resultUri)
                .transform(CircleTransformation())
                .placeholder(R.drawable.ic_person)
                .into(
                    activity.mBinding!!.avatar,
                    ForwardingCallback(object : LoadCallback {
                        // e may be null, and Kotlin's toString on a null value gives the text
                        // "null", so that text is shown.
                        override fun onError(e: Exception?) {
                            activity.showErrorMessage(e.toString())
                        }

                        override fun onComplete() {

                            activity.mBinding!!.avatar.tag = resultUri

                            // The cast cannot fail here, because the tag was set to a Uri on the
                            // line above.
                            val url = activity.mBinding?.avatar?.tag as Uri


                            KeyboardUtils.hideKeyboard(activity)
                            var question = ""

                            val payLoadData = HashMap<String, String>()
                            val imageString: String = ImageEncoder.encodeFileToBase64(url)
                            payLoadData["pic"] = imageString

                            var errorMsg = activity.getString(R.string.please_check_your_internet_connection)

                            // An exception from the availability check, the progress display or
                            // the upload launch is caught and dropped, so no message is shown and
                            // no upload is started.
                            try {
                                if (activity.isInternetAvailable()) {
                                    activity.showProgress(question)
                                    KeyboardUtils.hideKeyboard(activity)
                                    // The upload's outcome arrives through viewModel.result, not
                                    // here; this call only starts it.
                                    activity.viewModel.updateUserPhoto(payLoadData)
                                } else {
                                    activity.showNoInternetMessage()
                                }
                            } catch (e: Exception) {

                            }
                        }
                    })
                    )
    }
}
