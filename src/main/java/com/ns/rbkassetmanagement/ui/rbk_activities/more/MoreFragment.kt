/*
 * Builds the "More" screen of account actions, refreshing the stored user name, profile picture
 * and app version each time it resumes. It routes row taps to profile, feedback, certificate,
 * notification, store-rating and avatar screens. Two listeners split the views: rowClickListener
 * checks the network before acting on a row, while a dimmed set of views goes to
 * menuClickListener. Logout either opens a confirmation dialog or runs LogoutCheckTask, depending
 * on the user type. The companion functions show the loader and call callUserLogout, and the
 * logout result and unread notification count come back through observers registered in
 * onViewCreated.
 */
package com.ns.rbkassetmanagement.ui.rbk_activities.more

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.Animation
import android.widget.ImageView
import androidx.core.app.ActivityOptionsCompat
import androidx.databinding.DataBindingUtil
import animation.AnimationFactory
import app.ui.base.BaseFragment
import app.dispatch.CallbackAdapter
import app.clicks2.ViewClickListener
import com.ns.rbkassetmanagement.R
import com.ns.rbkassetmanagement.domain.constants.AppConstants
import com.ns.rbkassetmanagement.ui.certificate.CertificateActivity
import com.ns.rbkassetmanagement.ui.feedback.FeedbackActivity
import com.ns.rbkassetmanagement.ui.notification.NotificationActivity
import com.ns.rbkassetmanagement.ui.profile.AvatarActivity
import com.ns.rbkassetmanagement.ui.profile.ProfileActivity
import com.ns.rbkassetmanagement.utils.DialogUtils
import com.ns.rbkassetmanagement.utils.NetworkUtils
import com.ns.rbkassetmanagement.ysrkotlin.base.YSRBaseActivity
import com.squareup.picasso.Picasso
import app.databinding.FragmentMoreBinding
import imagefx.CircleTransformation
import more.logout.ClearDatabaseTask
import more.logout.DataLoadCallback
import more.logout.LogOutViewModel
import more.logout.LogoutCheckTask
import notification.NotificationViewModel
import notification.getCount
import app.auth.observers.ResultObserver
import app.prefs.PreferenceStore
import viewmodel.UnreadCountObserver
import app.auth.observers.ViewModelFactory

class MoreFragment : BaseFragment() {

    lateinit var mBinding: FragmentMoreBinding
    lateinit var mViewModel: LogOutViewModel
    lateinit var notificationViewModel: NotificationViewModel
    /**
     * Read from the "user_type" preference in onCreateView and empty when unset; onResume and the
     * logout row compare it case-insensitively against the user-type strings.
     */
    var userType: String? = null

    override fun onCreateAnimation(transit: Int, enter: Boolean, nextAnim: Int): Animation? {
        // The transit and nextAnim arguments are ignored, so every enter and exit uses the same
        // factory animation lasting 500 ms.
        return AnimationFactory.fragmentAnimation(3, enter, 500L)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToParent is false because the fragment manager adds the returned root to the
        // container itself.
        mBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_more, container, false)
        userType = PreferenceStore.YPreference.getString("user_type", null) ?: ""
        // Both view models must exist before onViewCreated, because that is where their LiveData
        // is observed.
        mViewModel = ViewModelFactory.createViewModel(LogOutViewModel::class.java)
        notificationViewModel =
            ViewModelFactory.createViewModel(NotificationViewModel::class.java)
        return mBinding.root
    }

    override fun onResume() {
        super.onResume()
        // This runs on every resume, so a name or picture saved to preferences while another
        // screen was open shows when the user returns.
        mBinding.userName?.text =
            PreferenceStore.YPreference.getString("user_name", null) ?: ""

        val imageView: ImageView = mBinding.profileImage
        val profileImageUrl = PreferenceStore.YPreference.getString("profile_pic", null) ?: ""
        // An empty URL skips Picasso, because Picasso.load rejects an empty path. The default
        // person drawable is set directly instead.
        if (profileImageUrl.isEmpty()) {
            imageView.setImageResource(R.drawable.ic_person)
        } else {
            // The loaded image is cropped by CircleTransformation, and ic_person shows until
            // loading finishes. A null callback means load failures are not reported here.
            Picasso.get().load(profileImageUrl).also {
                it.transform(CircleTransformation())
                it.placeholder(R.drawable.ic_person)
                it.into(imageView, null)
            }

        }
        val activity = activity
        // The version label is filled only when the host is a YSRBaseActivity, and otherwise keeps
        // its layout text.
        if (activity is YSRBaseActivity) {
            val appVersionName = activity.getAppVersionName()
            mBinding.textVersion?.text = getString(R.string.app_version, appVersionName)
        }

        // When offline, RBK users get the no-internet dialog, guarded by isAdded. Every other user
        // type gets an error-colored message anchored on textVersion.
        if (!NetworkUtils.isNetworkAvailable(requireContext())) {
            if (userType.equals(getString(R.string.str_user_rbk), ignoreCase = true)) {
                if (isAdded) {
                    showNoInternetDialog(DataLoadCallback(this, 0))
                }
            } else {
                DialogUtils.showMessage(
                    mBinding.textVersion,
                    R.color.error_color,
                    getString(R.string.please_check_your_internet_connection)
                )

            }
        }

        // The block shows an empty-message loader and requests the unread count, which
        // UnreadCountObserver receives.
        runIfConnected {
            showLoading(getString(R.string.empty))
            notificationViewModel.getCount()
        }
    }

    private val menuClickListener: View.OnClickListener = ViewClickListener(this)

    /**
     * The network check comes first, so an offline tap on any row only calls dismissNoInternet and
     * returns.
     */
    private val rowClickListener = View.OnClickListener { v: View ->
        if (!NetworkUtils.isNetworkAvailable(context)) {
            dismissNoInternet()
            return@OnClickListener
        }

        when (v.id) {
            R.id.layout_logout -> {
                // MAO and ADA users must confirm in a dialog, and CallbackAdapter receives their
                // answer.
                if (userType.equals(getString(R.string.str_user_mao), ignoreCase = true) ||
                    userType.equals(getString(R.string.str_user_ada), ignoreCase = true)
                ) {
                    DialogUtils.showConfirmation(
                        mBinding.root,
                        getString(R.string.are_you_sure_you_want_to_logout),
                        getString(R.string.logout),
                        CallbackAdapter(this)
                    )
                } else {
                    // All other user types go straight to LogoutCheckTask. Any exception thrown
                    // while starting it is swallowed, so the tap then has no visible effect.
                    try {
                        LogoutCheckTask(this@MoreFragment).execute()
                    } catch (_: Exception) {
                    }
                }
            }

            R.id.feedback_layout -> {
                if (isAdded) {
                    startActivity(Intent(context, FeedbackActivity::class.java))
                }
            }

            // The profile link and the user name both open the same profile screen.
            R.id.view_my_profile, R.id.user_name -> {
                if (isAdded) {
                    startActivity(Intent(context, ProfileActivity::class.java))
                }
            }

            R.id.certificate_layout -> {
                if (isAdded) {
                    startActivity(Intent(context, CertificateActivity::class.java))
                }
            }

            R.id.notification_layout -> {
                if (isAdded) {
                    startActivity(Intent(context, NotificationActivity::class.java))
                }
            }

            R.id.rate_us_layout -> {
                if (context != null) {
                    // The store URI is PLAY_STORE_URL with this app's package name appended.
                    val baseIntent =
                        Intent(Intent.ACTION_VIEW).setData(
                            Uri.parse(
                                AppConstants.PLAY_STORE_URL.toString() + context?.packageName
                            )
                        )
                    // setPackage limits the intent to the Play Store app. If that app is missing,
                    // ActivityNotFoundException triggers the fallback, which lets any handler for
                    // the URI open it and is not itself caught.
                    try {
                        startActivity(Intent(baseIntent).setPackage("com.android.vending"))
                    } catch (e: ActivityNotFoundException) {
                        startActivity(baseIntent)
                    }
                }
            }

            R.id.img_notification, R.id.text_notification -> {
                if (isAdded) {
                    startActivity(Intent(context, NotificationActivity::class.java))
                }
            }

            R.id.profile_image -> {
                val imgProfile: ImageView = mBinding.profileImage
                val profileImageurl: String =
                    PreferenceStore.YPreference.getString("profile_pic", null)
                        ?: ""
                // The profile image's context may be null, in which case nothing happens.
                imgProfile.context?.let { ctx ->
                    try {
                        val intent = Intent(ctx, AvatarActivity::class.java)
                        // The extra carries the stored picture URL, or an empty string when none
                        // is saved.
                        intent.putExtra("PROFILE_AVATAR_TRANSISTION_URL", profileImageurl)
                        val transitionName = ctx.getString(R.string.blue_name)
                        // A shared-element transition animates the profile image into
                        // AvatarActivity, using the name from R.string.blue_name. The cast throws
                        // ClassCastException if the context is not an Activity, and the catch
                        // below only prints it.
                        val options =
                            ActivityOptionsCompat.makeSceneTransitionAnimation(
                                ctx as Activity, imgProfile, transitionName
                            )

                        (ctx as Activity).startActivityForResult(
                            intent,
                            3000,
                            options.toBundle()
                        )
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The views in this group are dimmed to 40% opacity and handed to menuClickListener
        // instead of rowClickListener.
        val arrayOfViews = arrayOf<View>(
            mBinding.imgHelp,
            mBinding.textHelp,
            mBinding.imgSetting,
            mBinding.textSetting,
            mBinding.imgSurvey,
            mBinding.textSurvey
        )

        arrayOfViews.forEach { view ->
            view.setOnClickListener(menuClickListener)
            view.setAlpha(0.4f)
        }

        val arrayOfViews2 = arrayOf<View>(
            mBinding.profileImage,
            mBinding.userName,
            mBinding.viewMyProfile,
            mBinding.feedbackLayout,
            mBinding.notificationLayout,
            mBinding.rateUsLayout,
            mBinding.layoutLogout,
            mBinding.certificateLayout
        )

        // Each of these rows gets rowClickListener, so the network check and id dispatch above
        // apply to them.
        for (element in arrayOfViews2) {
            element.setOnClickListener(rowClickListener)
        }

        // This check must follow the loop above. It replaces the certificate row's listener for
        // "incharge post" users, matched ignoring case, and dims the row like the first group.
        if (PreferenceStore.YPreference.getString("posttype", null)
                .equals("incharge post", true)
        ) {
            mBinding.certificateLayout.setOnClickListener(menuClickListener)
            mBinding.certificateLayout.setAlpha(0.4f)
        }

        // Binding to viewLifecycleOwner removes both observers when the view is destroyed, so
        // results never reach a dead binding.
        mViewModel.result.observe(
            viewLifecycleOwner,
            ResultObserver(this)
        )

        notificationViewModel.countResult.observe(
            viewLifecycleOwner,
            UnreadCountObserver(this)
        )
    }

    /** Confirmed logout: the offline tables are cleared first, then refreshData logs off. */
    fun performLogout() {
        ClearDatabaseTask(this).execute()
    }

    companion object {
        // Shows the loader and starts the logout request once the user has confirmed.
        @JvmStatic
        fun logout(fragment: MoreFragment) {
            fragment.showLoading("")
            fragment.mViewModel.callUserLogout()
        }

        /** Runs once the logout is confirmed (and the local data cleared): logs off at the server. */
        @JvmStatic
        fun refreshData(fragment: MoreFragment) {
            logout(fragment)
        }
    }
}
