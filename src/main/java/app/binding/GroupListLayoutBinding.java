/*
 * Abstract binding for the create_agro_eco_by_group_fragment layout. It holds the list, the root
 * layout, two buttons and two included-layout bindings, declares the showEmpty and isOffline
 * variables that subclasses apply, and offers static inflate and bind helpers. The helpers without
 * a component argument fetch DataBindingUtil's default component and delegate to the deprecated
 * overloads, which do the actual inflation or binding.
 */
package app.binding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class GroupListLayoutBinding extends ViewDataBinding {
    public static final int DEFAULT_FLAG;

    @NonNull
    public final RecyclerView rvList;

    @NonNull
    public final RelativeLayout rootLayout;

    @NonNull
    public final AppCompatButton btnFirst;

    @NonNull
    public final AppCompatButton btnSecond;

    /**
     * Bindings for included layouts, typed as their own binding classes rather than as plain
     * views.
     */
    @NonNull
    public final PbLayoutUploadImageAndListBinding itemView;
    @NonNull
    public final LabelBinding actionLayout;

    /**
     * Backing field for the showEmpty variable; getShowEmpty returns it unchanged, so it stays
     * null until a subclass setter assigns it.
     */
    @Bindable
    public Boolean mShowEmpty;

    static {
        DEFAULT_FLAG = 0;
    }

    /**
     * Stores views that the subclass constructor has already pulled from the inflated layout;
     * _localFieldCount sets how many observable slots the base class tracks.
     */
    public GroupListLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount, AppCompatTextView emptyStateText, RecyclerView rvList, NestedScrollView mainScroll, RelativeLayout rootLayout, AppCompatButton btnFirst, AppCompatButton btnSecond, PbLayoutUploadImageAndListBinding itemView, LabelBinding actionLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rvList = rvList;
        this.rootLayout = rootLayout;
        this.btnFirst = btnFirst;
        this.btnSecond = btnSecond;
        this.itemView = itemView;
        this.actionLayout = actionLayout;
    }

    public abstract void setShowEmpty(@Nullable Boolean showEmpty);

    @Bindable
    protected Boolean mIsOffline;

    public abstract void setIsOffline(@Nullable Boolean isOffline);

    @androidx.annotation.NonNull
    public static GroupListLayoutBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater, @androidx.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @androidx.annotation.NonNull
    @Deprecated
    public static GroupListLayoutBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater, @androidx.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot, @androidx.annotation.Nullable Object component) {
        // Passing root lets the inflater use the parent's layout params, and when attachToRoot is
        // true the new view is also added to root.
        return androidx.databinding.ViewDataBinding.<GroupListLayoutBinding>inflateInternal(inflater, com.ns.rbkassetmanagement.R.layout.create_agro_eco_by_group_fragment, root, attachToRoot, component);
    }

    @androidx.annotation.NonNull
    public static GroupListLayoutBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @androidx.annotation.NonNull
    @Deprecated
    public static GroupListLayoutBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater, @androidx.annotation.Nullable Object component) {
        // Inflates with no parent and never attaches, so the caller must add the root view to a
        // hierarchy.
        return androidx.databinding.ViewDataBinding.<GroupListLayoutBinding>inflateInternal(inflater, com.ns.rbkassetmanagement.R.layout.create_agro_eco_by_group_fragment, null, false, component);
    }

    public static GroupListLayoutBinding bind(@androidx.annotation.NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static GroupListLayoutBinding bind(@androidx.annotation.NonNull android.view.View view, @androidx.annotation.Nullable Object component) {
        // Binds a view that was already inflated; the cast expects that view to come from
        // create_agro_eco_by_group_fragment.
        return (GroupListLayoutBinding)bind(component, view, com.ns.rbkassetmanagement.R.layout.create_agro_eco_by_group_fragment);
    }

    @Nullable
    public Boolean getShowEmpty() {
        return mShowEmpty;
    }

    @Nullable
    public Boolean getIsOffline() {
        return mIsOffline;
    }
}
