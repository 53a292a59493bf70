/*
 * Runs a CameraX capture screen. onCreate prepares the output folder and, if the camera permission
 * is held, waits for the ProcessCameraProvider future and calls bindCamera on the main thread.
 * Otherwise it asks for the permission with code 10, and onRequestPermissionsResult repeats the
 * binding. Four buttons hand their work to listener classes that receive the activity and read or
 * write its public fields. Bitmaps posted to compressedBitmap reach CapturedImageObserver.
 * onBackPressed packs isImageSaved and savedUri into the result.
 */
package com.ns.rbkassetmanagement.camerax

import android.Manifest
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.Matrix
import android.net.Uri
import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.AppCompatImageView
import androidx.camera.core.Camera
import androidx.camera.core.CameraSelector
import androidx.camera.core.ImageCapture
import androidx.camera.core.Preview
import androidx.camera.lifecycle.ProcessCameraProvider
import androidx.camera.view.PreviewView
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.lifecycle.MutableLiveData
import app.camera.CameraClickListener
import app.camera.CaptureClickListener
import app.camera.CapturedImageObserver
import app.ui.showToast
import com.google.android.material.button.MaterialButton
import com.ns.rbkassetmanagement.R
import java.io.File

/**
 * The RBK side's photo screen (opened with request 1 from CameraBottomSheet): live preview,
 * shutter, torch, then review with OK/cancel. Like CameraXActivity, it always returns RESULT_OK
 * with "Is_loaded" (the photo was accepted) and, once a photo was taken, "cameraUri".
 */
class CameraActivity : AppCompatActivity() {
    /**
     * One-element array, both checked by hasCameraPermission and passed to requestPermissions.
     */
    companion object {
        @JvmField
        val permissions = arrayOf(Manifest.permission.CAMERA)
    }

    /**
     * Set only once a photo exists; onBackPressed checks isInitialized before reading it.
     */
    lateinit var savedUri: Uri
    @JvmField
    var imageName: String? = null
    @JvmField
    var preview: Preview? = null
    @JvmField
    var imageCapture: ImageCapture? = null
    @JvmField
    var camera: Camera? = null
    @JvmField
    var cameraProvider: ProcessCameraProvider? = null
    @JvmField
    var outputDirectory: File? = null
    /**
     * Starts false, so leaving before a photo is accepted reports Is_loaded false.
     */
    @JvmField
    var isImageSaved = false
    /**
     * Observed from onCreate with this activity as owner, so the observer runs only while the
     * screen is started and is dropped on destroy.
     */
    val compressedBitmap = MutableLiveData<Bitmap?>()
    /**
     * Holds views by id for findCachedView; insertion order is kept but nothing here relies on it.
     */
    private val viewCache: MutableMap<Int, View> = LinkedHashMap()

    override fun onBackPressed() {
        val intent = Intent()
        intent.putExtra("Is_loaded", isImageSaved)
        // Without this check, reading savedUri before any capture would throw
        // UninitializedPropertyAccessException.
        if (::savedUri.isInitialized) intent.putExtra("cameraUri", savedUri.toString())
        setResult(RESULT_OK, intent)
        finish()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_camera_x)
        supportActionBar?.hide()
        // Computed before any button can be pressed, so capture code finds a folder ready.
        outputDirectory = outputDirectory()
        if (hasCameraPermission()) {
            // getInstance is asynchronous. The listener runs on the main executor because CameraX
            // binding to a lifecycle must happen on the main thread.
            val cameraProviderFuture = ProcessCameraProvider.getInstance(this)
            cameraProviderFuture.addListener(
                Runnable { bindCamera(cameraProviderFuture.get()) },
                ContextCompat.getMainExecutor(this)
            )
        } else {
            // Code 10 is the only request code onRequestPermissionsResult acts on.
            ActivityCompat.requestPermissions(this, permissions, 10)
        }
        // Each listener class serves two buttons, told apart by the second argument.
        findViewById<AppCompatImageView>(R.id.photoBt).setOnClickListener(CaptureClickListener(this, 0))
        findViewById<AppCompatImageView>(R.id.flashButton).setOnClickListener(CameraClickListener(this, 0))
        findViewById<MaterialButton>(R.id.okBt).setOnClickListener(CaptureClickListener(this, 1))
        findViewById<MaterialButton>(R.id.cancelBtn).setOnClickListener(CameraClickListener(this, 1))
        compressedBitmap.observe(this, CapturedImageObserver(this))
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        if (requestCode == 10) {
            // Checks the live permission state rather than reading grantResults.
            if (hasCameraPermission()) {
                val cameraProviderFuture = ProcessCameraProvider.getInstance(this)
                cameraProviderFuture.addListener(
                    Runnable { bindCamera(cameraProviderFuture.get()) },
                    ContextCompat.getMainExecutor(this)
                )
            } else {
                // Nothing is bound after a refusal, so the preview stays blank until the screen is
                // reopened.
                showToast("Permissions not granted by the user.")
            }
        }
    }

    /**
     * Binds the back camera's preview (into cameraPreview) and an ImageCapture to this screen.
     */
    fun bindCamera(provider: ProcessCameraProvider) {
        cameraProvider = provider
        preview = Preview.Builder().build().also {
            it.setSurfaceProvider(findViewById<PreviewView>(R.id.cameraPreview).surfaceProvider)
        }
        // Favours speed of capture over image quality.
        imageCapture = ImageCapture.Builder()
            .setCaptureMode(ImageCapture.CAPTURE_MODE_MINIMIZE_LATENCY)
            .build()
        try {
            // Clears any earlier use cases so that a repeated call replaces the binding instead of
            // adding to it.
            provider.unbindAll()
            camera = provider.bindToLifecycle(this, CameraSelector.DEFAULT_BACK_CAMERA, preview, imageCapture)
        } catch (e: Exception) {
            // On failure the error is only printed and camera stays null.
            e.printStackTrace()
        }
    }

    /** The "Camera" folder in the cache, or the files folder if it cannot be made. */
    fun outputDirectory(): File {
        // mkdirs returns false when the folder already exists, so exists() decides instead of its
        // result.
        val mediaDir = File(cacheDir, "Camera").apply { mkdirs() }
        return if (mediaDir.exists()) mediaDir else filesDir
    }

    private fun hasCameraPermission() = permissions.all {
        ContextCompat.checkSelfPermission(this, it) == PackageManager.PERMISSION_GRANTED
    }

    /**
     * Returns a new bitmap and leaves the source as it is. For example, 90 degrees turns a 400×300
     * bitmap into 300×400, and the true flag filters the resampled pixels.
     */
    fun rotateBitmap(bitmap: Bitmap, degrees: Float): Bitmap {
        val matrix = Matrix()
        matrix.postRotate(degrees)
        return Bitmap.createBitmap(bitmap, 0, 0, bitmap.width, bitmap.height, matrix, true)
    }

    fun findCachedView(id: Int): View? {
        // Only hits are cached; an id with no view is searched for again on every call.
        if (viewCache[id] == null) {
            findViewById<View>(id)?.let { viewCache[id] = it }
        }
        return viewCache[id]
    }
}
