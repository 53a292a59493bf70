/*
 * Abstract holder for three views of one row: a label, an edit text and a TextInputLayout, each
 * stored once as a public final field. The concrete subclass locates the views and passes them in
 * the order label, edit text, input layout.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputLayout;

public abstract class ItemGapsBindingBase extends ViewDataBinding {
    @NonNull
    public final AppCompatEditText itemetGaps;
    @NonNull
    public final AppCompatTextView itemGapsLabel;
    @NonNull
    public final TextInputLayout itemtilGaps;

    public ItemGapsBindingBase(Object bindingComponent, View root, int localFieldCount, AppCompatTextView itemGapsLabel2, AppCompatEditText itemetGaps2, TextInputLayout itemtilGaps2) {
        super(bindingComponent, root, localFieldCount);
        this.itemGapsLabel = itemGapsLabel2;
        this.itemetGaps = itemetGaps2;
        this.itemtilGaps = itemtilGaps2;
    }
}
