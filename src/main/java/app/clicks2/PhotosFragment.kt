/*
 * Shows exterior and interior photo slots, lets the user pick an image for each, and checks that
 * both are filled. onCreateView inflates the layout, reads user_type from preferences and an
 * optional serialized profile from the arguments. onViewCreated then wires one shared click
 * listener to every tappable view, loads saved photos when a profile exists, hides the Next button
 * until the hosting activity delivers a location, and sets captions by user type. openImagePicker
 * puts a chosen Uri into an ImageView and its tag, and validatePictures encodes both photo views
 * and reports an error for each empty one.
 */
package app.clicks2

import android.location.Location
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import app.databinding.ExteriorInteriorBinding
import app.imageutil.ImageEncoder
import app.prefs.PreferenceStore
import app.ui.base.BaseFragment
import com.bumptech.glide.Glide
import com.ns.rbkassetmanagement.R
import com.ns.rbkassetmanagement.domain.networking.response.profile.MyProfileData
import com.ns.rbkassetmanagement.utils.AppBindingComponent
import com.ns.rbkassetmanagement.ysrkotlin.base.YSRBaseActivity
import com.ns.rbkassetmanagement.ysrkotlin.base.YSRLocationBaseActivity
import imagefx.PendingLocationCallback
import imagefx.UriCallback

class PhotosFragment : BaseFragment() {

    /**
     * Views cached by Int key; both onDestroyView and clearViewCache empty it, so no cached view
     * outlives the fragment's view hierarchy.
     */
    private val viewCache58:MutableMap<Int,View> = mutableMapOf()

    companion object {
        const val DEFAULT_FLAG2 = 0
    }



    /**
     * Set only from the "myProfile" argument; when non-null, onViewCreated shows the saved photos
     * instead of the upload prompts.
     */
    private var profile: MyProfileData? = null
    /**
     * One listener instance, built with this fragment, serves all eight clickable views registered
     * in onViewCreated.
     */
    private val clickListener: View.OnClickListener = ViewClickListener(this@PhotosFragment)
    /**
     * Last location passed to the activity callback; it stays null until the first delivery.
     */
    var location: Location? = null

    /**
     * Empty when no user_type preference is stored, which matches neither the mao nor the ada
     * branch, so the layout's default captions and the rbk error texts are used.
     */
    private var userType:String = ""
    lateinit var binding: ExteriorInteriorBinding
    override fun onCreateView(
        inflater: LayoutInflater,
        viewGroup: ViewGroup?,
        bundle: Bundle?
    ): View {
        // attachToRoot is false because the fragment framework adds the returned root to the
        // container itself.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_rbk_photos, viewGroup,
            false
        )
        userType = PreferenceStore.YPreference.getString("user_type", null)?:""
        // The as? cast leaves profile null when the argument is missing or has another type.
        arguments?.let { bundle ->
            profile = bundle.getSerializable("myProfile") as? MyProfileData
        }
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        viewCache58.clear()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.exteriorPhoto.setOnClickListener(clickListener)
        binding.interiorPhoto.setOnClickListener(clickListener)
        binding.exteriorLayout.uploadPhoto.setOnClickListener(clickListener)
        binding.interiorLayout.uploadPhoto.setOnClickListener(clickListener)
        binding.imgExterior.setOnClickListener(clickListener)
        binding.imgInterior.setOnClickListener(clickListener)
        binding.prevNextLayout.buttonNext.setOnClickListener(clickListener)
        binding.prevNextLayout.buttonPrevious.setOnClickListener(clickListener)
        // With a profile, the saved photos are loaded, and the upload buttons give way to the
        // image views.
        profile?.apply {
            AppBindingComponent.loadImage(binding.interiorPhoto,interiorPic)
            AppBindingComponent.loadImage(binding.exteriorPhoto,exteriorPic)
            binding.interiorLayout.uploadPhoto.visibility = View.GONE
            binding.exteriorLayout.uploadPhoto.visibility = View.GONE
            binding.imgInterior.visibility = View.VISIBLE
            binding.imgExterior.visibility = View.VISIBLE
        }
        // INVISIBLE rather than GONE keeps the button's space, so it can appear later without
        // shifting the row.
        binding.prevNextLayout.buttonNext.visibility = View.INVISIBLE
        // Shows the bottom text view and keeps the location once the activity delivers one.
        (activity as? YSRBaseActivity)?.let {
            (it as YSRLocationBaseActivity).pendingLocation = object : PendingLocationCallback {
                override fun accept(loc: Location) {
                    binding.prevNextLayout.buttonNext.visibility = View.VISIBLE
                    location = loc
                }
            }

        }
        // Comparisons ignore case; a user type matching neither string keeps the captions from the
        // layout.
        if(userType.equals(getString(R.string.str_user_mao),true)){
            binding.tvExterior.text = getString(R.string.str_mao_ep)
            binding.tvInterior.text = getString(R.string.str_mao_ip)
        }else if (userType.equals(getString(R.string.str_user_ada),true)){
            binding.tvExterior.text = getString(R.string.str_ada_ep)
            binding.tvInterior.text = getString(R.string.str_ada_ip)
        }
    }

    /**
     * Returns true only when both photo views encode to non-empty strings. Both checks always run,
     * so with two empty photos showErrorMessage is called twice, exterior first. The message is
     * picked in the order mao, ada, then rbk for any other user type.
     */
    fun validatePictures():Boolean{
        val ePicture = ImageEncoder.encodeViewToBase64(binding.exteriorPhoto)
        val iPicture = ImageEncoder.encodeViewToBase64(binding.interiorPhoto)

        if(ePicture.isEmpty()){
            showErrorMessage(when(userType.equals(getString(R.string.str_user_mao),true)){
                true -> getString(R.string.please_choose_exterior_picture_of_mao)
                else -> when(userType.equals(getString(R.string.str_user_ada),true)){
                    true -> getString(R.string.please_choose_exterior_picture_of_ada)
                    else -> getString(R.string.please_choose_exterior_picture_of_rbk)
                }
            })
        }
        if(iPicture.isEmpty()){
            showErrorMessage(when(userType.equals(getString(R.string.str_user_mao),true)){
                true -> getString(R.string.please_choose_interior_picture_of_mao)
                else -> when(userType.equals(getString(R.string.str_user_ada),true)){
                    true -> getString(R.string.please_choose_interior_picture_of_ada)
                    else -> getString(R.string.please_choose_interior_picture_of_rbk)
                }
            })
        }
        return ePicture.isNotEmpty() && iPicture.isNotEmpty()
    }

    /**
     * Opens the activity's image source dialog; once a Uri is chosen, it is loaded into imageView,
     * kept in the view's tag, and the percentage text is swapped for the tick icon. Nothing
     * happens if the host is not a YSRBaseActivity, and nothing changes on screen if imageView is
     * null.
     */
    fun openImagePicker(
        imageView: ImageView?,
        percentageText: TextView,
        tickImage: ImageView
    ) {
        (activity as? YSRBaseActivity)?.let { baseActivity ->
            baseActivity.showImageSourceDialog(object : UriCallback {
                override fun accept(imageUri: Uri) {
                    imageView?.let { iv ->
                        Glide.with(iv)
                            .asBitmap()
                            .load(imageUri)
                            .into(iv)
                        // The chosen Uri is kept on the view itself, because Glide only puts the
                        // decoded bitmap into it.
                        iv.tag = imageUri
                        iv.background = this@PhotosFragment.resources.getDrawable(R.drawable.white_rectangle)
                        percentageText.visibility = View.GONE
                        tickImage.visibility = View.VISIBLE

                    }
                }
            }, true, false)
        }
    }

    /**
     * Clears the same cache as onDestroyView, through the hook the base class declares.
     */
    override fun clearViewCache() {
        viewCache58.clear()
    }

}
