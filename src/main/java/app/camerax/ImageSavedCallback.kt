/*
 * Handles a finished CameraX capture. It records the photo's Uri on the activity and shows the
 * waiting progress bar. On a background coroutine it then decodes the saved file and rotates it by
 * its EXIF orientation through activity.rotateBitmap. It writes the result as a JPEG to
 * cacheDir/images/camera_capture and posts the bitmap to activity.bitmapLiveData.
 */
package app.camerax

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import android.util.Log
import android.widget.ProgressBar
import androidx.camera.core.ImageCapture
import androidx.camera.core.ImageCaptureException
import androidx.exifinterface.media.ExifInterface
import lansavel.polambadi.camerax.CameraXActivity
import app.ui.show
import com.ns.rbkassetmanagement.R
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import java.io.File
import java.io.FileOutputStream

class ImageSavedCallback(
    val activity: CameraXActivity,
    val photoFile: File
) : ImageCapture.OnImageSavedCallback {

    /**
     * A failed capture is only logged, so savedUri and bitmapLiveData keep their previous values.
     */
    override fun onError(exc: ImageCaptureException) {
        Log.e("CameraXBasic", "Photo capture failed: ${exc.message}", exc)
    }

    override fun onImageSaved(output: ImageCapture.OutputFileResults) {
        val savedUri = Uri.fromFile(photoFile)
        // savedUri is set before any decoding, so the activity holds it even if the processing
        // below fails.
        activity.savedUri = savedUri
        val captureProgress = activity.findViewById<ProgressBar>(R.id.pbWaiting)
        captureProgress.show()
        savedUri.let { uri ->
            CoroutineScope(Dispatchers.Default).launch {
                val options = BitmapFactory.Options()
                options.inJustDecodeBounds = false
                options.outWidth = 150
                options.outHeight = 150
                var resBmp = BitmapFactory.decodeFile(uri.path, options)
                try {
                    // the decoded image is required before it can be rotated
                    checkNotNull(resBmp)
                    val exif =
                        ExifInterface(uri.path.orEmpty())
                    val rotation =
                        exif.getAttributeInt(ExifInterface.TAG_ORIENTATION, 0)
                    resBmp = when (rotation) {
                        ExifInterface.ORIENTATION_ROTATE_90 -> activity.rotateBitmap(
                            resBmp,
                            90f
                        )
                        ExifInterface.ORIENTATION_ROTATE_180 -> activity.rotateBitmap(
                            resBmp,
                            180f
                        )
                        ExifInterface.ORIENTATION_ROTATE_270 -> activity.rotateBitmap(
                            resBmp,
                            270f
                        )
                        else -> resBmp
                    }
                    val imagesDir = File(activity.cacheDir.path + "/images")
                    if (!imagesDir.exists())
                        imagesDir.mkdirs()
                    // The file name is fixed, so each capture overwrites the previous one.
                    val fos = FileOutputStream(
                        File(
                            imagesDir,
                            "camera_capture"
                        )
                    )
                    // The quality argument is on a 0 to 100 scale, so 10 gives strong compression.
                    resBmp?.compress(Bitmap.CompressFormat.JPEG, 10, fos)
                    fos.flush()
                    fos.close()
                    // postValue is needed because this runs off the main thread.
                    activity.bitmapLiveData.postValue(resBmp)
                } catch (e: Exception) {
                    // This also catches the IllegalStateException from checkNotNull, and in that
                    // case nothing is posted.
                    e.printStackTrace()
                }
            }
        }
    }
}
