/*
 * Holds six views of the pb_fragment_add_soil_test_result layout and the static entry points that
 * create its binding. The non-deprecated inflate and bind overloads fetch DataBindingUtil's
 * default component and pass it to the deprecated overloads. Those hand the layout id to
 * ViewDataBinding, and the concrete binding for that layout then fills these fields through the
 * constructor.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Base binding for the add sub-activity screen. It declares no bindable variables.
 */
public abstract class PbFragmentAddSoilTestResultBinding extends ViewDataBinding {
    /**
     * Blank static final, assigned 0 in the static block.
     */
    public static final int DEFAULT_FLAG;

    @NonNull
    public final AppCompatButton btnAddNew;

    @NonNull
    public final AppCompatButton btnSubmit;

    @NonNull
    public final AppCompatSpinner spinnerSeason;

    @NonNull
    public final NestedScrollView scrollContainer;

    @NonNull
    public final AppCompatTextView tvLabel;

    @NonNull
    public final RecyclerView rvList;

    static {
        DEFAULT_FLAG = 0;
    }

    /**
     * The parameters put tvLabel before scrollContainer, unlike the field order. Callers must pass
     * views in parameter order.
     */
    public PbFragmentAddSoilTestResultBinding(Object _bindingComponent, View _root, int _localFieldCount, AppCompatButton btnAddNew, AppCompatButton btnSubmit, AppCompatSpinner spinnerSeason, AppCompatTextView tvLabel, NestedScrollView scrollContainer, RecyclerView rvList) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnAddNew = btnAddNew;
        this.btnSubmit = btnSubmit;
        this.spinnerSeason = spinnerSeason;
        this.scrollContainer = scrollContainer;
        this.tvLabel = tvLabel;
        this.rvList = rvList;
    }

    @androidx.annotation.NonNull
    public static PbFragmentAddSoilTestResultBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater, @androidx.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Same as the four-argument overload, called with DataBindingUtil's default component.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @androidx.annotation.NonNull
    @Deprecated
    public static PbFragmentAddSoilTestResultBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater, @androidx.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot, @androidx.annotation.Nullable Object component) {
        // inflateInternal inflates the layout under root, attaching it only when attachToRoot is
        // true, and returns the binding created for it.
        return androidx.databinding.ViewDataBinding.<PbFragmentAddSoilTestResultBinding>inflateInternal(inflater, com.ns.rbkassetmanagement.R.layout.pb_fragment_add_soil_test_result, root, attachToRoot, component);
    }

    @androidx.annotation.NonNull
    public static PbFragmentAddSoilTestResultBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater) {
        // Inflates with no parent, through the two-argument overload and the default component.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @androidx.annotation.NonNull
    @Deprecated
    public static PbFragmentAddSoilTestResultBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater, @androidx.annotation.Nullable Object component) {
        // A null root and false attachToRoot leave the new view detached, so LayoutInflater
        // ignores the layout params on its root element.
        return androidx.databinding.ViewDataBinding.<PbFragmentAddSoilTestResultBinding>inflateInternal(inflater, com.ns.rbkassetmanagement.R.layout.pb_fragment_add_soil_test_result, null, false, component);
    }

    public static PbFragmentAddSoilTestResultBinding bind(@androidx.annotation.NonNull android.view.View view) {
        // Works on a view already inflated from this layout; the default component is supplied
        // here.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static PbFragmentAddSoilTestResultBinding bind(@androidx.annotation.NonNull android.view.View view, @androidx.annotation.Nullable Object component) {
        // ViewDataBinding.bind builds the binding for this layout id over the existing view, and
        // the result is cast to this class.
        return (PbFragmentAddSoilTestResultBinding)bind(component, view, com.ns.rbkassetmanagement.R.layout.pb_fragment_add_soil_test_result);
    }
}
