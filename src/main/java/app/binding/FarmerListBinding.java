/*
 * Exposes the farmer list layout's add-button area, list and empty-state text, plus static
 * factories that inflate or bind that layout through the data binding library. Each overload
 * without a component argument fills in the default component and forwards to one that takes it.
 */
package app.binding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class FarmerListBinding extends ViewDataBinding {
    public static final int DEFAULT_VALUE = 0;

    @NonNull
    public final RelativeLayout addFarmerLayout;

    @NonNull
    public final RecyclerView farmersRv;

    @NonNull
    public final AppCompatTextView tvNoFarmerList;

    /**
     * Stores the three views that the subclass pulls from its mapped slots. The local field count
     * tells the base how many observable fields to track.
     */
    public FarmerListBinding(Object _bindingComponent, View _root, int _localFieldCount,
            RelativeLayout addFarmerLayout, RecyclerView farmersRv, AppCompatTextView tvNoFarmerList) {
        super(_bindingComponent, _root, _localFieldCount);
        this.addFarmerLayout = addFarmerLayout;
        this.farmersRv = farmersRv;
        this.tvNoFarmerList = tvNoFarmerList;
    }

    @androidx.annotation.NonNull
    public static FarmerListBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater, @androidx.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @androidx.annotation.NonNull
    @Deprecated
    public static FarmerListBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater, @androidx.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot, @androidx.annotation.Nullable Object component) {
        // inflateInternal inflates the farmers fragment layout and returns the binding created for
        // it, attaching to root only when attachToRoot is true.
        return androidx.databinding.ViewDataBinding.<FarmerListBinding>inflateInternal(inflater, com.ns.rbkassetmanagement.R.layout.pb_farmers_fragment, root, attachToRoot, component);
    }

    @androidx.annotation.NonNull
    public static FarmerListBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @androidx.annotation.NonNull
    @Deprecated
    public static FarmerListBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater, @androidx.annotation.Nullable Object component) {
        // No parent is given, so the view is left unattached and its layout params are not
        // resolved against a container.
        return androidx.databinding.ViewDataBinding.<FarmerListBinding>inflateInternal(inflater, com.ns.rbkassetmanagement.R.layout.pb_farmers_fragment, null, false, component);
    }

    public static FarmerListBinding bind(@androidx.annotation.NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FarmerListBinding bind(@androidx.annotation.NonNull android.view.View view, @androidx.annotation.Nullable Object component) {
        // Binds a view that was already inflated from the farmers fragment layout, reusing it
        // instead of inflating again.
        return (FarmerListBinding)bind(component, view, com.ns.rbkassetmanagement.R.layout.pb_farmers_fragment);
    }
}
