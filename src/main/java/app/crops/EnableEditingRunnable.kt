/*
 * Switches Week1Activity1 into edit mode. It makes the form editable, enables image upload, puts
 * the image list into delete mode, shows the content and cancel views and hides the edit button.
 * It then enables every crop row and hides progress. The scroll is posted, so it runs after these
 * layout changes.
 */
package app.crops

import lansavel.polambadi.ui.obrelix.ps_act_three.Week1Activity1
import app.ui.hide
import app.ui.show

class EnableEditingRunnable(private val activity: Week1Activity1) : Runnable {
    override fun run() {
        activity.mBinding.run {
            setEditable(true)
            toolbar.btnImageUpload.run {
                alpha = 1.0f
                isEnabled = true
            }
            activity.imageAdapter.run {
                deleteMode = true
                notifyDataSetChanged()
            }

            contentLayout.show()
            btnEditVillageDetails.hide()
            cancelButton.show()

            scrollContainer.post(ScrollToBottomRunnable(activity))

            nameEdit.run {
                isSelected = true
                isCursorVisible = true
            }

            //Crops
            activity.crops.forEach { it.fieldEnabled = true }
            activity.cropAdapter.notifyDataSetChanged()
        }
        activity.hideProgress()
    }
}
