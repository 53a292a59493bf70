/*
 * Declares an abstract binding base for an enrollment form layout. Its constructor lists the
 * form's views: labels, text fields and their layouts, spinners, a captcha image, an OTP resend
 * label, a next button and a page container. It keeps none of them; only the binding component,
 * root view and local field count are forwarded to ViewDataBinding, and the class declares no
 * variables or accessors.
 */
package app.databinding;

import android.view.View;

public abstract class EnrollmentFormBinding extends androidx.databinding.ViewDataBinding {

  /**
   * The nineteen view arguments are not stored, so what a caller passes for them has no effect on
   * this class.
   */
  public EnrollmentFormBinding(Object _bindingComponent, View _root, int _localFieldCount, androidx.appcompat.widget.AppCompatTextView MobileNumberEnrollmentFragmentLabel,
      com.google.android.material.textfield.TextInputEditText accountNumberMobileEnrollmentFragment,
      com.google.android.material.textfield.TextInputLayout accountNumberMobileEnrollmentFragmentLayout,
      androidx.appcompat.widget.AppCompatTextView accountNumberMobileTitleLabel, androidx.appcompat.widget.AppCompatSpinner bankSpinner,
      androidx.appcompat.widget.AppCompatTextView captchaTitleLabel,
      androidx.appcompat.widget.AppCompatTextView captchaTitleMobileOtpFirstPageLabel,
      com.google.android.material.textfield.TextInputLayout captchaTitleMobileOtpFirstPageLayout,
      androidx.appcompat.widget.AppCompatAutoCompleteTextView captchaTitleMobileOtpFirstPageSpinner,
      android.widget.FrameLayout mLayout,
      androidx.appcompat.widget.AppCompatImageView mLayoutCaptchaImage,
      androidx.appcompat.widget.AppCompatTextView mLayoutEnrollmentOtpResend,
      androidx.appcompat.widget.AppCompatAutoCompleteTextView mLayoutEnrollmentOtpSpinner,
      com.google.android.material.textfield.TextInputLayout mobileNumberMobileEnrollmentFragmentLayout,
      androidx.appcompat.widget.LinearLayoutCompat mobilePageOne,
      androidx.appcompat.widget.AppCompatTextView mobilePageOneLabel,
      androidx.appcompat.widget.AppCompatButton nextButtonMobileEnrollmentFragment,
      androidx.appcompat.widget.AppCompatImageView returnToAddressCard,
      androidx.appcompat.widget.AppCompatTextView selectBankMobileEnrollmentFragmentLabel) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
