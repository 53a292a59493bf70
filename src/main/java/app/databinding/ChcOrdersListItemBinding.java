/*
 * Declares the views of one order row in the chc_orders_list_item layout, plus the static ways to
 * get a binding for it. A concrete subclass locates each view and hands it to the protected
 * constructor, which stores it once in a final field; callers then read the fields directly. Every
 * inflate overload ends in ViewDataBinding.inflateInternal with R.layout.chc_orders_list_item.
 * Every bind overload ends in ViewDataBinding.bind with the same id. Both supply DataBindingUtil's
 * default component when none is given.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.ns.rbkassetmanagement.R;

/**
 * Binding base class for layout chc_orders_list_item, as the data-binding compiler generates it: the views
 * as fields, the variables with their abstract setters, and the static inflate/bind.
 */
public abstract class ChcOrdersListItemBinding extends ViewDataBinding {
    /**
     * A ConstraintLayout helper taken from the row; like every field here, it is assigned once in
     * the constructor and never replaced.
     */
    @NonNull
    public final Barrier barrier;

    @NonNull
    public final TextView chcItemListStatus;

    @NonNull
    public final TextView hireStatusView;

    @NonNull
    public final ImageView ivChcHistoryProfile;

    @NonNull
    public final TextView amountView;

    @NonNull
    public final TextView rentalDateView;

    @NonNull
    public final TextView chcNameView;

    @NonNull
    public final TextView tenantNameView;

    @NonNull
    public final TextView otherRbkLabelView;

    @NonNull
    public final TextView otherRbkNameView;

    @NonNull
    public final View view3;

    /**
     * Views are matched to fields by position only. Nine of the eleven are TextViews, so passing
     * two of them in swapped order compiles and only shows as text landing in the wrong view.
     * _localFieldCount goes to ViewDataBinding as the number of observed fields.
     */
    protected ChcOrdersListItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
            Barrier barrier,
            TextView chcItemListStatus,
            TextView hireStatusView,
            ImageView ivChcHistoryProfile,
            TextView amountView,
            TextView rentalDateView,
            TextView chcNameView,
            TextView tenantNameView,
            TextView otherRbkLabelView,
            TextView otherRbkNameView,
            View view3) {
        super(_bindingComponent, _root, _localFieldCount);
        this.barrier = barrier;
        this.chcItemListStatus = chcItemListStatus;
        this.hireStatusView = hireStatusView;
        this.ivChcHistoryProfile = ivChcHistoryProfile;
        this.amountView = amountView;
        this.rentalDateView = rentalDateView;
        this.chcNameView = chcNameView;
        this.tenantNameView = tenantNameView;
        this.otherRbkLabelView = otherRbkLabelView;
        this.otherRbkNameView = otherRbkNameView;
        this.view3 = view3;
    }

    /**
     * root supplies the layout parameters, and when attachToRoot is true the inflated row is also
     * added to it. The default component is filled in before delegating.
     */
    @NonNull
    public static ChcOrdersListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * All inflation of this row passes through here. The explicit type argument on inflateInternal
     * fixes the return type, so no cast is needed.
     */
    @NonNull
    @Deprecated
    public static ChcOrdersListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ChcOrdersListItemBinding>inflateInternal(inflater, R.layout.chc_orders_list_item, root, attachToRoot, component);
    }

    /**
     * Delegates with no parent, so layout parameters from the eventual parent are not applied at
     * inflation time.
     */
    @NonNull
    public static ChcOrdersListItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates with a null parent and attachToRoot false, using the given component.
     */
    @NonNull
    @Deprecated
    public static ChcOrdersListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ChcOrdersListItemBinding>inflateInternal(inflater, R.layout.chc_orders_list_item, null, false, component);
    }

    /**
     * For a view already inflated from chc_orders_list_item; the default component is filled in.
     */
    public static ChcOrdersListItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The ViewDataBinding returned for this layout id is cast to this type.
     */
    @Deprecated
    public static ChcOrdersListItemBinding bind(@NonNull View view, @Nullable Object component) {
        return (ChcOrdersListItemBinding)bind(component, view, R.layout.chc_orders_list_item);
    }
}
