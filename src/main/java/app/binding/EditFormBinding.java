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

public abstract class EditFormBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatEditText amountEdit;

  @NonNull
  public final AppCompatEditText quantityEdit;

  @NonNull
  public final AppCompatEditText noteEdit;

  @NonNull
  public final AppCompatEditText dateEdit;

  @NonNull
  public final AppCompatEditText remarkEdit;

  @NonNull
  public final AppCompatTextView labelTop;

  @NonNull
  public final AppCompatButton saveButton;

  @NonNull
  public final AppCompatTextView labelBottom;

  @Bindable
  public AuthViewModel mFormState;

  /**
   * Callers pass fifteen views in this order, but only eight get fields. Guidelines, icons,
   * mandatory markers and tvMsgError have none here. The five AppCompatEditText arguments sit side
   * by side, so swapping two still compiles and ties amount, quantity, note, date or remark to the
   * wrong view.
   */
  public EditFormBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatEditText amountEdit, AppCompatEditText quantityEdit, AppCompatEditText noteEdit,
      AppCompatEditText dateEdit, AppCompatEditText remarkEdit, Guideline gStartLabel,
      Guideline gEndLabel, AppCompatImageView ivShowPassword, AppCompatImageView ivVisibility,
      AppCompatTextView labelTop, AppCompatButton saveButton, AppCompatTextView mandatoryTop,
      AppCompatTextView mandatoryBottom, AppCompatTextView labelBottom, AppCompatTextView tvMsgError) {
    super(_bindingComponent, _root, _localFieldCount);
    this.amountEdit = amountEdit;
    this.quantityEdit = quantityEdit;
    this.noteEdit = noteEdit;
    this.dateEdit = dateEdit;
    this.remarkEdit = remarkEdit;
    this.labelTop = labelTop;
    this.saveButton = saveButton;
    this.labelBottom = labelBottom;
  }

  public abstract void setFormState(@Nullable AuthViewModel formState);
}
