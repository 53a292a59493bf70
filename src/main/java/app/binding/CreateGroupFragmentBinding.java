/*
 * Abstract base for the create_group_fragment layout binding. A subclass passes the views in by
 * position, this class keeps them as final fields, and the subclass implements setVisible and the
 * bind pass. The static inflate and bind helpers build the binding through ViewDataBinding, using
 * the component DataBindingUtil holds as default unless one is passed. Screen code reads the view
 * fields directly and changes the display only through setVisible.
 */
package app.binding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Holds the meetings screen views and a bindable visible flag that chooses between the content and
 * the empty state.
 */
public abstract class CreateGroupFragmentBinding extends ViewDataBinding {
    public static final int NO_STATE    = 0;
    @NonNull
    public final RelativeLayout contentContainer;
    @NonNull
    public final RecyclerView meetingsList;
    @NonNull
    public final AppCompatImageView createGroupButton;
    @NonNull
    public final LinearLayoutCompat emptyStateLayout;
    @NonNull
    public final RelativeLayout btnAddNewGroup;
    /**
     * Nullable; it is unboxed with safeUnbox when bound, so null behaves like false and shows the
     * empty state.
     */
    @Bindable
    public Boolean visible;
    /**
     * tvPreliminaryMeetingsLabel keeps its place in the parameter order but is not stored, so that
     * text view can be reached only through the root view.
     */
    public CreateGroupFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
        RelativeLayout contentContainer, RecyclerView meetingsList,
        AppCompatImageView createGroupButton, LinearLayoutCompat emptyStateLayout,
        AppCompatTextView tvPreliminaryMeetingsLabel, RelativeLayout btnAddNewGroup) {
        // ViewDataBinding records the component, the root and the number of observed local fields
        // before any view field is assigned.
        super(_bindingComponent, _root, _localFieldCount);
        this.contentContainer = contentContainer;
        this.meetingsList = meetingsList;
        this.createGroupButton = createGroupButton;
        this.emptyStateLayout = emptyStateLayout;
        this.btnAddNewGroup = btnAddNewGroup;
    }

    /**
     * The abstract class leaves storing the value and scheduling a rebind to the subclass; the
     * screen only changes once that rebind pass runs.
     */
    public abstract void setVisible(@Nullable Boolean visible);

    /**
     * Inflates create_group_fragment with DataBindingUtil's default component. When attachToRoot
     * is true the layout is added to root, but the binding still belongs to the layout's own root
     * view.
     */
    @androidx.annotation.NonNull
    public static CreateGroupFragmentBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater, @androidx.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @androidx.annotation.NonNull
    @Deprecated
    public static CreateGroupFragmentBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater, @androidx.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot, @androidx.annotation.Nullable Object component) {
        return androidx.databinding.ViewDataBinding.<CreateGroupFragmentBinding>inflateInternal(inflater, com.ns.rbkassetmanagement.R.layout.create_group_fragment, root, attachToRoot, component);
    }

    @androidx.annotation.NonNull
    public static CreateGroupFragmentBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater) {
        // No parent is passed, so the layout comes back detached and its root's layout parameters
        // are not resolved against any container; the caller adds it somewhere.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @androidx.annotation.NonNull
    @Deprecated
    public static CreateGroupFragmentBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater, @androidx.annotation.Nullable Object component) {
        return androidx.databinding.ViewDataBinding.<CreateGroupFragmentBinding>inflateInternal(inflater, com.ns.rbkassetmanagement.R.layout.create_group_fragment, null, false, component);
    }

    /**
     * For a view already inflated from create_group_fragment; the mapper is asked for that layout
     * id, so the view must come from that layout.
     */
    public static CreateGroupFragmentBinding bind(@androidx.annotation.NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static CreateGroupFragmentBinding bind(@androidx.annotation.NonNull android.view.View view, @androidx.annotation.Nullable Object component) {
        return (CreateGroupFragmentBinding)bind(component, view, com.ns.rbkassetmanagement.R.layout.create_group_fragment);
    }

    @Nullable
    public Boolean getVisible() {
        return visible;
    }
}
