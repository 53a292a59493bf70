/*
 * Declares the abstract toolbar-only binding; the toolbar parameter is passed in but never stored.
 */
package app.binding;

import android.view.View;

import androidx.appcompat.widget.Toolbar;

public abstract class ToolbarOnlyBinding extends androidx.databinding.ViewDataBinding {

    public ToolbarOnlyBinding(Object obj, View view, int i, Toolbar toolbar) {
        super(obj, view, i);
    }
}
