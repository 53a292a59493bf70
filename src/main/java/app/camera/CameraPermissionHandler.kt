/*
 * Implements CameraPermissionListener for the bottom sheet: openCamera starts CameraActivity and
 * openAppSettings opens this app's system settings page, both through the sheet's host activity.
 */
package app.camera

import android.content.Intent
import android.net.Uri
import android.provider.Settings
import com.ns.rbkassetmanagement.camerax.CameraActivity

class CameraPermissionHandler(val fragment: CameraBottomSheet) : CameraPermissionListener {
    override fun onPermissionsDenied(deniedPermissions: ArrayList<String>) {
    }

    override fun openCamera() {

        // This is started from the activity, so request code 1 comes back to the activity's
        // onActivityResult, not the fragment's.
        fragment.requireActivity().startActivityForResult(
            Intent(fragment.requireContext(), CameraActivity::class.java),
            1
        )
    }

    override fun openAppSettings() {
        val activity=fragment.requireActivity()
        val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
        val uri =
            Uri.fromParts("package", activity.packageName, null)
        intent.data = uri
        activity.startActivity(intent)
    }
}
