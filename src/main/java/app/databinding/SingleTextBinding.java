/*
 * Abstract binding that keeps one view handle, uploadPhoto, an AppCompatTextView passed in by the
 * subclass constructor. It declares no variables.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class SingleTextBinding extends ViewDataBinding {

    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView uploadPhoto;

    public SingleTextBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.appcompat.widget.AppCompatTextView uploadPhoto
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.uploadPhoto = uploadPhoto;
    }

}
