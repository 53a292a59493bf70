/*
 * Switches the sub-activity form into editable mode and then hides the progress indicator. It
 * picks the title by isW2A3 and makes the preview, header and upload button fully opaque. It then
 * enables the upload button and turns on delete mode in the image adapter.
 */
package app.subactivity

import android.widget.RelativeLayout
import lansavel.polambadi.ui.week2.activity2.AddSubActivityFragment
import com.ns.rbkassetmanagement.R

class EnableFormRunnable(private val fragment: AddSubActivityFragment) : Runnable {
    override fun run() {
        with(fragment) {
            with(mBinding){
                with(this){
                    labelTitle.text =
                        if (isW2A3) getString(R.string.label_name_of_the_speaker) else getString(R.string.add_description)
                    imagePreview.alpha = 1f
                    // forceEditable must be set before setSelected reads it, so the form is marked
                    // selected.
                    forceEditable = true
                    headerLayout.alpha = 1f
                    with(contentFrame.findViewById<RelativeLayout>(R.id.btnImageUpload)){
                        alpha = 1f
                        isEnabled = true
                    }
                    setSelected(forceEditable)
                    with(imageAdapter) {
                        deleteMode = true
                        // Redraws every item so the images already shown pick up the new delete
                        // mode.
                        notifyDataSetChanged()
                    }
                }
            }
            hideProgress()
        }
    }
}
