/*
 * Finishes a CameraX capture once the photo file is written. It records the file's URI on
 * CameraActivity and shows the spinner. Then, on an IO coroutine, it decodes the file, rotates it
 * upright from its EXIF orientation, writes a JPEG copy under the output directory, and posts the
 * bitmap to the activity's compressedBitmap. Capture failures are only logged.
 */
package app.camera

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import android.util.Log
import android.widget.ProgressBar
import androidx.camera.core.ImageCapture
import androidx.camera.core.ImageCaptureException
import androidx.exifinterface.media.ExifInterface
import com.ns.rbkassetmanagement.R
import com.ns.rbkassetmanagement.camerax.CameraActivity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import java.io.File
import java.io.FileOutputStream
import app.ui.show

class PhotoSaveCallback(
    private val activity: CameraActivity,
    private val photoFile: File
) : ImageCapture.OnImageSavedCallback {
    override fun onError(exc: ImageCaptureException) {
        Log.e("CameraXBasic", "Photo capture failed: ${exc.message}", exc)
    }

    override fun onImageSaved(output: ImageCapture.OutputFileResults) {
        activity.apply {
            savedUri = Uri.fromFile(photoFile)
            findViewById<ProgressBar>(R.id.pbWaiting).show()
            // Copied into a local so the coroutine reads this capture's URI even if savedUri is
            // assigned again later.
            val uri = savedUri
            CoroutineScope(Dispatchers.IO).launch {
                val options = BitmapFactory.Options()
                options.inJustDecodeBounds = false
                options.outWidth = 150
                options.outHeight = 150
                var unrotatedBitmap = BitmapFactory.decodeFile(uri.path, options)
                try {
                    val ei = ExifInterface(uri.path ?: "")
                    // For example, ORIENTATION_ROTATE_90 turns the bitmap 90 degrees. Any other
                    // value, such as a mirrored one, leaves the bitmap as decoded.
                    when (ei.getAttributeInt(
                        ExifInterface.TAG_ORIENTATION,
                        ExifInterface.ORIENTATION_UNDEFINED
                    )) {
                        ExifInterface.ORIENTATION_ROTATE_90 -> unrotatedBitmap =
                            rotateBitmap(unrotatedBitmap, 90f)
                        ExifInterface.ORIENTATION_ROTATE_180 -> unrotatedBitmap =
                            rotateBitmap(unrotatedBitmap, 180f)
                        ExifInterface.ORIENTATION_ROTATE_270 -> unrotatedBitmap =
                            rotateBitmap(unrotatedBitmap, 270f)
                        ExifInterface.ORIENTATION_UNDEFINED -> {
                        }
                    }
                    val path: File = File(outputDirectory().path + "/images")

                    if (!path.exists()) {
                        path.mkdirs()
                    }

                    // The name is fixed, so each capture overwrites the previous copy.
                    val file = File(path, "camera_capture.jpeg")

                    val outputStream = FileOutputStream(file)
                    // MODE_PRIVATE creates or truncates the file named by imageName in the app's
                    // private files directory; it is closed without being written.
                    val openFileOutput = openFileOutput(imageName, Context.MODE_PRIVATE)
                    openFileOutput.close()
                    // Quality is 10 on the 0 to 100 scale. A null decode result skips the write
                    // and leaves the new file empty.
                    unrotatedBitmap?.compress(Bitmap.CompressFormat.JPEG, 10, outputStream)
                    outputStream.flush()
                    outputStream.close()
                    // Posts the in-memory rotated bitmap, not the compressed file, to the main
                    // thread.
                    compressedBitmap.postValue(unrotatedBitmap)

                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }

    }
}
