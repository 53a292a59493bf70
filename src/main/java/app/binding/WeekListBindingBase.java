package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.weeks.WeekViewModel;

/**
 * Base for a weeks list screen that exposes the title, error text and list. Subclasses decide how
 * setWeek binds.
 */
public abstract class WeekListBindingBase extends ViewDataBinding {

    @NonNull
    public final AppCompatTextView errMsgTv;

    @NonNull
    public final AppCompatTextView titleTv;

    @NonNull
    public final RecyclerView weeksRv;

    public WeekListBindingBase(Object _bindingComponent, View _root, int _localFieldCount
            , AppCompatTextView errMsgTv, AppCompatTextView titleTv, RecyclerView weeksRv) {
        super(_bindingComponent, _root, _localFieldCount);

        this.errMsgTv = errMsgTv;
        this.titleTv = titleTv;
        this.weeksRv = weeksRv;
    }

    /**
     * Implementations must accept null, as the annotation states.
     */
    public abstract void setWeek(@Nullable WeekViewModel week);

    public static final int layoutId = 0;
}
