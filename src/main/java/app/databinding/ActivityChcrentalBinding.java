/*
 * Exposes the flFortnightContainer view of layout activity_chcrental and the static ways to get a
 * binding for it. The non-deprecated inflate and bind overloads only add the default component
 * from DataBindingUtil and delegate to the deprecated ones, which pass R.layout.activity_chcrental
 * to ViewDataBinding; the class is abstract, so instances come from a subclass.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.ns.rbkassetmanagement.R;

/**
 * Binding base class for layout activity_chcrental, as the data-binding compiler generates it: the views
 * as fields, the variables with their abstract setters, and the static inflate/bind.
 */
public abstract class ActivityChcrentalBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.FrameLayout flFortnightContainer;

    /**
     * The subclass passes the view found in the layout; the field is final, so it stays the same
     * view for the binding's life.
     */
    protected ActivityChcrentalBinding(Object _bindingComponent, View _root, int _localFieldCount,
            android.widget.FrameLayout flFortnightContainer) {
        super(_bindingComponent, _root, _localFieldCount);
        this.flFortnightContainer = flFortnightContainer;
    }

    @NonNull
    public static ActivityChcrentalBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // attachToRoot true adds the inflated root to root at once; false only uses root for
        // layout parameters.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityChcrentalBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityChcrentalBinding>inflateInternal(inflater, R.layout.activity_chcrental, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityChcrentalBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityChcrentalBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With a null root and no attaching, layout parameters declared on the layout's root
        // element are ignored, so the caller supplies them when adding the view.
        return ViewDataBinding.<ActivityChcrentalBinding>inflateInternal(inflater, R.layout.activity_chcrental, null, false, component);
    }

    public static ActivityChcrentalBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityChcrentalBinding bind(@NonNull View view, @Nullable Object component) {
        return (ActivityChcrentalBinding)bind(component, view, R.layout.activity_chcrental);
    }
}
