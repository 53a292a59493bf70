/*
 * Handles clicks for several controls of the field-day screen, with the action fixed by clickType
 * when the listener is built. Two actions navigate from FieldActivity, passing the stored "fat"
 * preference to the add screen or the attendance screen. The unlock action shows progress, then
 * after a delay re-enables image upload, turns on the image adapter's delete mode and opens the
 * details for editing. The image action opens the picker through PbBaseActivity, appends accepted
 * images to FieldActivity's list and passes the new ones on with addIntPreference. Every piece of
 * state it changes belongs to the FieldActivity it holds.
 */
package app.fieldday

import android.os.Handler
import android.os.Looper
import android.view.View
import android.widget.RelativeLayout
import androidx.navigation.fragment.findNavController
import lansavel.polambadi.base.PbBaseActivity
import lansavel.polambadi.ui.week14.FieldActivity
import app.data.addIntPreference
import app.ui.Prefs
import app.ui.hide
import com.ns.rbkassetmanagement.R

/**
 * clickType selects the action: 0 add, 1 attendance, 2 unlock for editing. Any other value picks
 * images.
 */
class FieldDayEditClickListener(val fieldActivity: FieldActivity, val clickType: Int) :
    View.OnClickListener {
    override fun onClick(p0: View?) {
        // clickType is fixed at construction, so each control gets its own listener instance.
        when (clickType) {
            // Opens the add screen in mode 111 with no details, just a single space. The stored
            // "fat" count is passed as a string.
            0 -> fieldActivity.findNavController().navigate(
                ActionFieldActivityToAddFieldActivity(
                    111,
                    " ",
                    Prefs.preference.getInt("fat", 0).toString()
                )
            )
            // Passes the same stored "fat" count, but as an Int.
            1 -> {
                with(fieldActivity) {
                    findNavController().navigate(
                        ActionFieldActivityToFarmersAttendanceFragment(
                            Prefs.preference.getInt(
                                "fat",
                                0
                            )
                        )
                    )
                }
            }
            // After 500 ms, restores full opacity, enables image upload, switches images to delete
            // mode and marks the details editable.
            2 -> {
                fieldActivity.showProgress()
                // A main-looper Handler, so the view and adapter changes below run on the UI
                // thread.
                val handler = Handler(Looper.getMainLooper())
                handler.postDelayed({
                    fieldActivity.mBinding.imageView.alpha = 1f
                    fieldActivity.mBinding.headerLayout.alpha = 1f
                    fieldActivity.mBinding.contentLayout.findViewById<RelativeLayout>(R.id.btnImageUpload).alpha =
                        1f
                    fieldActivity.mBinding.contentLayout.findViewById<RelativeLayout>(R.id.btnImageUpload).isEnabled =
                        true
                    fieldActivity.imageAdapter.deleteMode = true
                    // A full refresh, since deleteMode affects every item rather than one
                    // position.
                    fieldActivity.imageAdapter.notifyDataSetChanged()
                    fieldActivity.mBinding.enabled = true
                    fieldActivity.locked = true
                    fieldActivity.fieldDayDetails?.isEditable = true
                    // With null details, the list adapter keeps its current details and is not
                    // refreshed.
                    fieldActivity.fieldDayDetails?.let {
                        fieldActivity.fieldListAdapter.fieldDayDetails = it
                        fieldActivity.fieldListAdapter.notifyDataSetChanged()
                    }
                    // Posted so the hide runs after the current message completes. The add button
                    // hides only when the cultivation cost is above zero.
                    val handler = Handler(Looper.getMainLooper())
                    handler.postDelayed({
                        // Null details count as cost 0, so the container stays shown.
                        if ((fieldActivity.fieldDayDetails?.cultivationCost ?: 0) > 0)
                            fieldActivity.mBinding.container.hide()
                    }, 0)
                    // Progress is hidden inside the delayed block, so it stays visible for the
                    // whole 500 ms.
                    fieldActivity.hideProgress()
                }, 500)
            }
            else -> if (fieldActivity.fieldDayDetails != null) {
                // The limit is 10 images. The picker opens only below 10, and a pick is accepted
                // only if the new total is at most 10. For example, 7 held plus 4 picked is
                // refused as a whole.
                if (fieldActivity.imageList.size < 10) {
                    (fieldActivity.activity as PbBaseActivity).pickImages {
                        // The check before the picker only ensures there is room for one more
                        // image. The total including this pick is checked below.
                        if (it != null) {
                            // An empty pick shows the limit message, while a null result does
                            // nothing.
                            if (it.isNotEmpty()) {
                                // Trace: 6 held plus 4 picked is 10, so the pick is accepted. 6
                                // plus 5 is 11, so the limit message shows and nothing is added.
                                if (fieldActivity.imageList.size + it.size <= 10) {
                                    it.forEach {
                                        // Appended in pick order to the end of the screen's list.
                                        fieldActivity.imageList.add(it)
                                    }
                                    // Copies only the newly picked images for the upload step.
                                    val newImageStatusList = ArrayList(it)
                                    fieldActivity.showProgress()
                                    // Called with the key "rbk_activity_id", default 0 and the
                                    // image upload view model, along with the copy.
                                    Prefs.preference.addIntPreference(
                                        "rbk_activity_id",
                                        0,
                                        fieldActivity.imageUploadViewModel,
                                        newImageStatusList
                                    )
                                } else {
                                    // The list keeps its earlier images, and the whole pick is
                                    // dropped.
                                    fieldActivity.showAlert(fieldActivity.getString(R.string.images_limit_exceeded_msg))
                                }
                            } else {
                                fieldActivity.showAlert(fieldActivity.getString(R.string.images_limit_exceeded_msg))
                            }
                        }
                    }
                } else {
                    // Reached when 10 or more images are already held. The picker does not open.
                    fieldActivity.showAlert(fieldActivity.getString(R.string.images_limit_exceeded_msg))
                }
            } else {
                // Images can be added only once field-day details exist.
                fieldActivity.showAlert(fieldActivity.getString(R.string.filed_day_alert))
            }
        }

    }
}
