/*
 * One click listener serves three controls on the sub-activity form, and the type it is built with
 * picks the behaviour. It reads and updates the fragment's binding, image list and sub-activity.
 * Then it hands off to navigation, to a save lambda passed to showMessage, or to the host
 * activity's image picker with an ImagesSelectedCallback.
 */
package app.subactivity

import android.view.View
import androidx.navigation.fragment.findNavController
import lansavel.polambadi.base.PbBaseActivity
import lansavel.polambadi.data.request.SaveSubActivity
import lansavel.polambadi.ui.week2.activity2.AddSubActivityFragment
import com.ns.rbkassetmanagement.R
import app.ui.getTrimmedText

// type 0 opens the attendance screen, 1 validates and saves, anything else picks images
class AddSubActivityClickListener(private val fragment: AddSubActivityFragment,private val type:Int):View.OnClickListener{
    override fun onClick(view: View) {
        when(type){
            0->{
                fragment.prepareNavigation()
                // Passes the fragment's attendedCount and an empty string as the direction
                // arguments.
                fragment.findNavController()
                    .navigate(AddSubActivityToAttendanceDirections(fragment.attendedCount, ""))
            }
            1->{
                with(fragment) {
                    // The checks run in order (empty text, then too long, then no images), and
                    // only the first one that fails is reported.
                    if (mBinding.etDescription.text.toString().isEmpty()) {
                        mBinding.inputLayout.error =
                            getString(if (isW2A3) R.string.please_add_speaker else R.string.please_add_description)
                    } else if (mBinding.etDescription.text.toString().length > (if (isW2A3) 30 else 256)) {
                        mBinding.inputLayout.error = "Maximum character count limit reached"
                    } else if (imageList.isNullOrEmpty()) {
                        // The text is valid at this point, so its field error is cleared and the
                        // missing images are reported in an alert instead.
                        mBinding.inputLayout.error = null
                        showAlert(getString(R.string.image_validation_msg))
                    } else {
                        mBinding.inputLayout.error = null
                        val saveSubActivity = SaveSubActivity()
                        // Only one field is filled: speakerName in speaker mode, description
                        // otherwise.
                        if (isW2A3) {
                            saveSubActivity.speakerName = mBinding.etDescription.getTrimmedText()
                        } else {
                            saveSubActivity.description = mBinding.etDescription.getTrimmedText()
                        }
                        saveSubActivity.rbkActivityId = subActivity.id
                        // Nothing is saved here; the save runs only when showMessage invokes this
                        // lambda as its action.
                        showMessage(action = SaveSubActivityLambda(fragment, saveSubActivity))
                    }
                }
            }
            else->{
                // The picker opens only while fewer than 10 images exist. The callback checks the
                // total again, because one pick can return several images.
                if (fragment.imageList.size < 10) {
                    (fragment.activity as PbBaseActivity).pickImages(ImagesSelectedCallback(fragment))
                } else {
                    fragment.showAlert(fragment.getString(R.string.images_limit_exceeded_msg))
                }
            }
        }
    }
}
