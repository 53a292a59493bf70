/*
 * Handles two results for the task details fragment: the checklist screen's returned answers,
 * which gate the punch-out button, and the last known location, which is stored on the fragment
 * before any punch-out confirmation. When the mock check preference is on, a location from a mock
 * provider raises a blocking alert instead of the confirmation, and a null location shows nothing.
 */
package app.taskdetails

import android.app.Activity
import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.location.Location
import android.view.View
import android.widget.TextView
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import androidx.appcompat.widget.AppCompatImageView
import com.google.android.gms.tasks.OnSuccessListener
import com.ns.rbkassetmanagement.R
import com.ns.rbkassetmanagement.domain.networking.request.ChecklistInfo
import app.auth.observers.DispatchClickListener
import app.prefs.PreferenceStore
import java.util.ArrayList

class TaskDetailsCallback(
    private val fragment: TaskDetailsFragment,
    index: Int
) : ActivityResultCallback<ActivityResult>,
    OnSuccessListener<Location> {

    override fun onActivityResult(result: ActivityResult) {
        if (result.resultCode == Activity.RESULT_OK) {
            // The returned list replaces any answers the view model held before.
            fragment.mViewModel.checklistAnswers = result.data
                ?.getSerializableExtra("checklist_answers") as ArrayList<ChecklistInfo>
            // Only a list of exactly 16 answers enables punch-out at full opacity; any other
            // count, such as 15, leaves it disabled and dimmed to 0.2.
            if (fragment.mViewModel.checklistAnswers.isNotEmpty() &&
                fragment.mViewModel.checklistAnswers.size == 16
            ) {
                fragment.mBinding.btnPunchOut.isClickable = true
                fragment.mBinding.btnPunchOut.isEnabled = true
                fragment.mBinding.btnPunchOut.alpha = 1.0f
            } else {
                fragment.mBinding.btnPunchOut.isClickable = false
                fragment.mBinding.btnPunchOut.isEnabled = false
                fragment.mBinding.btnPunchOut.alpha = 0.2f
            }
        }
    }

    override fun onSuccess(location: Location?) {
        // Stored even when null, in which case buildParams leaves out the coordinates.
        fragment.location = location
        // With the check off (default false), the confirmation is offered without looking at the
        // location.
        val isMockCheck = PreferenceStore.getBoolean("is_mock_check", false)
        if (isMockCheck) {
            if (fragment.location != null) {
                if (fragment.location!!.isFromMockProvider()) {
                    // The dialog is null when the fragment has no context, so the null-safe calls
                    // below skip showing it while the layout is still inflated and filled.
                    val dialog = fragment.context?.let { Dialog(it) }
                    val layout = fragment.layoutInflater.inflate(R.layout.layout_task_create_dialog, null)
                    dialog?.setContentView(layout)
                    dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
                    // Not cancelable, so the user has to go through the OK button, handled by
                    // DispatchClickListener.
                    dialog?.setCancelable(false)

                    val txtTitle = layout.findViewById<TextView>(R.id.txt_dialog_title)
                    txtTitle.text = fragment.getString(R.string.str_alert)

                    val txtMsg = layout.findViewById<TextView>(R.id.txt_dialog_msg)
                    txtMsg.text = fragment.getString(R.string.str_mock_error)

                    val btnOk = layout.findViewById<View>(R.id.btn_ok)
                    btnOk.setOnClickListener(DispatchClickListener(dialog, fragment))

                    val imgDialog = layout.findViewById<AppCompatImageView>(R.id.img_dialog)
                    imgDialog.visibility = View.VISIBLE

                    txtTitle.setTextColor(fragment.resources.getColor(R.color.red))

                    dialog?.show()
                } else {
                    // The confirmation is offered only while the punch-out button is on screen.
                    if (fragment.mBinding.btnPunchOut.visibility == View.VISIBLE) {
                        fragment.showDialog(fragment.getString(R.string.str_mao_punch_out_msg))
                    }
                }
            }
        } else {
            if (fragment.mBinding.btnPunchOut.visibility == View.VISIBLE) {
                fragment.showDialog(fragment.getString(R.string.str_mao_punch_out_msg))
            }
        }
    }
}
