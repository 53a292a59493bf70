/*
 * Runs a four-step enrollment pager whose steps each receive the profile passed in the launching
 * intent under "myProfile". That profile is null for a new enrollment and present when an existing
 * profile is viewed. onCreate must run first: it reads the extra, sets the toolbar title and fills
 * the adapter, then binds the stepper indicator to the same pager and picks its labels from the
 * stored user type. goToNextPage and goToPreviousPage move the pager one step, and the profile's
 * presence also decides back handling and which menu items show.
 */
package com.ns.rbkassetmanagement.ui.enroll_vaa

import android.os.Bundle
import android.view.Menu
import android.view.View
import androidx.appcompat.widget.Toolbar
import com.ns.rbkassetmanagement.R
import com.ns.rbkassetmanagement.domain.models.VAASignupModel
import com.ns.rbkassetmanagement.domain.networking.response.profile.MyProfileData
import com.ns.rbkassetmanagement.ui.custom.NonSwipeableViewPager
import com.ns.rbkassetmanagement.ui.launcher.LauncherActivity
import com.ns.rbkassetmanagement.utils.KeyboardUtils
import com.ns.rbkassetmanagement.ysrkotlin.base.YSRLocationBaseActivity
import com.rakshakhegde.stepperindicator.StepperIndicator
import dropdown.TabPagerAdapter
import app.enrollment.rbk.RbkEnrollmentFragment as EnrollFirstStepFragment
import app.galvevel.bankdetails.BankDetailsFragment as EnrollFourthStepFragment
import app.prefs.PreferenceStore
import secondstep.EnrollSecondStepFragment
import app.clicks2.PhotosFragment as EnrollThirdStepFragment
import java.io.Serializable

class GalveVelActivity : YSRLocationBaseActivity() {

    companion object {
        /**
         * Held in the companion, so one instance is shared by every GalveVelActivity and lasts as
         * long as the process, not the screen.
         */
        var signupData = VAASignupModel()
    }

    /**
     * Only non-null lookups are stored, so an id missing from the layout is searched again on
     * every call rather than cached as null.
     */
    private val viewCache: MutableMap<Int, View?> = mutableMapOf()

    // Looks a view up by id once and keeps it for later calls
    private fun <T : View> getCachedView(id: Int): T? {
        val view = viewCache[id] ?: findViewById<T>(id)?.also { viewCache[id] = it }
        @Suppress("UNCHECKED_CAST")
        return view as? T
    }

    /**
     * Null means a new enrollment; non-null means an existing profile is being shown, which
     * changes the title, back handling and menu.
     */
    var profile: MyProfileData? = null
    var pagerAdapter: TabPagerAdapter? = null

    /**
     * Hides the keyboard first so it does not stay over the next step; the !! throws if the pager
     * is not in the layout.
     */
    fun goToNextPage() {
        KeyboardUtils.hideKeyboard(this)
        getCachedView<NonSwipeableViewPager>(R.id.viewpager_Enroll)
            ?.currentItem = getCachedView<NonSwipeableViewPager>(R.id.viewpager_Enroll)
            ?.currentItem!! + 1
    }

    /**
     * Mirrors goToNextPage, stepping the pager back by one.
     */
    fun goToPreviousPage() {
        KeyboardUtils.hideKeyboard(this)
        getCachedView<NonSwipeableViewPager>(R.id.viewpager_Enroll)
            ?.currentItem = getCachedView<NonSwipeableViewPager>(R.id.viewpager_Enroll)
            ?.currentItem!! - 1
    }

    /**
     * When a profile is being viewed, finishing returns to whatever opened this screen; during
     * enrollment LauncherActivity is handed to startScreen before this one finishes.
     */
    override fun onBackPressed() {
        if (profile != null) {
            finish()
        } else {
            startScreen(LauncherActivity::class.java)
            finish()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setLightStatusBar(this@GalveVelActivity)
        setContentView(R.layout.activity_enroll_vaa)
        // When the extra is present it must hold a MyProfileData: the non-null cast throws on any
        // other type or on a null value.
        if (intent != null) {
            if (intent.hasExtra("myProfile")) {
                val serializableExtra: Serializable? =
                    intent.getSerializableExtra("myProfile")
                profile = serializableExtra as MyProfileData
            } else {
                profile = null
            }
        }
        if (profile == null) {
            setupToolbar(
                getCachedView<Toolbar>(R.id.toolbar_galveVel), true, getString(R.string.enroll_vaa)
            )
        } else {
            setupToolbar(
                getCachedView<Toolbar>(R.id.toolbar_galveVel), true, "View Profile"
            )
        }
        pagerAdapter = TabPagerAdapter(supportFragmentManager)
        getCachedView<NonSwipeableViewPager>(
            R.id.viewpager_Enroll
        )?.setAdapter(pagerAdapter)

        // Every step gets the same profile argument, which is null during enrollment. The steps
        // with a profile property of their own name the activity's explicitly.
        pagerAdapter?.run {
            addFragment(EnrollFirstStepFragment().apply {
                arguments = Bundle().apply {
                    putSerializable("myProfile", this@GalveVelActivity.profile)
                }
            }, "")
            addFragment(EnrollSecondStepFragment().apply {
                arguments = Bundle().apply {
                    putSerializable("myProfile", this@GalveVelActivity.profile)
                }
            }, "")
            addFragment(EnrollThirdStepFragment().apply {
                arguments = Bundle().apply {
                    putSerializable("myProfile", profile)
                }
            }, "")
            addFragment(EnrollFourthStepFragment().apply {
                arguments = Bundle().apply {
                    putSerializable("myProfile", this@GalveVelActivity.profile)
                }
            }, "")
            // An offscreen limit equal to the page count, 4 here, keeps every step's fragment
            // alive, so data entered in one step survives moving to another.
            getCachedView<NonSwipeableViewPager>(R.id.viewpager_Enroll)
                ?.setOffscreenPageLimit(count)
        }

        getCachedView<StepperIndicator>(R.id.stepperIndicator)?.setViewPager(
            getCachedView<NonSwipeableViewPager>(
                R.id.viewpager_Enroll
            )
        )
        // Binds the indicator again, this time passing the adapter count minus one, which is 3 for
        // the four steps added above; the !! throws if the pager or its adapter is missing.
        getCachedView<StepperIndicator>(R.id.stepperIndicator)?.setViewPager(
            getCachedView<NonSwipeableViewPager>(R.id.viewpager_Enroll),
            getCachedView<NonSwipeableViewPager>(R.id.viewpager_Enroll)
                ?.adapter
                ?.count!! - 1
        )

        // With nothing stored the RBK string is used; a stored null becomes the empty string,
        // which matches neither branch below.
        val userType = PreferenceStore.YPreference.getString(
            "user_type", getString(R.string.str_user_rbk)
        ) ?: ""

        // Only MAO and ADA users get their own step labels; any other type keeps the indicator's
        // existing labels.
        if (userType.equals(getString(R.string.str_user_mao), true)) {
            getCachedView<StepperIndicator>(R.id.stepperIndicator)?.setLabels(resources.getStringArray(R.array.enroll_mao_title))
        } else if (userType.equals(getString(R.string.str_user_ada), true)) {
            getCachedView<StepperIndicator>(R.id.stepperIndicator)?.setLabels(resources.getStringArray(R.array.enroll_ada_title))
        }
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.menu_home, menu)

        if (profile == null) {
            menu.findItem(R.id.menu_home_screen).isVisible = false
            menu.findItem(R.id.menu_home_YSRPol).isVisible = false
        }
        // Checked after the hiding above, so a true polambadi flag shows the YSRPol item even
        // during enrollment.
        if (PreferenceStore.YPreference.getBoolean("polambadi", false)) {
            menu.findItem(R.id.menu_home_YSRPol).isVisible = true
        }

        return true
    }
}
