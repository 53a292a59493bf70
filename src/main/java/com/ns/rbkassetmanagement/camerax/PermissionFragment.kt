/*
 * Runs a one-time permission check inside a fragment with no view. onCreate narrows the requested
 * list to the permissions still missing, then either reports success at once or asks the system
 * for the rest. onRequestPermissionsResult splits the answers into granted and denied. Both
 * success paths call the shared callback and remove the fragment; the denied path keeps it until
 * the settings dialog is dismissed.
 */
package com.ns.rbkassetmanagement.camerax

import android.app.AlertDialog
import android.content.pm.PackageManager
import android.os.Bundle
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import app.camera.CameraPermissionListener
import app.camera.NoOpDialogClickListener
import app.camera.PermissionDialogClickListener

/**
 * A view-less fragment that asks for the permissions in its "permission_list" argument. When all
 * are granted, permissionCallback opens the camera; otherwise it hears which were denied and a
 * dialog offers the app's settings page. The callback is shared by every instance, so the caller
 * sets it before adding the fragment.
 */
class PermissionFragment : Fragment() {
    companion object {
        @JvmField
        val TAG: Any = "PermissionFragment"

        /**
         * Static, so a callback set for one request is still there for the next one unless it is
         * replaced.
         */
        @JvmField
        var permissionCallback: CameraPermissionListener? = null

        private const val REQUEST_CODE = 301
    }

    private var dialog: AlertDialog? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Missing arguments give an empty array. Nothing is then missing, and the camera opens
        // straight away.
        val permissions = arguments?.getStringArray("permission_list") ?: arrayOf()
        val missing = permissions.filter {
            ContextCompat.checkSelfPermission(requireContext(), it) != PackageManager.PERMISSION_GRANTED
        }
        if (missing.isEmpty()) {
            permissionCallback?.openCamera()
            removeSelf()
        } else {
            // Only the permissions not yet granted are requested, for example just CAMERA out of a
            // two-entry list that already has one granted.
            requestPermissions(missing.toTypedArray(), REQUEST_CODE)
        }
    }

    @Deprecated("Deprecated in Java")
    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Results for other request codes are left to super.
        if (requestCode != REQUEST_CODE) return
        val denied = ArrayList<String>()
        permissions.forEachIndexed { i, permission ->
            if (grantResults.getOrNull(i) != PackageManager.PERMISSION_GRANTED) denied.add(permission)
        }
        if (denied.isEmpty()) {
            permissionCallback?.openCamera()
            removeSelf()
        } else {
            // The callback hears the denied list before the dialog appears.
            permissionCallback?.onPermissionsDenied(denied)
            dialog = AlertDialog.Builder(requireContext())
                .setMessage("Camera permission is needed to take photos. Allow it in the app settings.")
                .setPositiveButton("Settings", PermissionDialogClickListener(this))
                .setNegativeButton("Cancel", NoOpDialogClickListener.INSTANCE)
                .setOnDismissListener { removeSelf() }
                .create()
            dialog?.show()
        }
    }

    /** Closes the settings dialog, if it shows. */
    fun dismissDialog() {
        dialog?.dismiss()
    }

    private fun removeSelf() {
        // The isAdded check skips removal once the fragment is detached. commitAllowingStateLoss
        // avoids an exception when removal comes after state has been saved.
        if (isAdded) parentFragmentManager.beginTransaction().remove(this).commitAllowingStateLoss()
    }
}
