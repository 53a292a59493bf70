/*
 * Declares an abstract week-item binding that holds one bindable WeekItemObservable, which
 * subclasses supply through setItem and getItem returns.
 */
package app.binding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import activities.home.WeekItemObservable;

public abstract class RbkWeekItemBinding extends ViewDataBinding {
    public RbkWeekItemBinding(Object bindingComponent, View root, int localFieldCount, AppCompatImageView calendarIcon, AppCompatImageView rightArrowIcon, AppCompatTextView rbkDates, AppCompatTextView weekName) {
        super(bindingComponent, root, localFieldCount);
    }

    /**
     * Implementations bind a WeekItemObservable, which may be null.
     */
    public abstract void setItem(@Nullable WeekItemObservable item);

    @androidx.databinding.Bindable
    protected WeekItemObservable mItem;

    @androidx.annotation.Nullable
    public WeekItemObservable getItem() {
        return mItem;
    }
}
