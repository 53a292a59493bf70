/*
 * Hosts the OTP screen by inflating a data-bound layout, creating an AuthViewModel through
 * ViewModelFactory and handing it to the binding. It registers observers on the view model's
 * otpSent, validationMessage and otpResultLive streams, then seeds the mobile number from the
 * launching intent.
 */
package lansavel.polambadi.ui.authentication

import android.os.Bundle
import androidx.databinding.DataBindingUtil
import lansavel.polambadi.base.PbBaseActivity
import app.auth.observers.OtpObserver
import app.auth.observers.ViewModelFactory
import app.binding.OtpLayoutBinding
import app.auth.observers.ResultObserver
import app.viewmodel2.AuthViewModel
import com.ns.rbkassetmanagement.R

class OTPActivity : PbBaseActivity() {

    lateinit var mAuthViewModel: AuthViewModel
    lateinit var mAuthBinding: OtpLayoutBinding


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mAuthBinding = DataBindingUtil.setContentView(this, R.layout.pb_activity_otp)
        mAuthViewModel = ViewModelFactory.createViewModel(AuthViewModel::class.java)
        mAuthBinding.lifecycleOwner = this
        mAuthBinding.viewModel = mAuthViewModel
        // Two OtpObserver instances are registered: this one with DEFAULT_CODE (0) and the
        // otpResultLive one with 1, and that integer is the only thing that tells them apart.
        mAuthViewModel.otpSent.observe(this, OtpObserver(this, DEFAULT_CODE))
        mAuthViewModel.validationMessage.observe(this, ResultObserver(this))
        mAuthViewModel.otpResultLive.observe(this, OtpObserver(this, 1))
        if (intent.hasExtra("MobileNumber")) {
            // postValue queues the update for the main thread instead of setting it at once; the
            // binding is already attached, so the field picks it up.
            mAuthViewModel.mobileNumber.postValue(intent.getStringExtra("MobileNumber"))
        }
    }

    companion object {
        const val DEFAULT_CODE = 0
    }
}
