/*
 * Declares an abstract binding for a layout with a Toolbar; its constructor passes only the
 * component, root view and local field count on to ViewDataBinding.
 */
package app.binding;

import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;

public abstract class ToolbarActivityBinding extends ViewDataBinding {

    public ToolbarActivityBinding(Object component, View root, int localFieldCount, Toolbar toolbar) {
        super(component, root, localFieldCount);
    }
}
