/*
 * Base binding for the avatar layout. It holds the avatar image, camera button, toolbar and white
 * circle as fields and offers static factories that either inflate activity_avatar or attach to a
 * view already inflated from it. Every factory ends in ViewDataBinding's inflateInternal or bind
 * with that layout id. The overloads without a component supply DataBindingUtil's default
 * component, so every path shares one layout and one component choice.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.ns.rbkassetmanagement.R;

/**
 * Binding base class for layout activity_avatar, as the data-binding compiler generates it: the views
 * as fields, the variables with their abstract setters, and the static inflate/bind.
 */
public abstract class AvatarBinding extends ViewDataBinding {
    @NonNull
    public final AppCompatImageView avatar;

    @NonNull
    public final AppCompatButton camera;

    @NonNull
    public final Toolbar toolbarAvatar;

    @NonNull
    public final AppCompatImageView whiteCircle;

    protected AvatarBinding(Object _bindingComponent, View _root, int _localFieldCount,
            AppCompatImageView avatar,
            AppCompatButton camera,
            Toolbar toolbarAvatar,
            AppCompatImageView whiteCircle) {
        // _localFieldCount goes to ViewDataBinding unchanged. The four views are stored in the
        // order the subclass passes them.
        super(_bindingComponent, _root, _localFieldCount);
        this.avatar = avatar;
        this.camera = camera;
        this.toolbarAvatar = toolbarAvatar;
        this.whiteCircle = whiteCircle;
    }

    @NonNull
    public static AvatarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static AvatarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot true, the inflated tree is added to root. With false, root can still
        // supply layout parameters without the view being attached.
        return ViewDataBinding.<AvatarBinding>inflateInternal(inflater, R.layout.activity_avatar, root, attachToRoot, component);
    }

    @NonNull
    public static AvatarBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static AvatarBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent is given, so the inflated root view gets no layout parameters from a
        // container.
        return ViewDataBinding.<AvatarBinding>inflateInternal(inflater, R.layout.activity_avatar, null, false, component);
    }

    public static AvatarBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static AvatarBinding bind(@NonNull View view, @Nullable Object component) {
        // Passing the layout id means DataBindingUtil returns the binding already tagged on view
        // or creates one for activity_avatar. The result is then cast to this type.
        return (AvatarBinding)bind(component, view, R.layout.activity_avatar);
    }
}
