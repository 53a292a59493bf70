/*
 * Abstract data binding base for the pb_sub_activites_fragment layout. Every inflate overload ends
 * in ViewDataBinding.inflateInternal with that layout id, using either the caller's component or
 * DataBindingUtil's default one. Both bind overloads go through ViewDataBinding.bind with the same
 * id. The concrete subclass hands the views in through the constructor and implements setEnabled,
 * which writes the bindable enabled field that getEnabled reads back.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * Base for the image upload layout with three buttons and an image list.
 */
public abstract class PbSubActivitesFragmentBinding extends ViewDataBinding {
    /**
     * A blank final, so the static initializer below must assign it exactly once.
     */
    public static final int LAYOUT_VERSION;
    @NonNull
    public final androidx.appcompat.widget.AppCompatButton btnAddSubActivity;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView imageList;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView specialTopicLabel;
    @NonNull
    public final androidx.appcompat.widget.AppCompatButton btnEdit;
    @NonNull
    public final androidx.appcompat.widget.AppCompatButton btnSubmitSubActivity;
    /**
     * Bindable value written by setEnabled implementations.
     */
    @Bindable
    public Boolean enabled;

    static {
        // Without this assignment the final field stays unassigned and the class no longer
        // compiles.
        LAYOUT_VERSION = 0;
    }

    /**
     * Both guidelines and toollabel are accepted only to keep the argument positions, and are not
     * stored.
     */
    public PbSubActivitesFragmentBinding(Object bindingComponent, View root, int localFieldCount
        , androidx.appcompat.widget.AppCompatButton btnAddSubActivity
        , androidx.appcompat.widget.AppCompatButton btnEdit
        , androidx.appcompat.widget.AppCompatButton btnSubmitSubActivity
        , androidx.constraintlayout.widget.Guideline guideline2
        , androidx.constraintlayout.widget.Guideline guideline3
        , androidx.appcompat.widget.AppCompatTextView specialTopicLabel
        , androidx.recyclerview.widget.RecyclerView imageList
        , androidx.appcompat.widget.AppCompatTextView toollabel
        ) {
        // localFieldCount is handed to ViewDataBinding, which sizes its table of observed fields
        // from it.
        super(bindingComponent, root, localFieldCount);
        // Fields are filled by parameter position. The three buttons share a type, so swapping
        // btnAddSubActivity, btnEdit and btnSubmitSubActivity would still compile and bind the
        // wrong views.
        this.btnAddSubActivity = btnAddSubActivity;
        this.btnEdit = btnEdit;
        this.btnSubmitSubActivity = btnSubmitSubActivity;
        this.specialTopicLabel = specialTopicLabel;
        this.imageList = imageList;
    }

    /**
     * Implementations must store the value and request a rebind.
     */
    public abstract void setEnabled(@Nullable Boolean Enabled);

    @androidx.annotation.NonNull
    public static PbSubActivitesFragmentBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater, @androidx.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Uses DataBindingUtil's default component. root and attachToRoot keep their
        // LayoutInflater meaning, so with attachToRoot false the root only supplies layout
        // parameters.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @androidx.annotation.NonNull
    @Deprecated
    public static PbSubActivitesFragmentBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater, @androidx.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot, @androidx.annotation.Nullable Object component) {
        return androidx.databinding.ViewDataBinding.<PbSubActivitesFragmentBinding>inflateInternal(inflater, com.ns.rbkassetmanagement.R.layout.pb_sub_activites_fragment, root, attachToRoot, component);
    }

    @androidx.annotation.NonNull
    public static PbSubActivitesFragmentBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @androidx.annotation.NonNull
    @Deprecated
    public static PbSubActivitesFragmentBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater, @androidx.annotation.Nullable Object component) {
        // There is no parent and attachToRoot is false, so the returned binding's root is detached
        // and the caller must add it to a view hierarchy.
        return androidx.databinding.ViewDataBinding.<PbSubActivitesFragmentBinding>inflateInternal(inflater, com.ns.rbkassetmanagement.R.layout.pb_sub_activites_fragment, null, false, component);
    }

    public static PbSubActivitesFragmentBinding bind(@androidx.annotation.NonNull android.view.View view) {
        // Binds an existing view tree that was inflated from pb_sub_activites_fragment, using the
        // default component.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static PbSubActivitesFragmentBinding bind(@androidx.annotation.NonNull android.view.View view, @androidx.annotation.Nullable Object component) {
        // The cast assumes that the binding ViewDataBinding creates for this layout id is a
        // subclass of this type.
        return (PbSubActivitesFragmentBinding)bind(component, view, com.ns.rbkassetmanagement.R.layout.pb_sub_activites_fragment);
    }

    @Nullable
    public Boolean getEnabled() {
        // Returns the field as it stands, which is null until setEnabled or a direct write gives
        // it a value.
        return enabled;
    }
}
