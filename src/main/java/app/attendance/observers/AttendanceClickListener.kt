/*
 * Handles clicks on three attendance controls, chosen by the position given when the listener is
 * built. Position 0 toggles select-all for the current group. Position 1 starts editing after a
 * delay. Any other position opens the camera for attendance photos.
 */
package app.attendance.observers

import android.content.Intent
import android.os.Handler
import android.os.Looper
import android.view.View
import lansavel.polambadi.base.PbBaseActivity
import lansavel.polambadi.camerax.CameraXActivity
import lansavel.polambadi.ui.farmerattendance.FarmersAttendanceFragment
import com.ns.rbkassetmanagement.R

class AttendanceClickListener(private val attendanceFragment: FarmersAttendanceFragment,private val position: Int) : View.OnClickListener {

    override fun onClick(v: View?) {
        when(position){
            0->{
                // The flag flips before anything else, so a second tap undoes the first and the
                // icon and every farmer follow the new value.
                attendanceFragment.allPresent = !attendanceFragment.allPresent
                if (attendanceFragment.allPresent)
                    with(attendanceFragment) { mBinding.markGroupPresent.setEndDrawable(R.drawable.ic_selected) }
                else with(attendanceFragment) { mBinding.markGroupPresent.setEndDrawable(R.drawable.ic_unslected) }
                // This overwrites presence that was set farmer by farmer.
                for (f in attendanceFragment.farmersList) f.isPresent = attendanceFragment.allPresent
                attendanceFragment.farmersAdapter.notifyDataSetChanged()
            }
            1->{
                attendanceFragment.showProgress()
                // ResetAttendanceRunnable runs one second later on the main looper, so it touches
                // views on the UI thread.
                Handler(Looper.getMainLooper()).postDelayed(ResetAttendanceRunnable(attendanceFragment),1000)
            }
            else->{
                // The cap is ten images. With 9 held the camera still opens, and
                // ImagePickResultHandler checks the combined count again.
                if ( attendanceFragment.imagePaths.size < 10) {
                    (attendanceFragment.activity as PbBaseActivity).imagesCallback = ImagePickResultHandler(attendanceFragment)
                    (attendanceFragment.activity as PbBaseActivity).startActivityForResult(
                        Intent(
                            (attendanceFragment.activity as PbBaseActivity),
                            CameraXActivity::class.java
                        ), 14
                    )
                } else {
                    attendanceFragment.showAlert(attendanceFragment.getString(R.string.images_limit_exceeded_msg))
                }
            }
        }
    }
}
