/*
 * Gives the activity_chchiring layout an abstract binding type and the static entry points that
 * create it. Both inflate paths and the bind path end in ViewDataBinding. The overloads without a
 * component fetch DataBindingUtil's default component and pass it to the deprecated
 * component-taking versions, which inflate or bind that one layout resource.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.ViewDataBinding;

public abstract class ActivityFrameBindingBase extends ViewDataBinding {

    public static final int initialValue = 0;

    /**
     * Only the component, root and local field count reach ViewDataBinding; the FrameLayout
     * argument is not stored in this class.
     */
    public ActivityFrameBindingBase(Object _bindingComponent, View _root,
                                    int _localFieldCount, FrameLayout flContainerActivity) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    @androidx.annotation.NonNull
    public static ActivityFrameBindingBase inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater, @androidx.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @androidx.annotation.NonNull
    @Deprecated
    public static ActivityFrameBindingBase inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater, @androidx.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot, @androidx.annotation.Nullable Object component) {
        // inflateInternal inflates the layout with root as the parent for layout params, and
        // attaches the result only when attachToRoot is true.
        return androidx.databinding.ViewDataBinding.<ActivityFrameBindingBase>inflateInternal(inflater, com.ns.rbkassetmanagement.R.layout.activity_chchiring, root, attachToRoot, component);
    }

    @androidx.annotation.NonNull
    public static ActivityFrameBindingBase inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @androidx.annotation.NonNull
    @Deprecated
    public static ActivityFrameBindingBase inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater, @androidx.annotation.Nullable Object component) {
        // With a null parent and attachToRoot false, the inflated root is returned detached and
        // its XML layout params are not resolved against a parent.
        return androidx.databinding.ViewDataBinding.<ActivityFrameBindingBase>inflateInternal(inflater, com.ns.rbkassetmanagement.R.layout.activity_chchiring, null, false, component);
    }

    public static ActivityFrameBindingBase bind(@androidx.annotation.NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityFrameBindingBase bind(@androidx.annotation.NonNull android.view.View view, @androidx.annotation.Nullable Object component) {
        // Calls ViewDataBinding's three-argument static bind; the cast throws ClassCastException
        // if the binding found for the view is of another class.
        return (ActivityFrameBindingBase)bind(component, view, com.ns.rbkassetmanagement.R.layout.activity_chchiring);
    }
}
