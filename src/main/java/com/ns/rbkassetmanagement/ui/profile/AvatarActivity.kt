/*
 * Sets up the profile-picture screen. It binds activity_avatar and shows the avatar URL from the
 * intent, or a placeholder. It creates an AvatarViewModel whose result LiveData feeds
 * ResultObserver. Clicks on the camera button and on the picture both go through one
 * ClickDispatcher. showImageSourcePicker gives those collaborators access to the base class's
 * image-source dialog.
 */
package com.ns.rbkassetmanagement.ui.profile

import android.os.Bundle
import androidx.databinding.DataBindingUtil
import app.auth.observers.ResultObserver
import app.auth.observers.ViewModelFactory
import app.databinding.AvatarBinding
import app.ui.listeners.ClickDispatcher
import avatar.AvatarViewModel
import com.ns.rbkassetmanagement.R
import com.ns.rbkassetmanagement.ysrkotlin.base.YSRBaseActivity
import com.squareup.picasso.Picasso
import imagefx.CircleTransformation
import imagefx.UriCallback

/**
 * The profile picture: the camera button picks and crops a new one (CropResultListener), which is
 * uploaded through user/addPic; a tap on the picture zooms it.
 */
class AvatarActivity : YSRBaseActivity() {
    var mBinding: AvatarBinding? = null
    /**
     * Read-only view of mBinding for outside callers.
     */
    val binding: AvatarBinding?
        get() = mBinding
    /**
     * Assigned in onCreate before the observer is attached, so result callbacks always find it
     * set.
     */
    lateinit var viewModel: AvatarViewModel
    var avatarUrl: String? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setLightStatusBar(this)
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_avatar)
        setupToolbar(mBinding?.toolbarAvatar, true, "Profile Photo")
        avatarUrl = intent.getStringExtra("PROFILE_AVATAR_TRANSISTION_URL")
        // Null or empty URLs skip Picasso and show the default person icon.
        if (avatarUrl.isNullOrEmpty()) {
            mBinding?.avatar?.setImageResource(R.drawable.ic_person)
        } else {
            // The placeholder shows while Picasso loads, and the circle transform crops the result
            // round.
            Picasso.get().load(avatarUrl).transform(CircleTransformation())
                .placeholder(R.drawable.ic_person).into(mBinding?.avatar)
        }
        viewModel = ViewModelFactory.createViewModel(AvatarViewModel::class.java)
        viewModel.result.observe(this, ResultObserver(this))
        // One dispatcher handles both views, so it has to tell them apart by the clicked view.
        val clickListener = ClickDispatcher(this)
        mBinding?.camera?.setOnClickListener(clickListener)
        mBinding?.avatar?.setOnClickListener(clickListener)
    }

    /**
     * Public pass-through to the base dialog, so helpers outside the activity can open the picker.
     */
    fun showImageSourcePicker(listener: UriCallback, canGallery: Boolean, canCamera: Boolean) {
        showImageSourceDialog(listener, canGallery, canCamera)
    }
}
