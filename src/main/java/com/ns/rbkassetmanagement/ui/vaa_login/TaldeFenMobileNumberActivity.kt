/*
 * Login screen where the user enters a mobile number to receive an OTP. On creation it shows any
 * message passed in the launch intent. It wires the send button and the view model's result and
 * response streams to observers. It then builds a GoogleApiClient with the credentials API and
 * opens the phone-number hint picker. A picked number returns through onActivityResult, loses its
 * "+91" prefix and is written into the mobile field. Back and home navigation both lead to
 * LauncherActivity.
 */
package com.ns.rbkassetmanagement.ui.vaa_login

import android.content.Context
import android.content.Intent
import android.content.IntentSender
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.Toolbar
import androidx.lifecycle.ViewModelProvider
import app.clicks2.ViewClickListener
import com.google.android.gms.auth.api.Auth
import com.google.android.gms.auth.api.credentials.Credential
import com.google.android.gms.auth.api.credentials.HintRequest
import com.google.android.gms.common.ConnectionResult
import com.google.android.gms.common.api.GoogleApiClient
import com.google.android.material.textfield.TextInputEditText
import com.ns.rbkassetmanagement.R
import com.ns.rbkassetmanagement.ui.launcher.LauncherActivity
import com.ns.rbkassetmanagement.utils.DialogUtils
import com.ns.rbkassetmanagement.ysrkotlin.base.YSRBaseActivity
import app.ui.listeners.ClickDispatcher
import app.report.viewmodel.ResponseObserver
import app.tasks.ResultObserver
import app.ui.hide
import viewmodel.OtpViewModel

/**
 * The activity is its own connection callback and failure listener for the GoogleApiClient. All
 * three callbacks are empty, so connection events cause no action here.
 */
class TaldeFenMobileNumberActivity : YSRBaseActivity(), GoogleApiClient.OnConnectionFailedListener,
    GoogleApiClient.ConnectionCallbacks {

    companion object {
        const val defaultValue = 0

        /**
         * CLEAR_TASK together with NEW_TASK empties the existing task, so this screen becomes its
         * root and earlier screens cannot be reached with back.
         */
        fun createIntent(context: Context): Intent {
            val intent = Intent(context, TaldeFenMobileNumberActivity::class.java)
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP)
            return intent
        }
    }

    /**
     * Sent with the hint picker and checked again in onActivityResult to pair the result with its
     * request.
     */
    private val hintRequestCode = 1008

    private lateinit var googleApiClient: GoogleApiClient
    lateinit var viewModel: OtpViewModel
    /**
     * googleApiClient must already be built, or the lateinit access throws. onCreate keeps this
     * order by building the client before calling here. If the picker cannot be launched, the
     * exception is only printed and the user types the number by hand.
     */
    fun requestPhoneHint() {
        val hintRequest = HintRequest.Builder().setPhoneNumberIdentifierSupported(true).build()
        val intent = Auth.CredentialsApi.getHintPickerIntent(googleApiClient, hintRequest)
        try {
            startIntentSenderForResult(
                intent.intentSender,
                hintRequestCode,
                null,
                0,
                0,
                0
            )
        } catch (e: IntentSender.SendIntentException) {
            e.printStackTrace()
        }

    }

    override fun onConnected(connectionHint: Bundle?) {}

    override fun onConnectionSuspended(cause: Int) {

    }

    override fun onConnectionFailed(result: ConnectionResult) {

    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Any cancelled or failed result is dropped before the request code is checked, for every
        // request code.
        if (resultCode != RESULT_OK) {
            return
        }

        if (requestCode == hintRequestCode) {
            // Example: a hint id of "+911234567890" becomes "1234567890". With no credential the
            // replace chain yields null, and setText(null) leaves the field empty.
            val credential = data?.getParcelableExtra<Credential>(Credential.EXTRA_KEY)
            findViewById<TextInputEditText>(R.id.mobile_edittext).setText("")
            findViewById<TextInputEditText>(R.id.mobile_edittext)
                .setText(credential?.id?.replace("+91", ""))
        }
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        // Returning true without inflating anything gives an options menu with no items.
        return true
    }

    /**
     * After the default back handling, LauncherActivity is passed to startScreen, then this
     * activity is finished.
     */
    override fun onBackPressed() {
        super.onBackPressed()
        startScreen(LauncherActivity::class.java)
        finish()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setLightStatusBar(this)
        setContentView(R.layout.activity_vaa_login_mobile_number)
        setupToolbar(findViewById<Toolbar>(R.id.toolbar_login), true, getString(R.string.login))
        // NewInstanceFactory builds a new OtpViewModel through its no-argument constructor each
        // time onCreate runs, not one kept in the activity's ViewModelStore.
        viewModel =
            ViewModelProvider.NewInstanceFactory().create(OtpViewModel::class.java)
        // Only the presence of "sessionExpired" is checked, not its value, and it takes precedence
        // over "clearId".
        if (intent.hasExtra("sessionExpired")) {
            DialogUtils.showMessage(
                rootView,
                R.color.error_color,
                "Please upgrade app to latest version"
            )
        } else if (intent.hasExtra("clearId") && intent.getBooleanExtra("clearId", false)) {
            showErrorMessage(resources.getString(R.string.str_error_device_id))
        }
        println("DeviceId --> ${getAppDeviceId()}")

        val sendOtp = findViewById<AppCompatButton>(R.id.send_otp)
        sendOtp.setOnClickListener(ViewClickListener(this))
        // Both observers use this activity as lifecycle owner, so they receive updates only while
        // it is active and are removed when it is destroyed.
        viewModel.resultLiveData.observe(
            this,
            ResultObserver(this)
        )
        viewModel.responseLiveData.observe(
            this,
            ResponseObserver(this)
        )
        // The phone-number hint picker is only used in the apts_production environment
        if ("apts_production" == "apts_production") {
            // enableAutoManage ties the client to this activity's lifecycle and reports failures
            // to onConnectionFailed.
            googleApiClient = GoogleApiClient.Builder(this)
                .addConnectionCallbacks(this)
                .addOnConnectionFailedListener(this)
                .enableAutoManage(this, this)
                .addApi(Auth.CREDENTIALS_API)
                .build()
            googleApiClient.connect()
            // The hint picker is requested right after connect is called, without waiting for
            // onConnected.
            requestPhoneHint()
            findViewById<AppCompatTextView>(R.id.changePhone).setOnClickListener(
                ClickDispatcher(this)
            )
        } else {
            hide(findViewById<AppCompatTextView>(R.id.changePhone))
            findViewById<TextInputEditText>(R.id.mobile_edittext).isFocusable = true
            findViewById<TextInputEditText>(R.id.mobile_edittext).isFocusableInTouchMode = true
        }
    }

    /**
     * The home arrow goes to LauncherActivity, but unlike back it does not call finish here.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == android.R.id.home) {
            startScreen(LauncherActivity::class.java)
            return true
        }
        return super.onOptionsItemSelected(item)
    }

}
