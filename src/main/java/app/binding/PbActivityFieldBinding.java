/*
 * Abstract base for the pb_activity_field layout binding. A subclass supplies the views by
 * position, and most are kept as final fields, including the nested binding of the included upload
 * layout. The enabled variable changes through setEnabled2, which the subclass implements, and the
 * bind pass reads it. Static inflate and bind helpers build the binding through ViewDataBinding,
 * using the default component unless one is given.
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
 * Binding for the farmer attendance layout. The count and label text views passed to the
 * constructor are not stored, so they can be reached only through the root view.
 */
public abstract class PbActivityFieldBinding extends ViewDataBinding {
    public static final int DEFAULT_VALUE = 0;

    @NonNull
    public final RelativeLayout container;

    @NonNull
    public final AppCompatButton btnEdit;

    @NonNull
    public final AppCompatButton addButton;

    @NonNull
    public final AppCompatImageView imageView;

    @NonNull
    public final RecyclerView listRv;

    @NonNull
    public final RelativeLayout headerLayout;

    @NonNull
    public final FrameLayout contentLayout;

    @NonNull
    public final NestedScrollView scrollView;

    /**
     * The included layout has a binding of its own, so its views are reached through this field.
     */
    @NonNull
    public final PbLayoutUploadImageAndListBinding uploadInclude;

    /**
     * Last value passed to setEnabled2. Null is allowed, and the implementation treats it as false
     * when it updates the views.
     */
    @Bindable
    public Boolean enabled;

    /**
     * The view parameters have a fixed order; a subclass passing its mapped slots must keep it,
     * with the two text views that are not stored in their own places.
     */
    public PbActivityFieldBinding(Object _bindingComponent, View _root, int _localFieldCount,
            RelativeLayout container, AppCompatButton btnEdit, AppCompatButton addButton,
            AppCompatTextView farmerAttendanceCount, AppCompatImageView imageView, AppCompatTextView farmerLabel,
            RecyclerView listRv, RelativeLayout headerLayout, FrameLayout contentLayout, NestedScrollView scrollView,
            PbLayoutUploadImageAndListBinding uploadInclude) {
        // ViewDataBinding records the component, the root and the local field count before any
        // view field is assigned.
        super(_bindingComponent, _root, _localFieldCount);
        this.container = container;
        this.btnEdit = btnEdit;
        this.addButton = addButton;
        this.imageView = imageView;
        this.listRv = listRv;
        this.headerLayout = headerLayout;
        this.contentLayout = contentLayout;
        this.scrollView = scrollView;
        this.uploadInclude = uploadInclude;
    }

    /**
     * Stores enabled and schedules a rebind. Assigning the field directly marks nothing dirty, so
     * callers must go through this method.
     */
    public abstract void setEnabled2(@Nullable Boolean enabled2);

    /**
     * Inflates pb_activity_field with the component DataBindingUtil currently holds as default.
     */
    @androidx.annotation.NonNull
    public static PbActivityFieldBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater, @androidx.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @androidx.annotation.NonNull
    @Deprecated
    public static PbActivityFieldBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater, @androidx.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot, @androidx.annotation.Nullable Object component) {
        // When attachToRoot is true the inflated layout is added to root. Either way, the returned
        // binding belongs to the layout's own root view.
        return androidx.databinding.ViewDataBinding.<PbActivityFieldBinding>inflateInternal(inflater, com.ns.rbkassetmanagement.R.layout.pb_activity_field, root, attachToRoot, component);
    }

    @androidx.annotation.NonNull
    public static PbActivityFieldBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater) {
        // No parent is given, so the layout comes back detached and the caller has to add it to a
        // container.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @androidx.annotation.NonNull
    @Deprecated
    public static PbActivityFieldBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater, @androidx.annotation.Nullable Object component) {
        // Same as the four-argument form called with root null and attachToRoot false.
        return androidx.databinding.ViewDataBinding.<PbActivityFieldBinding>inflateInternal(inflater, com.ns.rbkassetmanagement.R.layout.pb_activity_field, null, false, component);
    }

    /**
     * For a view that was already inflated from pb_activity_field, for example as part of a larger
     * layout.
     */
    public static PbActivityFieldBinding bind(@androidx.annotation.NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static PbActivityFieldBinding bind(@androidx.annotation.NonNull android.view.View view, @androidx.annotation.Nullable Object component) {
        // The mapper looks up the binding class by this layout id, so the view must come from
        // pb_activity_field.
        return (PbActivityFieldBinding)bind(component, view, com.ns.rbkassetmanagement.R.layout.pb_activity_field);
    }
}
