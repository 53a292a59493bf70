/*
 * Holds the editable field and its label for a single input row, after passing the binding
 * component, root and local field count to the data binding base.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

public abstract class FieldInputBinding extends ViewDataBinding {
    @NonNull
    public final AppCompatEditText fieldEt;

    @NonNull
    public final AppCompatTextView fieldTv;

    public FieldInputBinding(Object _bindingComponent, View _root, int _localFieldCount, AppCompatEditText fieldEt,
            AppCompatTextView fieldTv) {
        super(_bindingComponent, _root, _localFieldCount);
        this.fieldEt = fieldEt;
        this.fieldTv = fieldTv;
    }
}
