package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputLayout;

public abstract class TextInputFormBinding extends ViewDataBinding {
  /**
   * Assigned in the static block rather than inline, so it is not a compile-time constant and
   * callers read it at run time.
   */
  public static final int DEFAULT_FLAG;

  @NonNull
  public final AppCompatTextView titleText;

  @NonNull
  public final AppCompatButton submitButton;

  @NonNull
  public final AppCompatEditText inputEdit;

  @NonNull
  public final TextInputLayout inputLayout;

  static {
    DEFAULT_FLAG = 0;
  }

  /**
   * Of seven views only four are kept; the guidelines and mandatoryTop are passed for position
   * only.
   */
  public TextInputFormBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView titleText, AppCompatButton submitButton, AppCompatEditText inputEdit,
      Guideline gStartLabel, Guideline gEndLabel, AppCompatTextView mandatoryTop,
      TextInputLayout inputLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleText = titleText;
    this.submitButton = submitButton;
    this.inputEdit = inputEdit;
    this.inputLayout = inputLayout;
  }
}
