/*
 * Abstract binding for the fragment_no_internet layout that exposes its MaterialButton and
 * provides static inflate and bind factories. The non-deprecated overloads supply
 * DataBindingUtil's default component and delegate to the deprecated ones. Those call
 * ViewDataBinding.inflateInternal or the library's bind lookup with the layout id. Each result is
 * cast to this type, so the binding registered for that layout must be a
 * MaterialButtonBaseBinding.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class MaterialButtonBaseBinding extends ViewDataBinding {
    public static final int LAYOUT_VERSION;
    @NonNull
    public final com.google.android.material.button.MaterialButton button;

    static {
        LAYOUT_VERSION = 0;
    }

    public MaterialButtonBaseBinding(Object bindingComponent, View root, int localFieldCount
        , androidx.constraintlayout.widget.Guideline guideline
        , androidx.appcompat.widget.AppCompatTextView text
        , androidx.appcompat.widget.AppCompatTextView text2
        , com.google.android.material.button.MaterialButton button
        , androidx.appcompat.widget.AppCompatImageView icon
        , androidx.appcompat.widget.AppCompatTextView edittext
        ) {
        // The superclass receives root and localFieldCount before button is stored. Java requires
        // this order.
        super(bindingComponent, root, localFieldCount);
        this.button = button;
    }

    @androidx.annotation.NonNull
    public static MaterialButtonBaseBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater, @androidx.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // attachToRoot is forwarded unchanged. When it is true, the inflated layout is added to
        // root as a child.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @androidx.annotation.NonNull
    @Deprecated
    public static MaterialButtonBaseBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater, @androidx.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot, @androidx.annotation.Nullable Object component) {
        // inflateInternal inflates R.layout.fragment_no_internet and returns the binding created
        // for it, typed by the explicit generic argument.
        return androidx.databinding.ViewDataBinding.<MaterialButtonBaseBinding>inflateInternal(inflater, com.ns.rbkassetmanagement.R.layout.fragment_no_internet, root, attachToRoot, component);
    }

    @androidx.annotation.NonNull
    public static MaterialButtonBaseBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater) {
        // This variant has no parent, and the overload below passes null and false. The caller
        // must add the returned root view to a hierarchy itself.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @androidx.annotation.NonNull
    @Deprecated
    public static MaterialButtonBaseBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater, @androidx.annotation.Nullable Object component) {
        // Passing null as the parent means no parent layout params apply to the inflated root.
        return androidx.databinding.ViewDataBinding.<MaterialButtonBaseBinding>inflateInternal(inflater, com.ns.rbkassetmanagement.R.layout.fragment_no_internet, null, false, component);
    }

    public static MaterialButtonBaseBinding bind(@androidx.annotation.NonNull android.view.View view) {
        // Binds an already inflated view, so it needs no LayoutInflater.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static MaterialButtonBaseBinding bind(@androidx.annotation.NonNull android.view.View view, @androidx.annotation.Nullable Object component) {
        // The cast throws ClassCastException if the view's layout is bound to a type that is not a
        // MaterialButtonBaseBinding.
        return (MaterialButtonBaseBinding)bind(component, view, com.ns.rbkassetmanagement.R.layout.fragment_no_internet);
    }
}
