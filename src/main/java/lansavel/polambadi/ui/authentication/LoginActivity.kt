/*
 * Drives the OTP step of login. It shows the mobile number passed in the intent and wires four
 * single-digit fields so that focus moves forward on input and back on delete. It also makes the
 * first seven characters of the go-back text clickable through GoBackSpan. AuthViewModel and
 * SeasonViewModel expose LiveData that LoginObserver and SeasonObserver handle, and each observer
 * is created with an int that selects what it does for that stream.
 */
package lansavel.polambadi.ui.authentication

import android.os.Bundle
import android.text.Editable
import android.text.SpannableString
import android.text.Spanned
import android.text.TextWatcher
import android.text.method.LinkMovementMethod
import android.text.style.ForegroundColorSpan
import android.view.KeyEvent
import android.view.View
import android.widget.EditText
import androidx.appcompat.widget.AppCompatEditText
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import app.auth.observers.GoBackSpan
import app.auth.observers.LoginObserver
import app.auth.observers.OtpFocusListener
import app.auth.observers.SeasonObserver
import app.auth.observers.ViewModelFactory
import app.binding.PbActivityLoginBinding
import app.ui.getTrimmedText
import app.viewmodel2.AuthViewModel
import app.viewmodel2.SeasonViewModel
import lansavel.polambadi.base.PbBaseActivity
import com.ns.rbkassetmanagement.R

class LoginActivity : PbBaseActivity() {
    var mobileNumber = ""
    lateinit var mLoginViewModel: AuthViewModel
    lateinit var mLoginBinding: PbActivityLoginBinding
    lateinit var mSeasonViewModel: SeasonViewModel
    val otpBuffer = StringBuilder()
    val otpTextWatcher = OtpTextWatcher()
    val otpKeyListener = OtpKeyListener()

    val focusChangeListener = OtpFocusListener(this)

    /**
     * Finishes without calling super, so back always closes this screen and skips the superclass
     * back handling.
     */
    override fun onBackPressed() {
        finish()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mLoginBinding = DataBindingUtil.setContentView(this, R.layout.pb_activity_login)
        mLoginViewModel = ViewModelFactory.createViewModel(AuthViewModel::class.java)
        mSeasonViewModel = ViewModelFactory.createViewModel(SeasonViewModel::class.java)
        mLoginBinding.setFormState(mLoginViewModel)
        hideKeyboard()
        // The int passed to each observer picks its role: 0 and 1 here, 2 and 3 for the OTP
        // streams below.
        mLoginViewModel.loginSuccess.observe(this, LoginObserver(this, 0))
        mLoginViewModel.validationMessage.observe(this, SeasonObserver(this, 0))
        mLoginViewModel.loginResultLive.observe(this, LoginObserver(this, 1))
        mSeasonViewModel.seasonResultLive.observe(this, SeasonObserver(this, 1))

        mLoginViewModel.otpSent.observe(this, LoginObserver(this, 2))
        // validationMessage gets a second SeasonObserver, so every change reaches both the code 0
        // and the code 2 observer.
        mLoginViewModel.validationMessage.observe(this, SeasonObserver(this, 2))
        mLoginViewModel.otpResultLive.observe(this, LoginObserver(this, 3))

        // A missing extra becomes an empty string, which is then shown in the label and stored in
        // the view model.
        mobileNumber = intent.getStringExtra("MobileNumber").orEmpty()
        findViewById<AppCompatTextView>(R.id.tvOTPLabel).text =
            String.format(resources.getString(R.string.otp_label), mobileNumber)
        mLoginViewModel.mobileNumber.value = mobileNumber
        val tvGoBack = mLoginBinding.tvGoBack

// Create a SpannableString
        val text = tvGoBack.text.toString()
        // setSpan checks bounds, so the go-back text must be at least eight characters long or the
        // spans below throw IndexOutOfBoundsException; character 7 gets no color span and keeps
        // the view's own color.
        val spannable = SpannableString(text)

// Set white color for the first 7 characters
        spannable.setSpan(
            ForegroundColorSpan(ContextCompat.getColor(tvGoBack.context, R.color.white)),
            0, // start
            7, // end (exclusive)
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )

// Set white color for the rest of the text
        spannable.setSpan(
            ForegroundColorSpan(ContextCompat.getColor(tvGoBack.context, R.color.white)),
            8, // start
            spannable.length, // end
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )

// Apply the click span to the first 7 characters
        spannable.setSpan(
            GoBackSpan(this),
            0, // start
            7, // end (exclusive)
            0
        )

// Make the TextView clickable
        tvGoBack.movementMethod = LinkMovementMethod.getInstance()
        tvGoBack.text = spannable

        // All four fields share one watcher, one key listener and one focus listener, and these
        // work out which field fired from the event.
        val otpOne = mLoginBinding.etOne
        otpOne.onFocusChangeListener = focusChangeListener
        otpOne.addTextChangedListener(otpTextWatcher)
        otpOne.setOnKeyListener(otpKeyListener)

        val otpTwo = mLoginBinding.etTwo
        otpTwo.onFocusChangeListener = focusChangeListener
        otpTwo.addTextChangedListener(otpTextWatcher)
        otpTwo.setOnKeyListener(otpKeyListener)

        val otpThree = mLoginBinding.etThree
        otpThree.onFocusChangeListener = focusChangeListener
        otpThree.addTextChangedListener(otpTextWatcher)
        otpThree.setOnKeyListener(otpKeyListener)

        val otpFour = mLoginBinding.etFour
        otpFour.onFocusChangeListener = focusChangeListener
        otpFour.addTextChangedListener(otpTextWatcher)
        otpFour.setOnKeyListener(otpKeyListener)

    }

    /**
     * Only afterTextChanged acts; TextWatcher requires the other two callbacks, and they are left
     * empty.
     */
    inner class OtpTextWatcher : TextWatcher {
        override fun beforeTextChanged(
            charSequence: CharSequence?,
            start: Int,
            count: Int,
            after: Int
        ) {
        }

        override fun onTextChanged(
            charSequence: CharSequence?,
            start: Int,
            before: Int,
            count: Int
        ) {
        }

        override fun afterTextChanged(editable: Editable?) {
            if (!editable.isNullOrEmpty()) {
                // Because the watcher is shared, it finds the field by matching the edited text's
                // hashCode against each field's text, and the first match in the when order wins.
                // Typing into etOne, etTwo or etThree moves focus one field forward, while etFour
                // keeps focus.
                val id = editable.hashCode()
                when {
                    id == findViewById<AppCompatEditText>(R.id.etOne).text.hashCode() ->
                        findViewById<AppCompatEditText>(R.id.etTwo).requestFocus()

                    id == findViewById<AppCompatEditText>(R.id.etTwo).text.hashCode() ->
                        findViewById<AppCompatEditText>(R.id.etThree).requestFocus()

                    id == findViewById<AppCompatEditText>(R.id.etThree).text.hashCode() ->
                        findViewById<AppCompatEditText>(R.id.etFour).requestFocus()
                }
            } else {
                // A field that becomes empty sends focus one field back, for example from etFour
                // to etThree, while an emptied etOne keeps focus; a null editable hashes to 0
                // here.
                val id = editable.hashCode()
                when {
                    id == findViewById<AppCompatEditText>(R.id.etFour).text.hashCode() ->
                        findViewById<AppCompatEditText>(R.id.etThree).requestFocus()

                    id == findViewById<AppCompatEditText>(R.id.etThree).text.hashCode() ->
                        findViewById<AppCompatEditText>(R.id.etTwo).requestFocus()

                    id == findViewById<AppCompatEditText>(R.id.etTwo).text.hashCode() ->
                        findViewById<AppCompatEditText>(R.id.etOne).requestFocus()
                }
            }
        }
    }

    inner class OtpKeyListener : View.OnKeyListener {
        /**
         * Delete moves focus back one field, from etFour down to etOne. Returning false leaves the
         * event unconsumed, so the field still handles the delete itself.
         */
        override fun onKey(current: View?, keyCode: Int, event: KeyEvent?): Boolean {
            if (keyCode == KeyEvent.KEYCODE_DEL) {
                when (current?.id) {
                    mLoginBinding.etFour.id -> findViewById<EditText>(R.id.etThree).requestFocus()

                    mLoginBinding.etThree.id -> findViewById<EditText>(R.id.etTwo).requestFocus()

                    mLoginBinding.etTwo.id -> findViewById<EditText>(R.id.etOne).requestFocus()
                }
            }
            return false
        }
    }

    /**
     * Clears each given field in turn, and skips any field whose text is null.
     */
    fun clearTexts(vararg editTexts: AppCompatEditText) {
        for (editText in editTexts) {
            editText.text?.clear()
        }
    }

    fun moveCursorToEnd(editText: EditText) {
        // Places the cursor at the length returned by getTrimmedText rather than at the raw text
        // length.
        editText.setSelection(editText.getTrimmedText().length)
    }
}
