/*
 * Like CameraPermissionListener, but without the app-settings callback.
 */
package app.camera

interface PermissionListener {
    fun onPermissionsDenied(deniedPermissions: ArrayList<String>)
    fun openCamera()
}
