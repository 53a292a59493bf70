/*
 * Shows a live back-camera preview and sets up an ImageCapture use case, once the camera
 * permission is held. If the permission is already granted, onCreate waits for the camera
 * provider; otherwise it asks for it and onRequestPermissionsResult does the same wait after a
 * grant. The provider future's listener runs on the main thread and calls bindCamera, which ties
 * preview and capture to this activity's lifecycle. Button taps go to CameraXCaptureClickListener
 * or CameraXClickListener with index 0 or 1, and ResultObserver watches bitmapLiveData. Pressing
 * back returns RESULT_OK with isLoaded and, when it is set, savedUri as a string.
 */
package lansavel.polambadi.camerax

import android.Manifest
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.Matrix
import android.net.Uri
import android.os.Bundle
import androidx.appcompat.widget.AppCompatImageView
import androidx.camera.core.Camera
import androidx.camera.core.CameraSelector
import androidx.camera.view.PreviewView
import androidx.camera.core.ImageCapture
import androidx.camera.core.Preview
import androidx.camera.lifecycle.ProcessCameraProvider
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.lifecycle.MutableLiveData
import app.camerax.CameraXCaptureClickListener
import app.camerax.CameraXClickListener
import app.auth.observers.ResultObserver
import app.ui.showToast
import lansavel.polambadi.base.PbBaseActivity
import com.google.android.material.button.MaterialButton
import com.ns.rbkassetmanagement.R
import java.io.File
import java.util.concurrent.Executors

class CameraXActivity : PbBaseActivity() {
    companion object {
        @JvmField val permissions = arrayOf(Manifest.permission.CAMERA)
    }

    /**
     * This is never set here, so onBackPressed checks isInitialized first, because reading an
     * unset lateinit throws.
     */
    lateinit var savedUri: Uri
    var preview: Preview? = null
    @JvmField var imageCapture: ImageCapture? = null
    @JvmField var camera: Camera? = null
    var cameraProvider: ProcessCameraProvider? = null
    @get:JvmName("getOutputDirectoryFile") var outputDirectory: File? = null
    /**
     * onCreate observes this with the activity as lifecycle owner, so ResultObserver only gets
     * values while the screen is active.
     */
    val bitmapLiveData = MutableLiveData<Bitmap>()
    @JvmField var isLoaded = false

    override fun onBackPressed() {
        val intent = Intent()
        intent.putExtra("Is_loaded", isLoaded)
        // The URI goes back only after it has been assigned; otherwise the result carries just the
        // Is_loaded flag.
        if (::savedUri.isInitialized) intent.putExtra("cameraUri", savedUri.toString())
        setResult(RESULT_OK, intent)
        finish()
        overridePendingTransition(R.anim.enter_from_left, R.anim.exit_to_right)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_camera_x)
        supportActionBar?.hide()
        outputDirectory = getOutputDirectory()
        val cameraExecutor = Executors.newSingleThreadExecutor()
        if (hasCameraPermission()){
            val cameraProviderFuture = ProcessCameraProvider.getInstance(this)
            // Binds the camera once the provider is available
            cameraProviderFuture.addListener(
                Runnable { bindCamera(cameraProviderFuture.get()) },
                ContextCompat.getMainExecutor(this)
            )
        }else{
            // Request code 10 must match the check in onRequestPermissionsResult, or the grant is
            // never acted on.
            ActivityCompat.requestPermissions(
                this,
                permissions,
                10
            )
        }


        findViewById<AppCompatImageView>(R.id.photoBt).setOnClickListener(CameraXCaptureClickListener(this, 0))
        findViewById<AppCompatImageView>(R.id.flashButton).setOnClickListener(CameraXClickListener(this, 0))
        findViewById<MaterialButton>(R.id.okBt).setOnClickListener(CameraXCaptureClickListener(this, 1))
        findViewById<MaterialButton>(R.id.cancelBtn).setOnClickListener(CameraXClickListener(this, 1))
        bitmapLiveData.observe(this, ResultObserver(this))


    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        if (requestCode==10){
            if (hasCameraPermission()){
                val cameraProviderFuture = ProcessCameraProvider.getInstance(this)
                cameraProviderFuture.addListener(
                    Runnable { bindCamera(cameraProviderFuture.get()) },
                    ContextCompat.getMainExecutor(this)
                )
            }else{
                // After a refusal nothing is bound, so preview, imageCapture and camera stay null.
                showToast(this,"Permissions not granted by the user.")
            }
        }
    }

    // Uses the "Camera" folder in the cache, or the files folder if it cannot be created
    private fun getOutputDirectory(): File {
        // mkdirs returns false when the folder already exists, so the code tests exists() instead
        // of that return value.
        val mediaDir = File(cacheDir, "Camera").apply { mkdirs() }
        return if (mediaDir.exists()) mediaDir else filesDir
    }

    /**
     * This is true only when every entry in permissions is granted; with the one-item array, that
     * means CAMERA alone.
     */
    private fun hasCameraPermission() = permissions.all {
        ContextCompat.checkSelfPermission(this, it) == PackageManager.PERMISSION_GRANTED
    }

    /**
     * Binds the back camera's preview (into cameraPreview) and an ImageCapture to this screen.
     */
    fun bindCamera(provider: ProcessCameraProvider) {
        cameraProvider = provider
        preview = Preview.Builder().build().also {
            it.setSurfaceProvider(findViewById<PreviewView>(R.id.cameraPreview).surfaceProvider)
        }
        imageCapture = ImageCapture.Builder()
            .setCaptureMode(ImageCapture.CAPTURE_MODE_MINIMIZE_LATENCY)
            .build()
        try {
            // Clearing earlier bindings first means a repeat call, for example after the
            // permission grant, rebinds cleanly instead of adding more use cases.
            provider.unbindAll()
            camera = provider.bindToLifecycle(this, CameraSelector.DEFAULT_BACK_CAMERA, preview, imageCapture)
        } catch (e: Exception) {
            // A failed bind is only logged, so camera stays null while preview and imageCapture
            // are already built.
            e.printStackTrace()
        }
    }

    /**
     * The matrix turns the whole bitmap and createBitmap fits the new bounds, so 90 degrees turns
     * a 400x300 bitmap into 300x400; filtering smooths angles that are not right angles.
     */
    fun rotateBitmap(bitmap: Bitmap, degrees: Float): Bitmap {
        val matrix = Matrix()
        matrix.postRotate(degrees)
        return Bitmap.createBitmap(bitmap, 0, 0, bitmap.width, bitmap.height, matrix, true)
    }

}
