/*
 * Abstract binding base for the pb_item_preliminary_group card. It keeps the edit icon, the name
 * and label text views and two item layouts, plus one bindable GroupItemObservable named farmer. A
 * concrete subclass implements setFarmer, and getFarmer returns the stored field. Instances come
 * from the inflate overloads, which inflate the card layout through
 * ViewDataBinding.inflateInternal, or from the bind overloads, which wrap a view already inflated
 * from it. Overloads without a component fill in DataBindingUtil's default one.
 */
package app.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import app.callbacks.GroupItemObservable;

/**
 * Base for a group card. The card shows up to two farmer names, a "+N" count and a participants
 * label, all driven by the farmer observable.
 */
public abstract class PbItemPreliminaryGroupBinding extends ViewDataBinding {

    /**
     * View fields are final and assigned exactly once, in the constructor.
     */
    @NonNull
    public final AppCompatImageView editGroupIcon;

    @NonNull
    public final AppCompatTextView farmerName1Tv;

    @NonNull
    public final AppCompatTextView farmerName2Tv;

    @NonNull
    public final AppCompatTextView farmerNameTv;

    @NonNull
    public final LinearLayout moreItemsLyt;

    @NonNull
    public final LinearLayout itemsLyt;

    @NonNull
    public final AppCompatTextView participantsLabelTv;

    @NonNull
    public final AppCompatTextView viewDetailsTv;

    /**
     * Marked bindable so setting it through setFarmer can notify listeners of this property.
     */
    @Bindable
    public GroupItemObservable farmer;

    public PbItemPreliminaryGroupBinding(Object _bindingComponent, View _root, int _localFieldCount
            , AppCompatImageView allCropsAdded, AppCompatImageView editGroupIcon
            , AppCompatImageView farmerImg1, AppCompatImageView farmerImg2
            , AppCompatTextView farmerName1Tv, AppCompatTextView farmerName2Tv, AppCompatTextView farmerName3
            , AppCompatTextView farmerNameTv, LinearLayout item1Layout, LinearLayout moreItemsLyt
            , LinearLayout item2Layout, LinearLayout itemsLyt, AppCompatTextView participantsLabelTv
            , AppCompatTextView viewDetailsTv) {
        // Java requires this super call first; the views are stored only after ViewDataBinding is
        // set up.
        super(_bindingComponent, _root, _localFieldCount);

        // Views are matched by position, so a caller must pass all fourteen in the declared order.
        this.editGroupIcon = editGroupIcon;
        this.farmerName1Tv = farmerName1Tv;
        this.farmerName2Tv = farmerName2Tv;
        this.farmerNameTv = farmerNameTv;
        this.moreItemsLyt = moreItemsLyt;
        this.itemsLyt = item2Layout;
        this.participantsLabelTv = participantsLabelTv;
        this.viewDetailsTv = viewDetailsTv;
    }

    /**
     * The implementation accepts null and then clears the card's texts.
     */
    public abstract void setFarmer(@Nullable GroupItemObservable farmer);

    @androidx.annotation.NonNull
    public static PbItemPreliminaryGroupBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater, @androidx.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Fills in DataBindingUtil's default component. attachToRoot true adds the card to root;
        // false uses root only for layout parameters.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @androidx.annotation.NonNull
    @Deprecated
    public static PbItemPreliminaryGroupBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater, @androidx.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot, @androidx.annotation.Nullable Object component) {
        // inflateInternal inflates pb_item_preliminary_group and returns the binding created for
        // it, cast to this type.
        return androidx.databinding.ViewDataBinding.<PbItemPreliminaryGroupBinding>inflateInternal(inflater, com.ns.rbkassetmanagement.R.layout.pb_item_preliminary_group, root, attachToRoot, component);
    }

    @androidx.annotation.NonNull
    public static PbItemPreliminaryGroupBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater) {
        // Inflates without a parent, so the card starts detached.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @androidx.annotation.NonNull
    @Deprecated
    public static PbItemPreliminaryGroupBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater, @androidx.annotation.Nullable Object component) {
        return androidx.databinding.ViewDataBinding.<PbItemPreliminaryGroupBinding>inflateInternal(inflater, com.ns.rbkassetmanagement.R.layout.pb_item_preliminary_group, null, false, component);
    }

    public static PbItemPreliminaryGroupBinding bind(@androidx.annotation.NonNull android.view.View view) {
        // Wraps an existing card view using the default component.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static PbItemPreliminaryGroupBinding bind(@androidx.annotation.NonNull android.view.View view, @androidx.annotation.Nullable Object component) {
        // The layout id tells the base bind which binding class to create, and the cast narrows
        // the result.
        return (PbItemPreliminaryGroupBinding)bind(component, view, com.ns.rbkassetmanagement.R.layout.pb_item_preliminary_group);
    }

    @Nullable
    public GroupItemObservable getFarmer() {
        // Returns the field directly, so it is null until something assigns it.
        return farmer;
    }
}
