/*
 * Handles three kinds of clicks on the NorteDex screen, chosen by mode: 0 picks and uploads
 * images, 1 opens farmer attendance, and any other value validates and saves the record. Picking
 * goes through the hosting PbBaseActivity, and uploads go through ImageUploadHelper with the
 * fragment's upload view model. The save runs in the view model's coroutine scope after the user
 * confirms. Every path reads imageList, index, pendingId and rbkActivityId from the fragment when
 * it runs, not when the listener is built.
 */
package app.nortedex

import android.view.View
import androidx.navigation.fragment.findNavController
import lansavel.polambadi.base.PbBaseActivity
import lansavel.polambadi.network.ApiClient
import lansavel.polambadi.ui.week3.activity4.NorteDexFragment
import com.ns.rbkassetmanagement.R
import app.common.LiveDataPoster
import app.ui.Prefs
import app.upload.ImageUploadHelper
import lansavel.polambadi.data.request.SaveNorteDexRequest
import kotlinx.coroutines.launch

/**
 * mode is fixed at construction and picks the same branch on every click.
 */
class NorteDexSubmitClickListener(private val fragment: NorteDexFragment, private val mode: Int) : View.OnClickListener {

    override fun onClick(v: View?) {
        when (mode) {
            0 -> {
                // At most 10 images can be attached
                if (fragment.imageList.size < 10) {
                    (fragment.activity as PbBaseActivity).pickImages { list ->
                        if (list != null) {
                            if (list.isNotEmpty()) {
                                // Picked and existing images together may not exceed 10, e.g. 7
                                // attached plus 4 picked is 11 and is rejected.
                                if (list.size + fragment.imageList.size <= 10) {
                                    for (image in list) {
                                        // Images join imageList before the upload starts, whatever
                                        // its outcome.
                                        fragment.imageList.add(image)
                                    }
                                    // The upload gets its own list, holding only the newly picked
                                    // images.
                                    val images = ArrayList(list)
                                    fragment.showProgress()
                                    val uploadViewModel = fragment.imageUploadViewModel
                                    // Only the new images are uploaded, under the
                                    // "rbk_activity_id" preference key with 0. Nothing in this
                                    // class hides the progress shown above.
                                    ImageUploadHelper.upload(Prefs.preference, "rbk_activity_id", 0, uploadViewModel, images)
                                } else {
                                    fragment.showAlert(fragment.getString(R.string.images_limit_exceeded_msg))
                                }
                            } else {
                                // An empty pick shows the same alert as going over the limit.
                                fragment.showAlert(fragment.getString(R.string.images_limit_exceeded_msg))
                            }
                        }
                    }
                } else {
                    // Reached when 10 or more images are already attached, so the picker never
                    // opens.
                    fragment.showAlert(fragment.getString(R.string.images_limit_exceeded_msg))
                }
            }
            1 -> {
                // Passes the current attendance count and an empty title.
                fragment.findNavController().navigate(
                    ActionNorteDexToFarmersAttendance(fragment.index, "")
                )
            }
            else -> {
                // Saving needs at least one attendee, a chosen group dynamic and an image, checked
                // in that order.
                if (fragment.index == 0) {
                    fragment.showAlert(fragment.getString(R.string.farmer_attendence_atleast_one))
                } else {
                    // pendingId is read here to validate it and read again inside the confirm
                    // action, so any change between the two is what gets sent.
                    val selectedId = fragment.pendingId
                    // Both -1 and 0 count as nothing chosen.
                    if (selectedId != -1 && selectedId != 0) {
                        if (fragment.imageList.isEmpty()) {
                            fragment.showAlert(fragment.getString(R.string.image_validation_msg))
                        } else {
                            // Nothing is sent until the user confirms.
                            fragment.showMessage(action = {
                                fragment.showProgress()
                                val viewModel = fragment.viewModel
                                val groupDynamicId = fragment.pendingId
                                val activityId = fragment.rbkActivityId
                                viewModel.coroutineScope.launch(viewModel.exceptionHandler) {
                                    // Only groupDynamicId and rbkActivityId are set on the
                                    // request.
                                    val request = SaveNorteDexRequest()
                                    request.groupDynamicId = groupDynamicId
                                    request.rbkActivityId = activityId
                                    // Errors go to the view model's exceptionHandler; the response
                                    // lands in mutableSaveResponse.
                                    LiveDataPoster.postResult(
                                        ApiClient.webServices.saveNorteDexData(request),
                                        viewModel.mutableBaseResponse
                                    )
                                }
                            })
                        }
                    } else {
                        // Reached when pendingId is -1 or 0, before the images are checked.
                        fragment.showAlert(fragment.getString(R.string.alert_select_gd))
                    }
                }
            }
        }
    }
}
