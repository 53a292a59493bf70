package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Base for the material button layout. Only the button is kept.
 */
public abstract class MaterialButtonBaseBinding extends ViewDataBinding {
    public static final int LAYOUT_VERSION;
    @NonNull
    public final com.google.android.material.button.MaterialButton button;

    static {
        LAYOUT_VERSION = 0;
    }

    /**
     * Six positional view arguments, of which only button is stored.
     */
    public MaterialButtonBaseBinding(Object bindingComponent, View root, int localFieldCount
        , androidx.constraintlayout.widget.Guideline guideline
        , androidx.appcompat.widget.AppCompatTextView text
        , androidx.appcompat.widget.AppCompatTextView text2
        , com.google.android.material.button.MaterialButton button
        , androidx.appcompat.widget.AppCompatImageView icon
        , androidx.appcompat.widget.AppCompatTextView edittext
        ) {
        super(bindingComponent, root, localFieldCount);
        this.button = button;
    }
}
