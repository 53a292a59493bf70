/*
 * Declares the typed views of a titled spinner layout and leaves to the concrete binding how a
 * CropsViewModel passed to setSpinnerItem is applied.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import app.viewmodel2.CropsViewModel;

public abstract class SpinnerBindingBase extends ViewDataBinding {

    @NonNull
    public final AppCompatSpinner spinner;

    @NonNull
    public final AppCompatTextView titleTv;

    public SpinnerBindingBase(Object _bindingComponent, View _root, int _localFieldCount
            , AppCompatSpinner spinner, AppCompatTextView titleTv, AppCompatTextView subtitleTv) {
        super(_bindingComponent, _root, _localFieldCount);

        this.spinner = spinner;
        this.titleTv = titleTv;
    }

    /**
     * Abstract, so each concrete binding decides how the item reaches its views.
     */
    public abstract void setSpinnerItem(@Nullable CropsViewModel spinnerItem);
}
