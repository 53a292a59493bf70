/*
 * Declares the view references and two bindable variables for the pb_fragment_framer_details
 * layout: a FlagViewModel and a nullable Boolean. Every static inflate and bind overload resolves
 * to ViewDataBinding.inflateInternal or bind with that same layout id, using the default binding
 * component when none is given, and the library creates the concrete subclass. Getters return the
 * stored fields as they are. Storing new values, and any rebinding that follows, is up to the
 * subclass setters.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.callbacks.FlagViewModel;

/**
 * Base for the group list screen. Its setters for the two bindable variables are left to the
 * subclass.
 */
public abstract class PbFragmentFramerDetailsBinding extends ViewDataBinding {
    public static final int NO_BINDING_FLAGS = 0;
    /**
     * Starts null. getGroupVisible returns it unchanged, with no default applied.
     */
    @Bindable
    public Boolean mGroupVisible;
    @Bindable
    public FlagViewModel viewModel;
    @NonNull
    public final AppCompatButton groupButton;
    @NonNull
    public final AppCompatTextView groupLabel;
    @NonNull
    public final RecyclerView farmersList;
    @NonNull
    public final NestedScrollView scrollView;

    /**
     * Parameter order differs from the field order: label, list, scroll view, group text, then
     * button. melneRoLabel is not kept.
     */
    public PbFragmentFramerDetailsBinding(Object bindingComponent, View root, int localFieldCount, AppCompatTextView melneRoLabel, RecyclerView farmersList2, NestedScrollView fdNsv, AppCompatTextView groupTv, AppCompatButton selectGroupBtn) {
        // localFieldCount tells the library how many observable local fields the subclass will
        // register.
        super(bindingComponent, root, localFieldCount);
        // The four view fields are final, so each must be assigned here exactly once.
        this.farmersList = farmersList2;
        this.scrollView = fdNsv;
        this.groupLabel = groupTv;
        this.groupButton = selectGroupBtn;
    }

    /**
     * Abstract so callers can set variables through this base type.
     */
    public abstract void setViewModel(@Nullable FlagViewModel flagViewModel);

    public abstract void setGroupVisible(@Nullable Boolean groupVisible);

    /**
     * Delegates to the four-argument overload with the default component.
     */
    @androidx.annotation.NonNull
    public static PbFragmentFramerDetailsBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater, @androidx.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    /**
     * root may be null. The inflated view is attached to root only when attachToRoot is true.
     */
    @androidx.annotation.NonNull
    @Deprecated
    public static PbFragmentFramerDetailsBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater, @androidx.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot, @androidx.annotation.Nullable Object component) {
        return androidx.databinding.ViewDataBinding.<PbFragmentFramerDetailsBinding>inflateInternal(inflater, com.ns.rbkassetmanagement.R.layout.pb_fragment_framer_details, root, attachToRoot, component);
    }

    /**
     * No parent is supplied, so the returned root view is detached.
     */
    @androidx.annotation.NonNull
    public static PbFragmentFramerDetailsBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @androidx.annotation.NonNull
    @Deprecated
    public static PbFragmentFramerDetailsBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater, @androidx.annotation.Nullable Object component) {
        // Passes a null root and false, so layout parameters from a parent are not applied.
        return androidx.databinding.ViewDataBinding.<PbFragmentFramerDetailsBinding>inflateInternal(inflater, com.ns.rbkassetmanagement.R.layout.pb_fragment_framer_details, null, false, component);
    }

    /**
     * Binds a view already inflated from pb_fragment_framer_details instead of inflating a new
     * one.
     */
    public static PbFragmentFramerDetailsBinding bind(@androidx.annotation.NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static PbFragmentFramerDetailsBinding bind(@androidx.annotation.NonNull android.view.View view, @androidx.annotation.Nullable Object component) {
        // The cast assumes the library returns a binding for this layout id.
        return (PbFragmentFramerDetailsBinding)bind(component, view, com.ns.rbkassetmanagement.R.layout.pb_fragment_framer_details);
    }

    @Nullable
    public FlagViewModel getViewModel() {
        // May be null if no view model has been stored.
        return viewModel;
    }

    @Nullable
    public Boolean getGroupVisible() {
        return mGroupVisible;
    }
}
