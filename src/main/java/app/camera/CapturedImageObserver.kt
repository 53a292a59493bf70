/*
 * Switches CameraActivity from live capture to a review state when a bitmap arrives. The waiting
 * spinner, shutter button and preview are hidden, and the image view, OK button and cancel button
 * are shown, with the image view given the bitmap.
 */
package app.camera

import android.graphics.Bitmap
import android.widget.ProgressBar
import androidx.appcompat.widget.AppCompatImageView
import androidx.camera.view.PreviewView
import androidx.lifecycle.Observer
import com.google.android.material.button.MaterialButton
import com.ns.rbkassetmanagement.R
import com.ns.rbkassetmanagement.camerax.CameraActivity
import app.ui.hide
import app.ui.show

class CapturedImageObserver(val activity: CameraActivity) : Observer<Bitmap?> {
    override fun onChanged(bitmap: Bitmap?) {
        activity.run {
            findViewById<ProgressBar>(R.id.pbWaiting).hide()
            findViewById<AppCompatImageView>(R.id.imageview).show()
            findViewById<MaterialButton>(R.id.okBt).show()
            findViewById<MaterialButton>(R.id.cancelBtn).show()
            findViewById<AppCompatImageView>(R.id.photoBt).hide()
            findViewById<PreviewView>(R.id.cameraPreview).hide()
            // A null bitmap clears the image view, while the review controls are still shown.
            findViewById<AppCompatImageView>(R.id.imageview).setImageBitmap(bitmap)
        }
    }
}
