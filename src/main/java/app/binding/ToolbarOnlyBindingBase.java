/*
 * Defines an abstract toolbar binding base whose constructor takes the toolbar but keeps only what
 * ViewDataBinding stores.
 */
package app.binding;

import android.view.View;

import androidx.appcompat.widget.Toolbar;

public abstract class ToolbarOnlyBindingBase extends androidx.databinding.ViewDataBinding {

    public ToolbarOnlyBindingBase(Object obj, View view, int i, Toolbar toolbar) {
        super(obj, view, i);
    }
}
