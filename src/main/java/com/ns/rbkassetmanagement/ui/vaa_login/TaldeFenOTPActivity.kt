/*
 * Hosts the OTP entry step of login. It reads the mobile number and an auto-read flag from the
 * launch intent and requires the number to be present. It passes both to a new OtpLoginFragment
 * placed in the fragment container. Back and the home arrow both go to returnToMobileNumber, which
 * restarts the mobile-number screen in a fresh task.
 */
package com.ns.rbkassetmanagement.ui.vaa_login

import android.content.Intent
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import androidx.appcompat.widget.Toolbar
import com.ns.rbkassetmanagement.R
import com.ns.rbkassetmanagement.utils.FragmentUtils
import com.ns.rbkassetmanagement.ysrkotlin.base.YSRBaseActivity
import app.taldefen.OtpLoginFragment
import java.util.Objects

class TaldeFenOTPActivity : YSRBaseActivity() {
    private var mobileNumber: String?=null
    private var autoRead: Boolean = false
    /**
     * Uses the same three flags as TaldeFenMobileNumberActivity.createIntent, so the number screen
     * becomes the task root. finish then removes this screen.
     */
    fun returnToMobileNumber() {
        val intent = Intent(this, TaldeFenMobileNumberActivity::class.java)
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP)
        startActivity(intent)
        finish()
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        return true
    }

    override fun onBackPressed() {
        super.onBackPressed()
        returnToMobileNumber()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setLightStatusBar(this)
        setContentView(R.layout.activity_vaa_login_otp)
        setupToolbar(
            findViewById<Toolbar>(R.id.toolbar_otp),
            true,
            getString(R.string.enter_otp)
        )
        if (intent != null && intent.extras != null) {
            mobileNumber = intent.extras?.getString("mobileNumber")
            // getBoolean returns false when "autoRead" is absent, so auto-read stays off unless it
            // was passed explicitly.
            autoRead = (intent.extras != null && intent.extras!!.getBoolean("autoRead"))
        }
        // A missing number throws a NullPointerException with this message before any fragment is
        // added.
        Objects.requireNonNull(mobileNumber, "Mobile Number not passed")
        val otpLoginFragment = OtpLoginFragment()
        // The fragment gets both values under the same keys the intent used.
        val bundle = Bundle()
        bundle.putString("mobileNumber", mobileNumber)
        bundle.putBoolean("autoRead", autoRead)
        otpLoginFragment.arguments = bundle
        FragmentUtils.addFragment(
            supportFragmentManager,
            R.id.fragment_container,
            otpLoginFragment,
            false
        )
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == android.R.id.home) {
            // The default back handling runs before the same return path used by onBackPressed.
            super.onBackPressed()
            returnToMobileNumber()
            return true
        }
        return super.onOptionsItemSelected(item)
    }
}
