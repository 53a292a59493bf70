/*
 * Loads and shows the signed-in user's profile. onCreate binds activity_profile, wires the edit
 * button through ClickDispatcher and, when online, shows progress and asks ProfileViewModel for
 * the profile; the reply comes back through ResultObserver. setMyProfile stores the loaded data,
 * and openGalveVel sends it on as the "myProfile" extra. The companion holds the string keys used
 * for profile values.
 */
package com.ns.rbkassetmanagement.ui.profile

import android.content.Intent
import android.os.Bundle
import androidx.databinding.DataBindingUtil
import app.auth.observers.ResultObserver
import app.auth.observers.ViewModelFactory
import app.databinding.ProfileBinding
import app.ui.listeners.ClickDispatcher
import avatar.ProfileViewModel
import com.ns.rbkassetmanagement.R
import com.ns.rbkassetmanagement.domain.networking.response.profile.MyProfileData
import com.ns.rbkassetmanagement.ui.enroll_vaa.GalveVelActivity
import com.ns.rbkassetmanagement.ysrkotlin.base.YSRBaseActivity

/**
 * Shows the user's profile from user/profile (ProfileResponseHandler binds and caches it). The
 * profile is edited in GalveVelActivity, which saves it through user/update.
 */
class ProfileActivity : YSRBaseActivity() {
    var binding: ProfileBinding? = null
    lateinit var viewModel: ProfileViewModel
    var myProfile: MyProfileData? = null
        /**
         * The private setter leaves setMyProfile as the only way to write it from outside.
         */
        private set

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setLightStatusBar(this)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_profile)
        setupToolbar(binding?.toolbar, true, "My Profile")
        binding?.editButton?.setOnClickListener(ClickDispatcher(this))
        viewModel = ViewModelFactory.createViewModel(ProfileViewModel::class.java)
        viewModel.result.observe(this, ResultObserver(this))
        // When offline, no request is made and myProfile stays null.
        if (isInternetAvailable()) {
            // The progress indicator comes before the request, so it is already showing when the
            // reply arrives.
            showProgress("")
            viewModel.getMyProfile()
        } else {
            showNoInternetMessage()
        }
    }

    fun setMyProfile(profile: MyProfileData) {
        myProfile = profile
    }

    /** Opens the enrolment steps on the loaded profile, to view and edit it. */
    fun openGalveVel() {
        val intent = Intent(this, GalveVelActivity::class.java)
        // Until setMyProfile has run, this extra carries null.
        intent.putExtra("myProfile", myProfile)
        startActivity(intent)
    }

    /**
     * Keys for storing and reading profile values. RYTHU_MITHRA_VALUE is a role value, not a key.
     */
    companion object {
        const val USER_TYPE_KEY = "user_role"
        const val RYTHU_MITHRA_VALUE = "Rythu Mithra"
        const val USER_CODE_KEY = "rm_code"
        const val USER_NAME_KEY = "user_name"
        const val MOBILE_NUMBER_KEY = "mobileNumber"
        const val AADHAR_NUMBER_KEY = "aadharNumber"
        const val DOB_KEY = "dob"
        const val GENDER_KEY = "gender"
        const val CREATED_DATE_KEY = "created_date"
        const val CREATED_USER_KEY = "created_user"
        const val INITIALS_KEY = "initials"
        const val MANDAL_NAME_KEY = "mandalName"
    }
}
