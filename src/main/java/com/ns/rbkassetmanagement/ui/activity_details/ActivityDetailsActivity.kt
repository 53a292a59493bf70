/*
 * Opens the details screen for one ActivityInfoBundle, read from the intent under
 * ACTIVITY_INFO_BUNDLE, and hands it to an ActivityDetailsFragment placed in fragment_container.
 * The companion holds process-wide state that other code can read: the current instance of this
 * screen and a title string.
 */
package com.ns.rbkassetmanagement.ui.activity_details

import android.app.Activity
import android.os.Bundle
import androidx.appcompat.widget.Toolbar
import app.activitydetails.ui.ActivityDetailsFragment
import com.ns.rbkassetmanagement.R
import com.ns.rbkassetmanagement.domain.models.ActivityInfoBundle
import com.ns.rbkassetmanagement.utils.FragmentUtils
import com.ns.rbkassetmanagement.ysrkotlin.base.YSRBaseActivity
import java.util.Objects

/**
 * Activity that hosts the activity details fragment for the bundle passed in the intent.
 */
class ActivityDetailsActivity : YSRBaseActivity() {
    private var toolbar: Toolbar? = null
    private var activityInfo: ActivityInfoBundle? = null

    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setLightStatusBar(this)
        setContentView(R.layout.activity_details_activity)
        // Set before the bundle checks, so the static reference points at this instance even if
        // onCreate then throws.
        currentActivity = this
        toolbar = findViewById(R.id.toolbar_activity_details)
        val extras = intent.extras
        if (extras != null) {
            activityInfo = extras.getSerializable("ACTIVITY_INFO_BUNDLE") as ActivityInfoBundle?
        }
        // These checks throw NullPointerException with the given messages when the extra is
        // missing or its activity is null, so the screen never opens without both.
        Objects.requireNonNull(activityInfo, "mActivityDetailsBundle not found in the list")
        Objects.requireNonNull(
            activityInfo!!.activity, "mActivity not found in the list"
        )
        setupToolbar(toolbar, true, resources.getString(R.string.activity_details))
        FragmentUtils.addFragment(
            supportFragmentManager,
            R.id.fragment_container,
            ActivityDetailsFragment.newInstance(activityInfo),
            false
        )
    }

    companion object {
        /** Picture of the opened activity (its pic, kept before the bundle blanks it). */
        @JvmStatic
        var lastTitle: String = ""

        @JvmField
        var currentActivity: Activity? = null
    }
}
