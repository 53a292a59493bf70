/*
 * Abstract binding base for the pb_item_sub_activity row. Its constructor only hands the
 * component, root and observed-field count to ViewDataBinding. The static inflate overloads
 * inflate that layout through ViewDataBinding.inflateInternal, and the bind overloads wrap an
 * existing view of it. The variants without a component look up DataBindingUtil's default
 * component and forward to the deprecated ones that take it.
 */
package app.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

/**
 * Declares no bindable variables, so a concrete binding has nothing to set beyond its views.
 */
public abstract class PbItemSubActivityBinding extends ViewDataBinding {
  /**
   * No view is stored here; reach the container, label, icon and caption through getRoot().
   */
  public PbItemSubActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout container, AppCompatTextView label, AppCompatImageView icon,
      AppCompatTextView caption) {
    super(_bindingComponent, _root, _localFieldCount);
  }

    @androidx.annotation.NonNull
    public static PbItemSubActivityBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater, @androidx.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // attachToRoot true adds the inflated row to root; false only borrows root's layout
        // parameters.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @androidx.annotation.NonNull
    @Deprecated
    public static PbItemSubActivityBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater, @androidx.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot, @androidx.annotation.Nullable Object component) {
        // Every inflate path reaches inflateInternal with the pb_item_sub_activity layout id and
        // casts the binding it returns.
        return androidx.databinding.ViewDataBinding.<PbItemSubActivityBinding>inflateInternal(inflater, com.ns.rbkassetmanagement.R.layout.pb_item_sub_activity, root, attachToRoot, component);
    }

    @androidx.annotation.NonNull
    public static PbItemSubActivityBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater) {
        // Parentless inflation: the row stays detached until a caller adds it.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @androidx.annotation.NonNull
    @Deprecated
    public static PbItemSubActivityBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater, @androidx.annotation.Nullable Object component) {
        return androidx.databinding.ViewDataBinding.<PbItemSubActivityBinding>inflateInternal(inflater, com.ns.rbkassetmanagement.R.layout.pb_item_sub_activity, null, false, component);
    }

    public static PbItemSubActivityBinding bind(@androidx.annotation.NonNull android.view.View view) {
        // Uses the default component, then the same layout-id lookup as the overload below.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static PbItemSubActivityBinding bind(@androidx.annotation.NonNull android.view.View view, @androidx.annotation.Nullable Object component) {
        // The layout id selects which binding class the base bind creates for the view.
        return (PbItemSubActivityBinding)bind(component, view, com.ns.rbkassetmanagement.R.layout.pb_item_sub_activity);
    }
}
