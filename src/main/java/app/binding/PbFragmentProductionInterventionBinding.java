/*
 * Abstract data-binding base for the pb_fragment_production_intervention layout. It keeps typed
 * references to nine of the layout's views and to the included upload layout's binding, plus one
 * bindable Boolean that a subclass sets. The static inflate overloads build an instance by
 * inflating that layout through ViewDataBinding.inflateInternal. The bind overloads wrap a view
 * already inflated from it. Overloads without a component parameter fill in DataBindingUtil's
 * default component and forward to the deprecated ones, so every path ends in a component-taking
 * overload.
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
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Holds the group list views and one bindable flag. The subclass supplies the setter.
 */
public abstract class PbFragmentProductionInterventionBinding extends ViewDataBinding {

    /**
     * Boxed Boolean, so besides true and false it can hold null, which is also its value until
     * something assigns it; getAllowAction returns it unchanged.
     */
    @Bindable
    public Boolean mAllowAction;

    public final RelativeLayout headerLayout;
    public final RelativeLayout footerLayout;
    public final AppCompatButton btnEdit;
    public final AppCompatButton secondaryButton;
    public final RecyclerView listView;
    public final FrameLayout contentFrame;
    public final NestedScrollView scrollContainer;
    public final AppCompatTextView titleView;
    public final RecyclerView itemList;
    /**
     * The included upload layout must be present; this reference is never null.
     */
    @NonNull
    public final PbLayoutUploadImageAndListBinding includedUploadBinding;

    /**
     * Fields are filled by position, not by name. For example, addNewGroupBtn becomes
     * headerLayout, editBtn becomes btnEdit, and btnClear becomes titleView.
     */
    public PbFragmentProductionInterventionBinding(Object bindingComponent, View root, int localFieldCount
        , RelativeLayout addNewGroupBtn
        , RelativeLayout createGroupLyt
        , AppCompatButton editBtn
        , AppCompatButton secondaryBtn
        , AppCompatTextView tvDeleteOrUnsyncedUploads
        , AppCompatImageView ibSaveGroup
        , AppCompatTextView tvPreliminaryMeetingsLabel
        , RecyclerView list
        , RelativeLayout groupLayout
        , FrameLayout emptyContainer
        , NestedScrollView nsv
        , AppCompatTextView btnClear
        , RecyclerView llGroupAttributes
        , PbLayoutUploadImageAndListBinding includedUploadLayout
    ) {
        // localFieldCount tells ViewDataBinding how many observable fields the concrete binding
        // will watch, so it must match what the subclass registers.
        super(bindingComponent, root, localFieldCount);
        this.headerLayout = addNewGroupBtn;
        this.footerLayout = createGroupLyt;
        this.btnEdit = editBtn;
        this.secondaryButton = secondaryBtn;
        this.listView = list;
        this.contentFrame = emptyContainer;
        this.scrollContainer = nsv;
        this.titleView = btnClear;
        this.itemList = llGroupAttributes;
        this.includedUploadBinding = includedUploadLayout;
    }

    /**
     * Null is allowed; how it is bound is left to the subclass.
     */
    public abstract void setAllowAction(@Nullable Boolean AllowAction);

    public static final int DEFAULT_ID = 0x0;

    @androidx.annotation.NonNull
    public static PbFragmentProductionInterventionBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater, @androidx.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Uses DataBindingUtil's default component. When attachToRoot is true the inflated view is
        // added to root; otherwise root only supplies its layout parameters.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @androidx.annotation.NonNull
    @Deprecated
    public static PbFragmentProductionInterventionBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater, @androidx.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot, @androidx.annotation.Nullable Object component) {
        // inflateInternal inflates the pb_fragment_production_intervention layout and returns the
        // binding created for it, cast to this abstract type.
        return androidx.databinding.ViewDataBinding.<PbFragmentProductionInterventionBinding>inflateInternal(inflater, com.ns.rbkassetmanagement.R.layout.pb_fragment_production_intervention, root, attachToRoot, component);
    }

    @androidx.annotation.NonNull
    public static PbFragmentProductionInterventionBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater) {
        // Inflates with no parent, so the view starts detached until a caller adds it somewhere.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @androidx.annotation.NonNull
    @Deprecated
    public static PbFragmentProductionInterventionBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater, @androidx.annotation.Nullable Object component) {
        return androidx.databinding.ViewDataBinding.<PbFragmentProductionInterventionBinding>inflateInternal(inflater, com.ns.rbkassetmanagement.R.layout.pb_fragment_production_intervention, null, false, component);
    }

    public static PbFragmentProductionInterventionBinding bind(@androidx.annotation.NonNull android.view.View view) {
        // Wraps a view already inflated from this layout, using the default component.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static PbFragmentProductionInterventionBinding bind(@androidx.annotation.NonNull android.view.View view, @androidx.annotation.Nullable Object component) {
        // The layout id tells the base bind which binding class to create for the view, and the
        // cast narrows the result to this type.
        return (PbFragmentProductionInterventionBinding)bind(component, view, com.ns.rbkassetmanagement.R.layout.pb_fragment_production_intervention);
    }

    @Nullable
    public Boolean getAllowAction() {
        // Returns the field itself, so the result is null whenever nothing has assigned a value
        // yet.
        return mAllowAction;
    }
}
