/*
 * Holds final references to the views of a form screen, plus the binding of an included panel, so
 * code that uses the binding can reach them without looking views up. A subclass locates the views
 * and calls the constructor. The constructor hands the binding component, root and local field
 * count to ViewDataBinding and stores a subset of the views in public fields. This class holds no
 * data variables and no binding logic.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.ns.rbkassetmanagement.ui.custom.CaptchaImageView;

/**
 * Subclasses hand views over by position. Several parameters share a type, so an ordering slip
 * compiles but stores the wrong view in a field.
 */
public abstract class FragmentVaaBankDetailsBinding extends ViewDataBinding {
    @NonNull
    public final TextInputEditText nameEdit;
    @NonNull
    public final TextInputLayout nameLayout;
    @NonNull
    public final LinearLayoutCompat formLayout;
    @NonNull
    public final AppCompatSpinner spinner;
    /**
     * This holds the binding of an included layout rather than a view. The included layout's own
     * views are reached through it.
     */
    @NonNull
    public final PrevNextBindingBase includedPanel;
    /**
     * amountEdit, receivedEdit, remarksEdit and dateEdit are plain AppCompatEditText fields with
     * no TextInputLayout field beside them. Name, number and acres each come as an edit-and-layout
     * pair.
     */
    @NonNull
    public final AppCompatEditText amountEdit;
    @NonNull
    public final TextInputEditText numberEdit;
    @NonNull
    public final TextInputLayout numberLayout;
    @NonNull
    public final TextInputEditText acresEdit;
    @NonNull
    public final TextInputLayout acresLayout;
    @NonNull
    public final AppCompatEditText receivedEdit;
    @NonNull
    public final LinearLayoutCompat buttonRow;
    @NonNull
    public final AppCompatButton continueButton;
    @NonNull
    public final AppCompatEditText remarksEdit;
    @NonNull
    public final AppCompatTextView titleText;
    @NonNull
    public final AppCompatEditText dateEdit;
    /**
     * This is typed as a plain View, so any view class at this spot in the layout fits.
     */
    @NonNull
    public final View divider;

    /**
     * Twenty-three views are passed, but only seventeen are stored. The captcha views and
     * panelLayout get no field.
     */
    public FragmentVaaBankDetailsBinding(Object _bindingComponent, View _root,
                                  int _localFieldCount, TextInputEditText nameEdit,
                                  TextInputLayout nameLayout, LinearLayoutCompat formLayout,
                                  AppCompatSpinner spinner, PrevNextBindingBase includedPanel,
                                  TextInputEditText captchaEdit, CaptchaImageView captchaImageView,
                                  LinearLayoutCompat captchaContainer, AppCompatImageView captchaRefresh,
                                  TextInputLayout captchaLayout, AppCompatEditText amountEdit,
                                  TextInputEditText numberEdit, TextInputLayout numberLayout,
                                  TextInputEditText acresEdit, TextInputLayout acresLayout,
                                  AppCompatEditText receivedEdit, LinearLayout panelLayout,
                                  LinearLayoutCompat buttonRow, AppCompatButton continueButton,
                                  AppCompatEditText remarksEdit, AppCompatTextView titleText,
                                  AppCompatEditText dateEdit, View divider) {
        // ViewDataBinding sizes its observed-field slots from _localFieldCount, so the value must
        // match what the subclass registers.
        super(_bindingComponent, _root, _localFieldCount);
        // The fields are final, so this is the one place they can be set. The assignments follow
        // the parameter order, skipping the views that are not kept.
        this.nameEdit = nameEdit;
        this.nameLayout = nameLayout;
        this.formLayout = formLayout;
        this.spinner = spinner;
        this.includedPanel = includedPanel;
        this.amountEdit = amountEdit;
        this.numberEdit = numberEdit;
        this.numberLayout = numberLayout;
        this.acresEdit = acresEdit;
        this.acresLayout = acresLayout;
        this.receivedEdit = receivedEdit;
        this.buttonRow = buttonRow;
        this.continueButton = continueButton;
        this.remarksEdit = remarksEdit;
        this.titleText = titleText;
        this.dateEdit = dateEdit;
        this.divider = divider;
    }
}
