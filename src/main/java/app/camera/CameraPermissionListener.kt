/*
 * Callbacks for a denied permission request, for opening the camera, and for opening app settings.
 */
package app.camera

interface CameraPermissionListener {
    fun onPermissionsDenied(deniedPermissions: ArrayList<String>)
    fun openCamera()
    fun openAppSettings()
}
