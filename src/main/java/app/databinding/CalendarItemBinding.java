/*
 * Base binding for one calendar cell. It keeps the date and day text views as fields and offers
 * static factories for the calendar_item layout. The overloads differ in whether a parent, an
 * attach choice and a component are given. Those without a component use DataBindingUtil's
 * default, and all of them end in ViewDataBinding calls that carry the calendar_item layout id.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.ns.rbkassetmanagement.R;

/**
 * Binding base class for layout calendar_item, as the data-binding compiler generates it, with the views its
 * callers use as fields and the static inflate/bind.
 */
public abstract class CalendarItemBinding extends ViewDataBinding {
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView dateofalendarTv;

    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView dayofalendarTv;

    protected CalendarItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
            androidx.appcompat.widget.AppCompatTextView dateofalendarTv,
            androidx.appcompat.widget.AppCompatTextView dayofalendarTv) {
        // dateofalendarTv comes first and dayofalendarTv second, matching slots 1 and 2 as
        // CalendarItemBindingImpl reads them.
        super(_bindingComponent, _root, _localFieldCount);
        this.dateofalendarTv = dateofalendarTv;
        this.dayofalendarTv = dayofalendarTv;
    }

    @NonNull
    public static CalendarItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static CalendarItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot true, the cell is added to root. With false, root only supplies layout
        // parameters for the inflated view.
        return ViewDataBinding.<CalendarItemBinding>inflateInternal(inflater, R.layout.calendar_item, root, attachToRoot, component);
    }

    @NonNull
    public static CalendarItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static CalendarItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With a null parent and attach false, the cell is inflated on its own, without layout
        // parameters from a container.
        return ViewDataBinding.<CalendarItemBinding>inflateInternal(inflater, R.layout.calendar_item, null, false, component);
    }

    public static CalendarItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static CalendarItemBinding bind(@NonNull View view, @Nullable Object component) {
        // DataBindingUtil reuses a binding already tagged on view or builds one for calendar_item,
        // and the result is cast to this type.
        return (CalendarItemBinding)bind(component, view, R.layout.calendar_item);
    }
}
