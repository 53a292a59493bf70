/*
 * Holds the view references and the bindable config model for a layout with a title, note, error
 * message, proceed button and week list. A subclass supplies setConfig and the rebinding logic.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.weeks.WeekViewModel;

public abstract class ConfigBinding extends ViewDataBinding {
    @NonNull
    public final AppCompatButton proceedButton;

    @NonNull
    public final RecyclerView weeksRv;

    /**
     * The three text views are accepted but not stored, so callers can reach only the button and
     * the list.
     */
    public ConfigBinding(Object _bindingComponent, View _root, int _localFieldCount, AppCompatTextView configNote,
            AppCompatTextView errMsg, AppCompatTextView title, AppCompatButton proceedButton, RecyclerView weeksRv) {
        super(_bindingComponent, _root, _localFieldCount);
        this.proceedButton = proceedButton;
        this.weeksRv = weeksRv;
    }

    public abstract void setConfig(@Nullable WeekViewModel item);

    @androidx.databinding.Bindable
    protected WeekViewModel mConfig;

    @androidx.annotation.Nullable
    public WeekViewModel getConfig() {
        return mConfig;
    }
}
