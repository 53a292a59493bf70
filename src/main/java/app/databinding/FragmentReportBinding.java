/*
 * Holds the two views of a tabbed layout, a TabLayout and a ViewPager. It also has static
 * factories that inflate R.layout.fragment_report or bind an existing view to it. The runtime
 * picks the concrete subclass from the layout id in both paths. No adapter or tab link is set
 * here, so the caller that receives the binding must connect the pager and the tabs itself.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;
import com.google.android.material.tabs.TabLayout;
import com.ns.rbkassetmanagement.R;

/**
 * Binding base class for layout fragment_report, as the data-binding compiler generates it: the views
 * as fields, the variables with their abstract setters, and the static inflate/bind.
 */
public abstract class FragmentReportBinding extends ViewDataBinding {
    @NonNull
    public final TabLayout tabLayout;

    @NonNull
    public final ViewPager viewPager;

    /**
     * Protected, so only the subclass that the runtime picks for this layout calls it. The two
     * views have different types, so passing them in the wrong order fails to compile.
     */
    protected FragmentReportBinding(Object _bindingComponent, View _root, int _localFieldCount,
            TabLayout tabLayout,
            ViewPager viewPager) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tabLayout = tabLayout;
        this.viewPager = viewPager;
    }

    /**
     * Uses the default binding component; with attachToRoot false the root only provides layout
     * parameters.
     */
    @NonNull
    public static FragmentReportBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentReportBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The layout id decides which generated class is built, and the result is typed as this
        // class.
        return ViewDataBinding.<FragmentReportBinding>inflateInternal(inflater, R.layout.fragment_report, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentReportBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentReportBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null root with false returns a detached view that the caller must attach.
        return ViewDataBinding.<FragmentReportBinding>inflateInternal(inflater, R.layout.fragment_report, null, false, component);
    }

    public static FragmentReportBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentReportBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must come from this layout, because the cast relies on the runtime returning a
        // subclass for this id.
        return (FragmentReportBinding)bind(component, view, R.layout.fragment_report);
    }
}
