/*
 * Holds the next and previous buttons of a two-button layout as public final fields. They are set
 * once in the constructor, after the component, root and local field count go to ViewDataBinding.
 * The next button comes first in the parameter list, so callers must pass it before the previous
 * button.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class PrevNextBindingBase extends ViewDataBinding{
    @NonNull
    public final androidx.appcompat.widget.AppCompatButton buttonNext;
    @NonNull
    public final androidx.appcompat.widget.AppCompatButton buttonPrevious;

    public PrevNextBindingBase(Object bindingComponent, View root, int localFieldCount
        , androidx.appcompat.widget.AppCompatButton buttonNext
        , androidx.appcompat.widget.AppCompatButton buttonPrevious
    ) {
        super(bindingComponent, root, localFieldCount);
        this.buttonNext = buttonNext;
        this.buttonPrevious = buttonPrevious;
    }

}
