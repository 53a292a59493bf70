/*
 * Receives image paths from the camera and adds them to the fragment's imagePaths if the total
 * stays within ten. It then uploads them through the fragment's imageUploadViewModel. Each path is
 * parsed as a Uri, compressed by ImageUtils and sent as a multipart part along with the week id.
 */
package app.attendance.observers

import android.net.Uri
import app.ui.ImageUtils
import lansavel.polambadi.PolambadiApp
import lansavel.polambadi.ui.farmerattendance.FarmersAttendanceFragment
import com.ns.rbkassetmanagement.R
import java.io.File
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody
import okhttp3.RequestBody.Companion.toRequestBody

class ImagePickResultHandler(private val attendanceFragment: FarmersAttendanceFragment) :
    (ArrayList<String>?) -> Unit {
    override fun invoke(images: ArrayList<String>?) {
        if (images != null) {
            if (images.isNotEmpty()) {

                // no more than 10 images may be attached in total
                if (attendanceFragment.imagePaths.size + images.size <= 10) {
                    // Paths are recorded before the upload result is known.
                    for (i in images){
                        attendanceFragment.imagePaths.add(i)
                    }
                    // This copy holds only the new batch, so images added earlier are not uploaded
                    // again.
                    val tempList = ArrayList<String>(images)

                    attendanceFragment.showProgress()
                    attendanceFragment.imageUploadViewModel.uploadImage(tempList.map {
                        val path = Uri.parse(it).path
                        val compressedFile =
                            PolambadiApp.appContext.let { context -> ImageUtils.compressImage(path, context) }
                        val file = File(compressedFile)
                        val reqFile =
                            file.asRequestBody(
                                "multipart/form-data".toMediaTypeOrNull()
                            )
                        // Every part uses the form field name files and the compressed file's own
                        // name.
                        MultipartBody.Part.createFormData("files", file.name, reqFile)
                    }, "${attendanceFragment.weekId}".toRequestBody("rbk_week_id".toMediaTypeOrNull()))
                } else {
                    attendanceFragment.showAlert(attendanceFragment.getString(R.string.images_limit_exceeded_msg))
                }
            } else {
                // An empty result shows the same limit message as an overflow. A null result does
                // nothing.
                attendanceFragment.showAlert(attendanceFragment.getString(R.string.images_limit_exceeded_msg))
            }
        }
    }
}
