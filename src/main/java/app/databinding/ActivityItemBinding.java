/*
 * Binds one row of the assigned-activity list from layout item_assigend_activity. Eight views
 * become final fields, and an Activity is kept in the bindable field mActivity for the row's
 * expressions. The inflate overloads create a fresh row and bind attaches to an existing row view;
 * all of them use the same layout id and cast the result to this type.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.ns.rbkassetmanagement.R;
import com.ns.rbkassetmanagement.domain.networking.response.activities.listing.Activity;
import com.ns.rbkassetmanagement.utils.AppBindingComponent;

/**
 * Binding base class for layout item_assigend_activity, as the data-binding compiler generates it: the views
 * as fields, the variables with their abstract setters, and the static inflate/bind.
 */
public abstract class ActivityItemBinding extends ViewDataBinding {
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView activityImageView;

    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView activityNameTextView;

    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView dots;

    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView fromLabel;

    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView activityDateTextView;

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView toLabel;

    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView activityStatusTextView;

    @Bindable
    protected Activity mActivity;

    /**
     * Views are stored in parameter order. activityImageView and dots share AppCompatImageView,
     * and five text views share AppCompatTextView, so a reordered call still compiles and wires
     * the wrong views.
     */
    protected ActivityItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
            androidx.appcompat.widget.AppCompatImageView activityImageView,
            androidx.appcompat.widget.AppCompatTextView activityNameTextView,
            androidx.appcompat.widget.AppCompatImageView dots,
            androidx.appcompat.widget.AppCompatTextView fromLabel,
            androidx.appcompat.widget.AppCompatTextView activityDateTextView,
            androidx.constraintlayout.widget.ConstraintLayout rootLayout,
            androidx.appcompat.widget.AppCompatTextView toLabel,
            androidx.appcompat.widget.AppCompatTextView activityStatusTextView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.activityImageView = activityImageView;
        this.activityNameTextView = activityNameTextView;
        this.dots = dots;
        this.fromLabel = fromLabel;
        this.activityDateTextView = activityDateTextView;
        this.rootLayout = rootLayout;
        this.toLabel = toLabel;
        this.activityStatusTextView = activityStatusTextView;
    }

    /**
     * Passing the list's parent with attachToRoot false gives the row its layout parameters.
     * Adding the row to the parent is then left to whoever owns the parent.
     */
    @NonNull
    public static ActivityItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates item_assigend_activity and returns the binding for that layout
        // id. The type argument only fixes the declared return type.
        return ViewDataBinding.<ActivityItemBinding>inflateInternal(inflater, R.layout.item_assigend_activity, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Passes null and false, so the row is created detached and without parent layout
        // parameters.
        return ViewDataBinding.<ActivityItemBinding>inflateInternal(inflater, R.layout.item_assigend_activity, null, false, component);
    }

    public static ActivityItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityItemBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast succeeds only if the binding built for item_assigend_activity is an
        // ActivityItemBinding. The view should be the root of that layout.
        return (ActivityItemBinding)bind(component, view, R.layout.item_assigend_activity);
    }
}
