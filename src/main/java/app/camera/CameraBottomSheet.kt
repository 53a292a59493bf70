/*
 * Shows a bottom sheet offering camera, gallery and delete-image actions, with the camera and
 * gallery controls shown or hidden by two boolean fragment arguments. onCreateView inflates the
 * layout and onCreateDialog styles the dialog window. onActivityCreated wires the click listeners
 * and feeds the arguments into canCamera and canGallery, whose observers toggle the matching
 * views.
 */
package app.camera

import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import android.graphics.drawable.LayerDrawable
import android.os.Build
import android.os.Bundle
import android.util.DisplayMetrics
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatImageView
import androidx.lifecycle.MutableLiveData
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.ns.rbkassetmanagement.R
import app.clicks.ClickDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class CameraBottomSheet : BottomSheetDialogFragment() {
    /**
     * Set in onCreateDialog; reading it before that throws because it is lateinit.
     */
    lateinit var mBottomSheetDialog: Dialog
    /**
     * Filled once from the arguments in onActivityCreated; the visibility observers react to each
     * value.
     */
    val canCamera=MutableLiveData<Boolean>()
    val canGallery=MutableLiveData<Boolean>()
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        requireView().apply {

            // The gallery and deleteImage listeners differ only in the int passed, 0 or 1.
            findViewById<AppCompatImageView>(R.id.gallery).setOnClickListener(
                PickImageClickListener(
                    this@CameraBottomSheet,
                    0
                )
            )
            findViewById<AppCompatImageView>(R.id.camera).setOnClickListener(ClickDispatcher(this@CameraBottomSheet))
            findViewById<AppCompatImageView>(R.id.deleteImage).setOnClickListener(
                PickImageClickListener(
                    this@CameraBottomSheet,
                    1
                )
            )
        }

        // postValue hands each flag to the main thread, and getBoolean gives false for a missing
        // key. The observers added below still get the latest value, because LiveData delivers the
        // current value to a newly active observer.
        CoroutineScope(Dispatchers.IO).launch {
            canCamera.postValue(arguments?.getBoolean("can_camera"))
            canGallery.postValue(arguments?.getBoolean("can_gallery"))
        }
        canCamera.observe(viewLifecycleOwner,CameraVisibilityObserver(this@CameraBottomSheet))
        canGallery.observe(viewLifecycleOwner,GalleryVisibilityObserver(this@CameraBottomSheet))
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        mBottomSheetDialog = super.onCreateDialog(savedInstanceState)
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O_MR1) {
            mBottomSheetDialog.window?.run {
                val metrics = DisplayMetrics()
                windowManager.defaultDisplay.getMetrics(metrics)

                val dimDrawable = GradientDrawable()
                val navigationBarDrawable = GradientDrawable()
                navigationBarDrawable.shape = GradientDrawable.RECTANGLE
                navigationBarDrawable.setColor(Color.WHITE)
                val layers =
                    arrayOf<Drawable>(dimDrawable, navigationBarDrawable)
                val windowBackground = LayerDrawable(layers)

                // Pushes the white layer's top down by the display height, so only the area past
                // the display's reported height is painted white, while layer 0 has no color.
                windowBackground.setLayerInsetTop(1, metrics.heightPixels)
                setBackgroundDrawable(windowBackground)

            }
        }
        return mBottomSheetDialog
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {// Inflate the layout for this fragment
        // attachToRoot is false because the fragment manager adds the returned view itself.
        return inflater.inflate(R.layout.fragment_camera, container, false)
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
