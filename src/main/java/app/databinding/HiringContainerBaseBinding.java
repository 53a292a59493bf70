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
public abstract class HiringContainerBaseBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.FrameLayout flFortnightContainer;

    protected HiringContainerBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
            android.widget.FrameLayout flFortnightContainer) {
        super(_bindingComponent, _root, _localFieldCount);
        this.flFortnightContainer = flFortnightContainer;
    }

    @NonNull
    public static HiringContainerBaseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static HiringContainerBaseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<HiringContainerBaseBinding>inflateInternal(inflater, R.layout.activity_chcrental, root, attachToRoot, component);
    }

    @NonNull
    public static HiringContainerBaseBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static HiringContainerBaseBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<HiringContainerBaseBinding>inflateInternal(inflater, R.layout.activity_chcrental, null, false, component);
    }

    public static HiringContainerBaseBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static HiringContainerBaseBinding bind(@NonNull View view, @Nullable Object component) {
        return (HiringContainerBaseBinding)bind(component, view, R.layout.activity_chcrental);
    }
}
