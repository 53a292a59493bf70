/*
 * Holds ten views of a loan form in final fields filled by a public constructor: an amount edit
 * field and its TextInputLayout, a container, a submit button, three spinners, a toolbar and two
 * text views. Subclasses pass the views in a fixed positional order. There are no factories or
 * bindable variables here.
 */
package app.databinding;

import android.view.View;

public abstract class ActivityFeedbackBinding extends androidx.databinding.ViewDataBinding{

    @androidx.annotation.NonNull
    public final com.google.android.material.textfield.TextInputEditText amountInput;
    @androidx.annotation.NonNull
    public final com.google.android.material.textfield.TextInputLayout amountLayout;
    @androidx.annotation.NonNull
    public final androidx.appcompat.widget.LinearLayoutCompat formContainer;
    @androidx.annotation.NonNull
    public final androidx.appcompat.widget.AppCompatButton submitButton;
    @androidx.annotation.NonNull
    public final androidx.appcompat.widget.AppCompatSpinner spinnerCondition;
    @androidx.annotation.NonNull
    public final androidx.appcompat.widget.AppCompatSpinner spinnerInfrastructure;
    @androidx.annotation.NonNull
    public final androidx.appcompat.widget.AppCompatSpinner releasedSpinner;
    @androidx.annotation.NonNull
    public final androidx.appcompat.widget.Toolbar toolbar;
    @androidx.annotation.NonNull
    public final android.widget.TextView titleText;
    @androidx.annotation.NonNull
    public final android.widget.TextView hintText;

    /**
     * Arguments bind by position and are renamed on storage. spinner goes to spinnerCondition,
     * spinnerMode to spinnerInfrastructure and spinnerModeNew to releasedSpinner. tvLoanFormTitle goes
     * to titleText and tvSelectChc to hintText.
     */
    public ActivityFeedbackBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.google.android.material.textfield.TextInputEditText amountEditText
        , com.google.android.material.textfield.TextInputLayout amount
        , androidx.appcompat.widget.LinearLayoutCompat formWrapper
        , androidx.appcompat.widget.AppCompatButton saveButton
        , androidx.appcompat.widget.AppCompatSpinner spinner
        , androidx.appcompat.widget.AppCompatSpinner spinnerMode
        , androidx.appcompat.widget.AppCompatSpinner spinnerModeNew
        , androidx.appcompat.widget.Toolbar toolBarOnLoanForm
        , android.widget.TextView tvLoanFormLabel
        , android.widget.TextView tvLoanFormTitle
        , android.widget.TextView tvSelectChc
        ) {
        // The superclass receives the component, root and local field count unchanged and must be
        // constructed before any field below is assigned.
        super(_bindingComponent, _root, _localFieldCount
            );
        // Every field is final and set once here, so it cannot be reassigned after construction.
        this.amountInput = amountEditText;
        // amountLayout takes the TextInputLayout parameter amount, not the edit text. The two
        // adjacent parameters differ only in type.
        this.amountLayout = amount;
        this.formContainer = formWrapper;
        this.submitButton = saveButton;
        // The three spinner parameters share one type. Reordering spinner, spinnerMode and
        // spinnerModeNew at a call site still compiles, but it silently swaps spinnerCondition,
        // spinnerInfrastructure and releasedSpinner.
        this.spinnerCondition = spinner;
        this.spinnerInfrastructure = spinnerMode;
        this.releasedSpinner = spinnerModeNew;
        this.toolbar = toolBarOnLoanForm;
        this.titleText = tvLoanFormTitle;
        this.hintText = tvSelectChc;
    }
}
