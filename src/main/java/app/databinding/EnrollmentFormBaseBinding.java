/*
 * Abstract base binding for an enrollment form that holds its views as public final fields, each
 * typed as its AppCompat or Material widget. A subclass supplies the views through the constructor
 * in a fixed positional order, and the constructor copies most of them into same-named fields.
 * includedPanel is the exception: it is a nested PrevNextBindingBase binding rather than a view.
 * Beyond storing these references, the class only forwards the binding component, root and local
 * field count to ViewDataBinding.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public abstract class EnrollmentFormBaseBinding extends ViewDataBinding {
  @NonNull
  public final TextInputEditText accountNumber;
  @NonNull
  public final AppCompatTextView accountNumberLabel;
  @NonNull
  public final TextInputLayout accountNumberLayout;
  @NonNull
  public final TextInputEditText ifscCodeEdittext;
  @NonNull
  public final TextInputLayout ifscCodeLayout;
  /**
   * Typed as PrevNextBindingBase, the binding of an included layout, rather than as a View.
   */
  @NonNull
  public final PrevNextBindingBase includedPanel;
  @NonNull
  public final TextInputEditText mobileEdittext;
  @NonNull
  public final AppCompatTextView mobileNumberLabel;
  @NonNull
  public final TextInputLayout mobilelayout;
  @NonNull
  public final AppCompatSpinner spinnerBankName;
  @NonNull
  public final TextInputEditText supplierNumberTextBox;
  @NonNull
  public final TextInputLayout supplierNumberTextBoxLayout;
  @NonNull
  public final AppCompatTextView supplierNumberLabel;
  @NonNull
  public final TextInputLayout firstInputLayout;
  @NonNull
  public final TextInputLayout secondInputLayout;
  @NonNull
  public final TextInputEditText firstEdittext;
  @NonNull
  public final TextInputEditText secondEdittext;
  @NonNull
  public final TextInputEditText thirdEdittext;
  @NonNull
  public final TextInputLayout thirdInputLayout;
  @NonNull
  public final AppCompatSpinner spinnerBankType;
  @NonNull
  public final TextInputEditText fourthEdittext;
  @NonNull
  public final TextInputLayout fourthInputLayout;
  @NonNull
  public final TextInputEditText fifthEdittext;
  @NonNull
  public final TextInputLayout fifthInputLayout;
  @NonNull
  public final AppCompatSpinner spinnerResend;

  /**
   * Parameters are positional, and nine each share the types TextInputEditText and
   * TextInputLayout. A subclass that swaps two of them still compiles but binds each field to the
   * other view. Pairs are not in a consistent order: firstInputLayout and secondInputLayout come
   * before firstEdittext, and thirdEdittext comes before thirdInputLayout.
   */
  public EnrollmentFormBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
    TextInputEditText accountNumber, AppCompatTextView accountNumberLabel,
    TextInputLayout accountNumberLayout, TextInputEditText ifscCodeEdittext,
    TextInputLayout ifscCodeLayout, PrevNextBindingBase includedPanel,
    TextInputEditText mobileEdittext, AppCompatTextView mobileNumberLabel,
    TextInputLayout mobilelayout, AppCompatSpinner spinnerBankName,
    TextInputEditText supplierNumberTextBox, TextInputLayout supplierNumberTextBoxLayout,
    AppCompatTextView supplierNumberLabel, TextInputLayout firstInputLayout,
    TextInputLayout secondInputLayout, TextInputEditText firstEdittext,
    TextInputEditText secondEdittext, TextInputEditText thirdEdittext,
    TextInputLayout thirdInputLayout, AppCompatSpinner spinnerBankType,
    TextInputEditText fourthEdittext, TextInputLayout fourthInputLayout,
    TextInputEditText fifthEdittext, TextInputLayout fifthInputLayout,
    AppCompatTextView trailingLabel, AppCompatSpinner spinnerResend) {
    // The local field count sizes ViewDataBinding's array of field observers, so a subclass may
    // only register local field ids below it.
    super(_bindingComponent, _root, _localFieldCount);
    this.accountNumber = accountNumber;
    this.accountNumberLabel = accountNumberLabel;
    this.accountNumberLayout = accountNumberLayout;
    this.ifscCodeEdittext = ifscCodeEdittext;
    this.ifscCodeLayout = ifscCodeLayout;
    this.includedPanel = includedPanel;
    this.mobileEdittext = mobileEdittext;
    this.mobileNumberLabel = mobileNumberLabel;
    this.mobilelayout = mobilelayout;
    this.spinnerBankName = spinnerBankName;
    this.supplierNumberTextBox = supplierNumberTextBox;
    this.supplierNumberTextBoxLayout = supplierNumberTextBoxLayout;
    this.supplierNumberLabel = supplierNumberLabel;
    this.firstInputLayout = firstInputLayout;
    this.secondInputLayout = secondInputLayout;
    this.firstEdittext = firstEdittext;
    this.secondEdittext = secondEdittext;
    this.thirdEdittext = thirdEdittext;
    this.thirdInputLayout = thirdInputLayout;
    this.spinnerBankType = spinnerBankType;
    this.fourthEdittext = fourthEdittext;
    this.fourthInputLayout = fourthInputLayout;
    this.fifthEdittext = fifthEdittext;
    this.fifthInputLayout = fifthInputLayout;
    this.spinnerResend = spinnerResend;
  }
}
