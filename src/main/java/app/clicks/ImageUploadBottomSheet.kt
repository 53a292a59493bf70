package app.clicks

import lansavel.polambadi.base.PbBaseActivity

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatButton
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.ns.rbkassetmanagement.R

/**
 * Bottom sheet offering gallery or camera as the image source.
 */
class ImageUploadBottomSheet : BottomSheetDialogFragment() {

    companion object {
        const val REQUEST_NONE = 0
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        // attachToRoot is false because the sheet attaches the returned view itself.
        val view = inflater.inflate(R.layout.pb_layout_image_upload_bottom_sheet, container, false)
        // Both ids must exist in this layout, or the click setup below throws on null.
        val btGallery = view.findViewById<AppCompatButton>(R.id.btnGallery)
        val btCamera = view.findViewById<AppCompatButton>(R.id.btnCamera)

        btGallery.setOnClickListener {
            resetAndCheckPermission()
        }

        btCamera.setOnClickListener {

                launchCamera()

        }

        return view
    }

    /**
     * Gallery: checks the camera and storage permissions and opens the picker (request 12), see
     * ClickDispatcher K_PERM_GALLERY; the sheet closes either way.
     */
    private fun resetAndCheckPermission() {
        ClickDispatcher(this).onClick(requireView())
    }

    /**
     * Camera: the host takes the photo into a new file (request 13) and the sheet closes.
     */
    private fun launchCamera() {
        (requireActivity() as PbBaseActivity).launchCamera()
        dismiss()
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

}
