/*
 * Exposes the createPlanRecy list, createButton and toolbar of layout activity_create_plan, plus
 * the static ways to get a binding for it. The non-deprecated inflate and bind overloads add
 * DataBindingUtil's default component and delegate to the deprecated ones, which pass
 * R.layout.activity_create_plan to ViewDataBinding; the class is abstract, so instances come from
 * a subclass.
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

/**
 * Binding base class for layout activity_create_plan, as the data-binding compiler generates it: the views
 * as fields, the variables with their abstract setters, and the static inflate/bind.
 */
public abstract class ActivityCreatePlanBinding extends ViewDataBinding {
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView createPlanRecy;

    @NonNull
    public final androidx.appcompat.widget.AppCompatButton createButton;

    @NonNull
    public final androidx.appcompat.widget.Toolbar toolbar;

    /**
     * The three views arrive in the order declared and are stored in final fields, so each stays
     * the same view for the binding's lifetime; _localFieldCount goes unchanged to the base class.
     */
    protected ActivityCreatePlanBinding(Object _bindingComponent, View _root, int _localFieldCount,
            androidx.recyclerview.widget.RecyclerView createPlanRecy,
            androidx.appcompat.widget.AppCompatButton createButton,
            androidx.appcompat.widget.Toolbar toolbar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.createPlanRecy = createPlanRecy;
        this.createButton = createButton;
        this.toolbar = toolbar;
    }

    @NonNull
    public static ActivityCreatePlanBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // attachToRoot true adds the inflated root to root immediately; false only uses root for
        // layout parameters.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityCreatePlanBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityCreatePlanBinding>inflateInternal(inflater, R.layout.activity_create_plan, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityCreatePlanBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityCreatePlanBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With a null root, layout parameters on the layout's root element are ignored, so the
        // caller supplies them when adding the view.
        return ViewDataBinding.<ActivityCreatePlanBinding>inflateInternal(inflater, R.layout.activity_create_plan, null, false, component);
    }

    public static ActivityCreatePlanBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityCreatePlanBinding bind(@NonNull View view, @Nullable Object component) {
        return (ActivityCreatePlanBinding)bind(component, view, R.layout.activity_create_plan);
    }
}
