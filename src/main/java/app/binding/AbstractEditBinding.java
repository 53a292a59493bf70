/*
 * Supplies typed access to the views of the pb_activity_add_field layout: a RecyclerView, two
 * buttons, two edit texts and a date text view, plus a bindable editable flag. The static
 * factories either inflate that layout or wrap an already-inflated view. In both cases they go
 * through ViewDataBinding's internal machinery and cast the result to this type. Overloads without
 * a component argument pass DataBindingUtil's default component. The concrete subclass resolves
 * the views and must implement setEditable, which decides how mIsEditable is applied.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class AbstractEditBinding extends ViewDataBinding {
    public static final int DEFAULT_VALUE = 0;

    /**
     * Receives views already resolved by the concrete subclass and forwards the component, root
     * and observed-field count to ViewDataBinding. The count is the number of local observables
     * the subclass tracks through onFieldChange.
     */
    public AbstractEditBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.recyclerview.widget.RecyclerView farmerList
        , androidx.appcompat.widget.AppCompatButton primaryButton
        , androidx.appcompat.widget.AppCompatButton secondaryButton
        , androidx.appcompat.widget.AppCompatEditText costOfCultivationDetailsEt
        , androidx.appcompat.widget.AppCompatTextView dateOfFieldDayTv
        , androidx.appcompat.widget.AppCompatEditText numberOfFarmersParticipatedEt
        ) {
        // Java requires the super call first, so the final view fields can only be assigned after
        // ViewDataBinding has set up the root.
        super(_bindingComponent, _root, _localFieldCount);
        this.farmerList = farmerList;
        this.primaryButton = primaryButton;
        this.secondaryButton = secondaryButton;
        this.costOfCultivationDetailsEt = costOfCultivationDetailsEt;
        this.dateOfFieldDayTv = dateOfFieldDayTv;
        this.numberOfFarmersParticipatedEt = numberOfFarmersParticipatedEt;
    }
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView farmerList;
    @NonNull
    public final androidx.appcompat.widget.AppCompatButton primaryButton;
    @NonNull
    public final androidx.appcompat.widget.AppCompatButton secondaryButton;
    @NonNull
    public final androidx.appcompat.widget.AppCompatEditText costOfCultivationDetailsEt;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView dateOfFieldDayTv;
    @NonNull
    public final androidx.appcompat.widget.AppCompatEditText numberOfFarmersParticipatedEt;
    @Bindable
    public Boolean mIsEditable;
    /**
     * Passing null is allowed. How null is treated, for example unboxed to false, depends on the
     * subclass implementation.
     */
    public abstract void setEditable(@Nullable Boolean IsEditable);

    @androidx.annotation.NonNull
    public static AbstractEditBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater, @androidx.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Delegates to the four-argument overload with the default component, so a single code
        // path performs the inflation.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @androidx.annotation.NonNull
    @Deprecated
    public static AbstractEditBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater, @androidx.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot, @androidx.annotation.Nullable Object component) {
        // Inflates the layout with the usual LayoutInflater meaning of root and attachToRoot. When
        // attachToRoot is true, the view is added to root. A non-null root only supplies layout
        // params when attachToRoot is false.
        return androidx.databinding.ViewDataBinding.<AbstractEditBinding>inflateInternal(inflater, com.ns.rbkassetmanagement.R.layout.pb_activity_add_field, root, attachToRoot, component);
    }

    @androidx.annotation.NonNull
    public static AbstractEditBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater) {
        // Inflates with no parent and without attaching, through the two-argument overload below.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @androidx.annotation.NonNull
    @Deprecated
    public static AbstractEditBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater, @androidx.annotation.Nullable Object component) {
        // Passes a null root and false, so the inflated view is left detached with no parent for
        // resolving layout params.
        return androidx.databinding.ViewDataBinding.<AbstractEditBinding>inflateInternal(inflater, com.ns.rbkassetmanagement.R.layout.pb_activity_add_field, null, false, component);
    }

    public static AbstractEditBinding bind(@androidx.annotation.NonNull android.view.View view) {
        // Wraps a view inflated elsewhere instead of inflating a new one, using the default
        // component.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static AbstractEditBinding bind(@androidx.annotation.NonNull android.view.View view, @androidx.annotation.Nullable Object component) {
        // The protected ViewDataBinding.bind resolves the binding for the given layout id against
        // the view. The cast assumes the view was inflated from pb_activity_add_field.
        return (AbstractEditBinding)bind(component, view, com.ns.rbkassetmanagement.R.layout.pb_activity_add_field);
    }
}
