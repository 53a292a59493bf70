/*
 * Holds the views of a login-style layout as final fields, plus one bindable AuthViewModel in
 * mFormState. A subclass passes the views to the constructor by position and stores the view model
 * through its setFormState. getFormState reads the model back unchanged.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import app.viewmodel2.AuthViewModel;

public abstract class PbActivityLoginBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatEditText amountEdit;

  @NonNull
  public final AppCompatEditText etFour;

  @NonNull
  public final AppCompatEditText etOne;

  @NonNull
  public final AppCompatEditText etThree;

  @NonNull
  public final AppCompatEditText etTwo;

  @NonNull
  public final AppCompatTextView tvGoBack;

  @NonNull
  public final AppCompatButton saveButton;

  @NonNull
  public final AppCompatTextView labelBottom;

  /**
   * Public and not final, so it is null until something assigns it. getFormState returns it
   * exactly as stored.
   */
  @Bindable
  public AuthViewModel mFormState;

  /**
   * Callers pass fifteen views in this order, but only eight get fields. Guidelines, icons,
   * mandatory markers and tvMsgError have none here. The five AppCompatEditText arguments sit side
   * by side, so swapping two still compiles and ties amount, quantity, note, date or remark to the
   * wrong view.
   */
  public PbActivityLoginBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatEditText amountEdit, AppCompatEditText etFour, AppCompatEditText etOne,
      AppCompatEditText etThree, AppCompatEditText etTwo, Guideline gStartLabel,
      Guideline gEndLabel, AppCompatImageView ivShowPassword, AppCompatImageView ivVisibility,
      AppCompatTextView tvGoBack, AppCompatButton saveButton, AppCompatTextView mandatoryTop,
      AppCompatTextView mandatoryBottom, AppCompatTextView labelBottom, AppCompatTextView tvMsgError) {
    // Runs before any view field is set. ViewDataBinding keeps the component, the root and the
    // number of observed local fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.amountEdit = amountEdit;
    this.etFour = etFour;
    this.etOne = etOne;
    this.etThree = etThree;
    this.etTwo = etTwo;
    this.tvGoBack = tvGoBack;
    this.saveButton = saveButton;
    this.labelBottom = labelBottom;
  }

  /**
   * Abstract, so how the model is stored and applied to the views is left to the subclass. Null is
   * allowed.
   */
  public abstract void setFormState(@Nullable AuthViewModel formState);

    @Nullable
    public AuthViewModel getFormState() {
        // Takes no lock and makes no copy: the caller gets the same reference the field holds.
        return mFormState;
    }
}
