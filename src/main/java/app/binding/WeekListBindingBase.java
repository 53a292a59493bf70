/*
 * Declares the views of the running-week layout, a bindable week property, and static factories
 * that inflate or bind that layout. The overloads without a component pass DataBindingUtil's
 * default component to the deprecated overloads, which call inflateInternal or bind with the
 * layout resource. setWeek is abstract, so the concrete binding decides how a new week is applied;
 * getWeek reads the stored field.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.weeks.WeekViewModel;

public abstract class WeekListBindingBase extends ViewDataBinding {

    @NonNull
    public final AppCompatTextView errMsg;

    @NonNull
    public final AppCompatTextView title;

    @NonNull
    public final RecyclerView weeksRv;

    /**
     * _localFieldCount goes to ViewDataBinding to size its table of observed objects; the three
     * views are stored as passed.
     */
    public WeekListBindingBase(Object _bindingComponent, View _root, int _localFieldCount
            , AppCompatTextView errMsg, AppCompatTextView title, RecyclerView weeksRv) {
        super(_bindingComponent, _root, _localFieldCount);

        this.errMsg = errMsg;
        this.title = title;
        this.weeksRv = weeksRv;
    }

    /**
     * Implementations store the value in mWeek, which getWeek reads back.
     */
    public abstract void setWeek(@Nullable WeekViewModel week);

    public static final int layoutId = 0;

    @androidx.annotation.NonNull
    public static WeekListBindingBase inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater, @androidx.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @androidx.annotation.NonNull
    @Deprecated
    public static WeekListBindingBase inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater, @androidx.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot, @androidx.annotation.Nullable Object component) {
        // inflateInternal inflates the running-week layout and returns its binding cast to this
        // type.
        return androidx.databinding.ViewDataBinding.<WeekListBindingBase>inflateInternal(inflater, com.ns.rbkassetmanagement.R.layout.pb_fragment_running_week, root, attachToRoot, component);
    }

    @androidx.annotation.NonNull
    public static WeekListBindingBase inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @androidx.annotation.NonNull
    @Deprecated
    public static WeekListBindingBase inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater, @androidx.annotation.Nullable Object component) {
        // null root and false attachToRoot inflate the layout as a standalone view, with no layout
        // parameters from a parent.
        return androidx.databinding.ViewDataBinding.<WeekListBindingBase>inflateInternal(inflater, com.ns.rbkassetmanagement.R.layout.pb_fragment_running_week, null, false, component);
    }

    /**
     * The view is expected to be the root of the running-week layout, already inflated.
     */
    public static WeekListBindingBase bind(@androidx.annotation.NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static WeekListBindingBase bind(@androidx.annotation.NonNull android.view.View view, @androidx.annotation.Nullable Object component) {
        return (WeekListBindingBase)bind(component, view, com.ns.rbkassetmanagement.R.layout.pb_fragment_running_week);
    }

    @androidx.databinding.Bindable
    protected WeekViewModel mWeek;

    @androidx.annotation.Nullable
    public WeekViewModel getWeek() {
        return mWeek;
    }
}
