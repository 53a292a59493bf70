/*
 * Declares the typed view fields and static factories for the pb_add_farmers_fragment layout: two
 * editable text fields, three value text views and a button. Factories without a component
 * argument fill in DataBindingUtil.getDefaultComponent() and forward to the deprecated overloads.
 * Those overloads pass the layout id to ViewDataBinding.inflateInternal or bind, which build the
 * concrete subclass. The constructor stores six of the views it receives as public final fields.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

public abstract class FarmerFormBindingBase extends ViewDataBinding {
    public static final int NO_BINDING_FLAGS = 0;
    /**
     * Every view field is final and set only in the constructor, so one binding refers to the same
     * view objects for its whole lifetime.
     */
    @NonNull
    public final AppCompatButton btnSaveUpdate;
    @NonNull
    public final AppCompatEditText etFarmerMobile;
    @NonNull
    public final AppCompatEditText etFarmerName;
    @NonNull
    public final AppCompatTextView tvDistrictValue;
    @NonNull
    public final AppCompatTextView tvMandalValue;
    @NonNull
    public final AppCompatTextView tvRbkValue;

    /**
     * Arguments are matched by position. Several share the type AppCompatTextView, so swapping two
     * would still compile but put the wrong view in a field. tvRbkValue is filled from the
     * tvRBKValue argument.
     */
    public FarmerFormBindingBase(Object bindingComponent, View root, int localFieldCount, AppCompatEditText etFarmerMobile2, AppCompatEditText etFarmerName2, AppCompatTextView tvDistricLabel, AppCompatTextView tvDistrictValue2, AppCompatTextView tvFarmerLabel, AppCompatTextView tvFarmerMobLabel, AppCompatTextView tvMandelLabel, AppCompatTextView tvMandalValue2, AppCompatTextView tvRBKLabel, AppCompatTextView tvRBKValue, AppCompatButton btnSaveUpdate2) {
        super(bindingComponent, root, localFieldCount);
        this.etFarmerMobile = etFarmerMobile2;
        this.etFarmerName = etFarmerName2;
        this.tvDistrictValue = tvDistrictValue2;
        this.tvMandalValue = tvMandalValue2;
        this.tvRbkValue = tvRBKValue;
        this.btnSaveUpdate = btnSaveUpdate2;
    }

    @androidx.annotation.NonNull
    public static FarmerFormBindingBase inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater, @androidx.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Three-argument form: supplies the default component and delegates, so both paths end in
        // the same inflateInternal call.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @androidx.annotation.NonNull
    @Deprecated
    public static FarmerFormBindingBase inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater, @androidx.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot, @androidx.annotation.Nullable Object component) {
        // inflateInternal inflates pb_add_farmers_fragment against the given parent and builds the
        // binding; attachToRoot decides whether the root view is added to that parent at once.
        return androidx.databinding.ViewDataBinding.<FarmerFormBindingBase>inflateInternal(inflater, com.ns.rbkassetmanagement.R.layout.pb_add_farmers_fragment, root, attachToRoot, component);
    }

    @androidx.annotation.NonNull
    public static FarmerFormBindingBase inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @androidx.annotation.NonNull
    @Deprecated
    public static FarmerFormBindingBase inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater, @androidx.annotation.Nullable Object component) {
        // No parent is given, so the inflated root has no parent layout parameters until the
        // caller attaches it.
        return androidx.databinding.ViewDataBinding.<FarmerFormBindingBase>inflateInternal(inflater, com.ns.rbkassetmanagement.R.layout.pb_add_farmers_fragment, null, false, component);
    }

    public static FarmerFormBindingBase bind(@androidx.annotation.NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FarmerFormBindingBase bind(@androidx.annotation.NonNull android.view.View view, @androidx.annotation.Nullable Object component) {
        // The layout id tells the library which binding class to build for a view that was
        // inflated earlier.
        return (FarmerFormBindingBase)bind(component, view, com.ns.rbkassetmanagement.R.layout.pb_add_farmers_fragment);
    }
}
