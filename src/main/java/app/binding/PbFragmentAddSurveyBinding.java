/*
 * Holds eight views of the pb_fragment_add_survey layout and one bindable SurveyViewModel.
 * Bindings are created through the static inflate and bind methods, which pass this layout id and
 * the default or given component to ViewDataBinding. The concrete class then fills the final view
 * fields once through the constructor. setViewModel is abstract, so applying the model to the
 * views belongs to the subclass, while getViewModel only reads the field.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.viewmodel.SurveyViewModel;

/**
 * Abstract binding for the soil test result screen. The view fields are fixed at construction and
 * never null.
 */
public abstract class PbFragmentAddSurveyBinding extends ViewDataBinding {
    public static final int bindingVersion = 0;
    /**
     * Public and not final, and null until assigned. getViewModel returns it as stored.
     */
    @Bindable
    public SurveyViewModel viewModel;
    @NonNull
    public final AppCompatButton addResultButton;
    @NonNull
    public final AppCompatButton updateResultButton;
    @NonNull
    public final AppCompatSpinner farmerNameSpinner;
    @NonNull
    public final AppCompatTextView cropNameTv;
    @NonNull
    public final AppCompatSpinner resultSpinner;
    @NonNull
    public final AppCompatTextView resultLabel;
    @NonNull
    public final RecyclerView soilTestResultList;
    @NonNull
    public final NestedScrollView contentScrollView;
    
    /**
     * localFieldCount tells ViewDataBinding how many observed slots to reserve.
     */
    public PbFragmentAddSurveyBinding(Object component, View root, int localFieldCount, AppCompatButton addResultButton, AppCompatButton updateResultButton, AppCompatSpinner farmerNameSpinner, AppCompatTextView cropNameTv, AppCompatSpinner resultSpinner, AppCompatTextView resultLabel, RecyclerView soilTestResultList, NestedScrollView contentScrollView) {
        // Must run first. Each view field below is then assigned exactly once.
        super(component, root, localFieldCount);
        this.addResultButton = addResultButton;
        this.updateResultButton = updateResultButton;
        this.farmerNameSpinner = farmerNameSpinner;
        this.cropNameTv = cropNameTv;
        this.resultSpinner = resultSpinner;
        this.resultLabel = resultLabel;
        this.soilTestResultList = soilTestResultList;
        this.contentScrollView = contentScrollView;
    }
    
    /**
     * Implementations store the view model, mark it dirty and request a rebind.
     */
    public abstract void setViewModel(@Nullable SurveyViewModel viewModel);

    @androidx.annotation.NonNull
    public static PbFragmentAddSurveyBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater, @androidx.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Delegates with DataBindingUtil's default component.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @androidx.annotation.NonNull
    @Deprecated
    public static PbFragmentAddSurveyBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater, @androidx.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot, @androidx.annotation.Nullable Object component) {
        // inflateInternal inflates pb_fragment_add_survey into root, attaching it only when
        // attachToRoot is true, and returns its binding.
        return androidx.databinding.ViewDataBinding.<PbFragmentAddSurveyBinding>inflateInternal(inflater, com.ns.rbkassetmanagement.R.layout.pb_fragment_add_survey, root, attachToRoot, component);
    }

    @androidx.annotation.NonNull
    public static PbFragmentAddSurveyBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater) {
        // For inflating without a parent; passes the default component on.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @androidx.annotation.NonNull
    @Deprecated
    public static PbFragmentAddSurveyBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater, @androidx.annotation.Nullable Object component) {
        // With a null root and false attachToRoot, the view is created detached and the root
        // element's layout params are not applied.
        return androidx.databinding.ViewDataBinding.<PbFragmentAddSurveyBinding>inflateInternal(inflater, com.ns.rbkassetmanagement.R.layout.pb_fragment_add_survey, null, false, component);
    }

    public static PbFragmentAddSurveyBinding bind(@androidx.annotation.NonNull android.view.View view) {
        // Binds a view already inflated from this layout, using the default component.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static PbFragmentAddSurveyBinding bind(@androidx.annotation.NonNull android.view.View view, @androidx.annotation.Nullable Object component) {
        // The binding is built for the pb_fragment_add_survey layout id and cast to this class.
        return (PbFragmentAddSurveyBinding)bind(component, view, com.ns.rbkassetmanagement.R.layout.pb_fragment_add_survey);
    }

    @Nullable
    public SurveyViewModel getViewModel() {
        // A plain read of the field, with no lock and no rebind.
        return viewModel;
    }
}
