/*
 * Declares the abstract binding for a toolbar layout; the toolbar argument is accepted but not
 * kept.
 */
package app.binding;

import android.view.View;

public abstract class ToolbarContainerBinding extends androidx.databinding.ViewDataBinding {

    public ToolbarContainerBinding(Object obj, View view, int i, androidx.appcompat.widget.Toolbar toolbar) {
        super(obj, view, i);
    }
}
