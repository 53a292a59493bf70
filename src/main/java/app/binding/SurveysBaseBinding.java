/*
 * Abstract binding for the pb_fragment_baseline_survey layout. It exposes an action button, two
 * labels, a scroll view, a root RelativeLayout and a survey RecyclerView, and carries a bindable
 * Boolean enabled whose setter each subclass supplies. The non-deprecated inflate and bind
 * factories fill in DataBindingUtil's default component and delegate to the deprecated ones. Those
 * call ViewDataBinding.inflateInternal or the library's bind lookup with the layout id and cast
 * the result to this type. Callers read enabled through getEnabled and change it through the
 * abstract setEnabled.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class SurveysBaseBinding extends ViewDataBinding {
    public static final int LAYOUT_VERSION;
    @NonNull
    public final androidx.appcompat.widget.AppCompatButton actionButton;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView pfLabel;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView labelInfo;
    @NonNull
    public final androidx.core.widget.NestedScrollView scrollView;
    /**
     * rootLayout is the second constructor argument. It is separate from the root View handed to
     * ViewDataBinding.
     */
    @NonNull
    public final android.widget.RelativeLayout rootLayout;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView surveysList;
    /**
     * Written by setEnabled. PbFragmentBaselineSurveyBindingImpl unboxes null as false.
     */
    @Bindable
    public Boolean enabled;

    static {
        LAYOUT_VERSION = 0;
    }

    /**
     * Subclasses must pass the views in exactly this order. labelInfo and pfLabel share a type, so
     * swapping them compiles but shows each text in the other's place.
     */
    public SurveysBaseBinding(Object bindingComponent, View root, int localFieldCount
        , androidx.appcompat.widget.AppCompatTextView balletBoxLabel
        , android.widget.RelativeLayout rootLayout
        , androidx.appcompat.widget.AppCompatButton actionButton
        , androidx.appcompat.widget.AppCompatTextView labelInfo
        , androidx.core.widget.NestedScrollView scrollView
        , androidx.appcompat.widget.AppCompatTextView pfLabel
        , androidx.recyclerview.widget.RecyclerView surveysList
        ) {
        // This call comes before any field is assigned, as Java requires. The library needs root
        // and localFieldCount at this point.
        super(bindingComponent, root, localFieldCount);
        this.rootLayout = rootLayout;
        this.actionButton = actionButton;
        this.labelInfo = labelInfo;
        this.scrollView = scrollView;
        this.pfLabel = pfLabel;
        this.surveysList = surveysList;
    }

    /**
     * Each concrete binding decides how a new value reaches the views. Because null is allowed,
     * any code that reads enabled must handle a null Boolean, not just true or false.
     */
    public abstract void setEnabled(@Nullable Boolean Enabled);

    @androidx.annotation.NonNull
    public static SurveysBaseBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater, @androidx.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // When attachToRoot is true, the inflated view is added to root. When it is false, root
        // only supplies layout parameters.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @androidx.annotation.NonNull
    @Deprecated
    public static SurveysBaseBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater, @androidx.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot, @androidx.annotation.Nullable Object component) {
        // inflateInternal inflates R.layout.pb_fragment_baseline_survey and returns the binding
        // created for it, typed by the explicit generic argument.
        return androidx.databinding.ViewDataBinding.<SurveysBaseBinding>inflateInternal(inflater, com.ns.rbkassetmanagement.R.layout.pb_fragment_baseline_survey, root, attachToRoot, component);
    }

    @androidx.annotation.NonNull
    public static SurveysBaseBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater) {
        // This variant has no parent view, so the caller attaches the returned root itself.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @androidx.annotation.NonNull
    @Deprecated
    public static SurveysBaseBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater, @androidx.annotation.Nullable Object component) {
        // Passing null and false means the returned root has no parent and no parent layout
        // params.
        return androidx.databinding.ViewDataBinding.<SurveysBaseBinding>inflateInternal(inflater, com.ns.rbkassetmanagement.R.layout.pb_fragment_baseline_survey, null, false, component);
    }

    public static SurveysBaseBinding bind(@androidx.annotation.NonNull android.view.View view) {
        // Binds a view that is already inflated, using the default component.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static SurveysBaseBinding bind(@androidx.annotation.NonNull android.view.View view, @androidx.annotation.Nullable Object component) {
        // The cast throws ClassCastException when the view's layout is bound to a type that is not
        // a SurveysBaseBinding.
        return (SurveysBaseBinding)bind(component, view, com.ns.rbkassetmanagement.R.layout.pb_fragment_baseline_survey);
    }

    @Nullable
    public Boolean getEnabled() {
        // The field is returned as it is. It is null until something assigns it, and also after it
        // is set to null.
        return enabled;
    }
}
