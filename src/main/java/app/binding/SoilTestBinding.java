/*
 * Declares the views of the soil test screen, the included upload layout's binding, and a bindable
 * enabled flag that a subclass applies to those views. Static inflate and bind helpers create
 * instances for the soil test fragment layout; the overloads without a component use the default
 * one and forward. getEnabled returns whatever setEnabled last stored, which may be null.
 */
package app.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class SoilTestBinding extends ViewDataBinding {
    public static final int DEFAULT_VALUE = 0;

    @NonNull
    public final RelativeLayout btnAddSoilTestResults;

    @NonNull
    public final AppCompatButton btnEdit;

    @NonNull
    public final AppCompatButton addButton;

    @NonNull
    public final AppCompatTextView labelText;

    @NonNull
    public final AppCompatImageView imageView;

    @NonNull
    public final RelativeLayout headerLayout;

    @NonNull
    public final FrameLayout contentLayout;

    @NonNull
    public final RecyclerView soilTestRv;

    @NonNull
    public final PbLayoutUploadImageAndListBinding uploadInclude;

    @Bindable
    public Boolean enabled;

    /**
     * The farmer label and soil test label views are accepted but not kept as fields.
     */
    public SoilTestBinding(Object _bindingComponent, View _root, int _localFieldCount, RelativeLayout btnAddSoilTestResults,
            AppCompatButton btnEdit, AppCompatButton addButton, AppCompatTextView labelText,
            AppCompatImageView imageView, AppCompatTextView farmerLabel, RelativeLayout headerLayout,
            FrameLayout contentLayout, AppCompatTextView soilTestLabel, RecyclerView soilTestRv,
            PbLayoutUploadImageAndListBinding uploadInclude) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnAddSoilTestResults = btnAddSoilTestResults;
        this.btnEdit = btnEdit;
        this.addButton = addButton;
        this.labelText = labelText;
        this.imageView = imageView;
        this.headerLayout = headerLayout;
        this.contentLayout = contentLayout;
        this.soilTestRv = soilTestRv;
        this.uploadInclude = uploadInclude;
    }

    /**
     * Implementations store the flag and request a rebind so the views pick it up on the next
     * pass.
     */
    public abstract void setEnabled(@Nullable Boolean enabled);

    @androidx.annotation.NonNull
    public static SoilTestBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater, @androidx.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @androidx.annotation.NonNull
    @Deprecated
    public static SoilTestBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater, @androidx.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot, @androidx.annotation.Nullable Object component) {
        // Inflates the soil test fragment layout and returns its binding, attaching to root only
        // if attachToRoot is true.
        return androidx.databinding.ViewDataBinding.<SoilTestBinding>inflateInternal(inflater, com.ns.rbkassetmanagement.R.layout.pb_fragment_soil_test, root, attachToRoot, component);
    }

    @androidx.annotation.NonNull
    public static SoilTestBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @androidx.annotation.NonNull
    @Deprecated
    public static SoilTestBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater, @androidx.annotation.Nullable Object component) {
        // Inflates without a parent, so the result is not attached and its root layout params are
        // not resolved against a container.
        return androidx.databinding.ViewDataBinding.<SoilTestBinding>inflateInternal(inflater, com.ns.rbkassetmanagement.R.layout.pb_fragment_soil_test, null, false, component);
    }

    public static SoilTestBinding bind(@androidx.annotation.NonNull android.view.View view) {
        // Uses the default component so callers need not pass one.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static SoilTestBinding bind(@androidx.annotation.NonNull android.view.View view, @androidx.annotation.Nullable Object component) {
        // Wraps a view already inflated from the soil test fragment layout, reusing it rather than
        // inflating again.
        return (SoilTestBinding)bind(component, view, com.ns.rbkassetmanagement.R.layout.pb_fragment_soil_test);
    }

    @Nullable
    public Boolean getEnabled() {
        return enabled;
    }
}
