/*
 * Holds the title, submit button, edit text and input layout of the add-sub-activity form, and
 * offers static ways to create it. Each inflate or bind overload without a component passes
 * DataBindingUtil's default component to the matching overload that takes one. inflateInternal
 * then inflates pb_fragment_add_new_sub_activity, while bind wraps a view that has already been
 * inflated. The constructor drops the two guidelines and the mandatory marker.
 */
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
   * Set to 0 in the static block and not read anywhere in this class.
   */
  public static final int DEFAULT_FLAG;

  @NonNull
  public final AppCompatTextView titleText;

  @NonNull
  public final AppCompatButton submitButton;

  @NonNull
  public final AppCompatEditText etActivityName;

  @NonNull
  public final TextInputLayout inputLayout;

  static {
    DEFAULT_FLAG = 0;
  }

  public TextInputFormBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView titleText, AppCompatButton submitButton, AppCompatEditText etActivityName,
      Guideline gStartLabel, Guideline gEndLabel, AppCompatTextView mandatoryTop,
      TextInputLayout inputLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleText = titleText;
    this.submitButton = submitButton;
    this.etActivityName = etActivityName;
    this.inputLayout = inputLayout;
  }

    @androidx.annotation.NonNull
    public static TextInputFormBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater, @androidx.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @androidx.annotation.NonNull
    @Deprecated
    public static TextInputFormBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater, @androidx.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot, @androidx.annotation.Nullable Object component) {
        // When attachToRoot is true, the inflated tree is added to root. If root is null, nothing
        // is attached.
        return androidx.databinding.ViewDataBinding.<TextInputFormBinding>inflateInternal(inflater, com.ns.rbkassetmanagement.R.layout.pb_fragment_add_new_sub_activity, root, attachToRoot, component);
    }

    @androidx.annotation.NonNull
    public static TextInputFormBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @androidx.annotation.NonNull
    @Deprecated
    public static TextInputFormBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater, @androidx.annotation.Nullable Object component) {
        // Passes a null parent and no attach, so the result is a detached tree without parent
        // layout params.
        return androidx.databinding.ViewDataBinding.<TextInputFormBinding>inflateInternal(inflater, com.ns.rbkassetmanagement.R.layout.pb_fragment_add_new_sub_activity, null, false, component);
    }

    public static TextInputFormBinding bind(@androidx.annotation.NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static TextInputFormBinding bind(@androidx.annotation.NonNull android.view.View view, @androidx.annotation.Nullable Object component) {
        // Binds an already-inflated view against pb_fragment_add_new_sub_activity and narrows the
        // ViewDataBinding result to this type.
        return (TextInputFormBinding)bind(component, view, com.ns.rbkassetmanagement.R.layout.pb_fragment_add_new_sub_activity);
    }
}
