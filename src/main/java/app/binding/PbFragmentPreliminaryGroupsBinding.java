/*
 * Declares view references, an included PbLayoutUploadImageAndListBinding and one nullable
 * bindable Boolean, selected, for the pb_fragment_preliminary_groups layout. The constructor
 * receives nine views or bindings by position and keeps seven of them in final fields. Static
 * inflate and bind overloads call the library helpers with this layout id, using the default
 * binding component when none is passed, and the library builds the concrete subclass. getSelected
 * returns the stored value, and storing or rebinding is left to the subclass setter.
 */
package app.binding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Abstract binding for the gaps list layout. Subclasses implement setSelected.
 */
public abstract class PbFragmentPreliminaryGroupsBinding extends ViewDataBinding {

    /**
     * Set to 0 in the static block below.
     */
    public static final int NONE;

    /**
     * Starts null, and getSelected returns it without a default.
     */
    @Bindable
    public Boolean selected;
    /**
     * The included layout's binding, assigned once in the constructor like the view fields.
     */
    @NonNull
    public final PbLayoutUploadImageAndListBinding uploadLayout;

    static {
        NONE = 0;
    }

    /**
     * Views are assigned by position. linearLayoutCompat and appCompatTextView are accepted but
     * not kept, so only the fields below are reachable.
     */
    public PbFragmentPreliminaryGroupsBinding(Object obj, View view, int i, RelativeLayout relativeLayout, androidx.appcompat.widget.AppCompatButton appCompatButton, RecyclerView recyclerView, androidx.appcompat.widget.AppCompatImageView appCompatImageView, androidx.appcompat.widget.LinearLayoutCompat linearLayoutCompat, android.widget.FrameLayout frameLayout, androidx.appcompat.widget.AppCompatTextView appCompatTextView, androidx.appcompat.widget.AppCompatButton appCompatButton2, PbLayoutUploadImageAndListBinding surveyListBinding) {
        // i is the number of observable local fields the subclass registers.
        super(obj, view, i);
        this.contentLayout = relativeLayout;
        // The first AppCompatButton becomes btnEdit and the second becomes btnClear. Passing them
        // in the wrong order would swap the buttons with no error.
        this.btnEdit = appCompatButton;
        this.list = recyclerView;
        this.imageView = appCompatImageView;
        this.emptyContainer = frameLayout;
        this.btnClear = appCompatButton2;
        this.uploadLayout = surveyListBinding;
    }



    @NonNull
    public final android.widget.RelativeLayout contentLayout;
    @NonNull
    public final androidx.appcompat.widget.AppCompatButton btnEdit;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView list;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView imageView;
    @NonNull
    public final android.widget.FrameLayout emptyContainer;
    @NonNull
    public final androidx.appcompat.widget.AppCompatButton btnClear;

    /**
     * The argument may be null.
     */
    public abstract void setSelected(@Nullable Boolean selected);

    @androidx.annotation.NonNull
    public static PbFragmentPreliminaryGroupsBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater, @androidx.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Delegates with the default binding component.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @androidx.annotation.NonNull
    @Deprecated
    public static PbFragmentPreliminaryGroupsBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater, @androidx.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot, @androidx.annotation.Nullable Object component) {
        // root may be null. The view is attached to root only when attachToRoot is true.
        return androidx.databinding.ViewDataBinding.<PbFragmentPreliminaryGroupsBinding>inflateInternal(inflater, com.ns.rbkassetmanagement.R.layout.pb_fragment_preliminary_groups, root, attachToRoot, component);
    }

    @androidx.annotation.NonNull
    public static PbFragmentPreliminaryGroupsBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @androidx.annotation.NonNull
    @Deprecated
    public static PbFragmentPreliminaryGroupsBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater, @androidx.annotation.Nullable Object component) {
        // Null root and false, so the returned view has no parent.
        return androidx.databinding.ViewDataBinding.<PbFragmentPreliminaryGroupsBinding>inflateInternal(inflater, com.ns.rbkassetmanagement.R.layout.pb_fragment_preliminary_groups, null, false, component);
    }

    /**
     * Binds a view already inflated from this layout.
     */
    public static PbFragmentPreliminaryGroupsBinding bind(@androidx.annotation.NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static PbFragmentPreliminaryGroupsBinding bind(@androidx.annotation.NonNull android.view.View view, @androidx.annotation.Nullable Object component) {
        return (PbFragmentPreliminaryGroupsBinding)bind(component, view, com.ns.rbkassetmanagement.R.layout.pb_fragment_preliminary_groups);
    }

    @Nullable
    public Boolean getSelected() {
        // Null until a value has been stored.
        return selected;
    }
}
