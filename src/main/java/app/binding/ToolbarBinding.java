/*
 * Declares the base for a toolbar layout; the constructor passes only the root view and field
 * count upward.
 */
package app.binding;

import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;

public abstract class ToolbarBinding extends ViewDataBinding {

    public ToolbarBinding(Object bindingComponent, View root, int localFieldCount
        , Toolbar toolbar
    ) {
        // Only the component, root and field count reach ViewDataBinding.
        super(bindingComponent, root, localFieldCount);
    }

}
