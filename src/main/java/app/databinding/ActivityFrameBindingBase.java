package app.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.ViewDataBinding;

/**
 * This is the base for a layout with a single frame container. It keeps no field for that view.
 */
public abstract class ActivityFrameBindingBase extends ViewDataBinding {

    public static final int initialValue = 0;

    public ActivityFrameBindingBase(Object _bindingComponent, View _root,
                                    int _localFieldCount, FrameLayout flContainerActivity) {
        super(_bindingComponent, _root, _localFieldCount);
    }

}
