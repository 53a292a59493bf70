/*
 * Abstract binding base for the pb_fragment_running_activites layout. A subclass passes in the
 * error text view, the scroll container and the production gaps list, and this class keeps them in
 * final public fields. Instances come from the static inflate overloads, which inflate the layout
 * through ViewDataBinding.inflateInternal, or from the bind overloads, which attach to a view
 * already inflated from it. Overloads without a component parameter look up DataBindingUtil's
 * default component and forward to the deprecated ones.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Base exposing three views of a production gap layout. It declares no variables.
 */
public abstract class PbFragmentRunningActivitesBinding extends ViewDataBinding {
    public static final int DEFAULT_VALUE = 0;

    public PbFragmentRunningActivitesBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.appcompat.widget.AppCompatTextView errMsg
        , androidx.core.widget.NestedScrollView productionScroll
        , androidx.recyclerview.widget.RecyclerView productionGapsList
        ) {
        // _localFieldCount is the number of observed fields the subclass tracks.
        super(_bindingComponent, _root, _localFieldCount);
        // Each final field takes the argument of the same name, so these references stay fixed for
        // the binding's lifetime.
        this.errMsg = errMsg;
        this.productionScroll = productionScroll;
        this.productionGapsList = productionGapsList;
    }
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView errMsg;
    @NonNull
    public final androidx.core.widget.NestedScrollView productionScroll;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView productionGapsList;

    @androidx.annotation.NonNull
    public static PbFragmentRunningActivitesBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater, @androidx.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Fills in DataBindingUtil's default component. With attachToRoot true the inflated view
        // is added to root; with false, root only lends its layout parameters.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @androidx.annotation.NonNull
    @Deprecated
    public static PbFragmentRunningActivitesBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater, @androidx.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot, @androidx.annotation.Nullable Object component) {
        // Every inflate path ends here: inflateInternal inflates pb_fragment_running_activites and
        // returns the binding created for it, cast to this type.
        return androidx.databinding.ViewDataBinding.<PbFragmentRunningActivitesBinding>inflateInternal(inflater, com.ns.rbkassetmanagement.R.layout.pb_fragment_running_activites, root, attachToRoot, component);
    }

    @androidx.annotation.NonNull
    public static PbFragmentRunningActivitesBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater) {
        // Starts a parentless inflation, so the resulting view is detached until a caller adds it.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @androidx.annotation.NonNull
    @Deprecated
    public static PbFragmentRunningActivitesBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater, @androidx.annotation.Nullable Object component) {
        return androidx.databinding.ViewDataBinding.<PbFragmentRunningActivitesBinding>inflateInternal(inflater, com.ns.rbkassetmanagement.R.layout.pb_fragment_running_activites, null, false, component);
    }

    public static PbFragmentRunningActivitesBinding bind(@androidx.annotation.NonNull android.view.View view) {
        // Wraps a view that was already inflated from this layout, using the default component.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static PbFragmentRunningActivitesBinding bind(@androidx.annotation.NonNull android.view.View view, @androidx.annotation.Nullable Object component) {
        // Passing the layout id lets the base bind choose which binding class to create, and the
        // cast narrows the result.
        return (PbFragmentRunningActivitesBinding)bind(component, view, com.ns.rbkassetmanagement.R.layout.pb_fragment_running_activites);
    }
}
