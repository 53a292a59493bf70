/*
 * Exposes the zoomable image from the image-preview layout and offers the usual ways to create the
 * binding. Each inflate overload without a component argument forwards to its deprecated twin with
 * the default binding component. That twin inflates pb_item_image_preview through inflateInternal,
 * and bind wraps an already inflated view with the same layout id.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import lansavel.polambadi.custom.TouchImageView;

public abstract class ZoomImageBinding extends ViewDataBinding {

    /**
     * The only view kept; the four Guidelines passed to the constructor are dropped.
     */
    @NonNull
    public final TouchImageView photoView;

    public ZoomImageBinding(Object obj, View view, int i, androidx.constraintlayout.widget.Guideline guideline, androidx.constraintlayout.widget.Guideline guideline2, androidx.constraintlayout.widget.Guideline guideline3, androidx.constraintlayout.widget.Guideline guideline4, TouchImageView touchImageView) {
        super(obj, view, i);
        this.photoView = touchImageView;
    }

    @androidx.annotation.NonNull
    public static ZoomImageBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater, @androidx.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @androidx.annotation.NonNull
    @Deprecated
    public static ZoomImageBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater, @androidx.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot, @androidx.annotation.Nullable Object component) {
        return androidx.databinding.ViewDataBinding.<ZoomImageBinding>inflateInternal(inflater, com.ns.rbkassetmanagement.R.layout.pb_item_image_preview, root, attachToRoot, component);
    }

    @androidx.annotation.NonNull
    public static ZoomImageBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @androidx.annotation.NonNull
    @Deprecated
    public static ZoomImageBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater, @androidx.annotation.Nullable Object component) {
        // Passes a null parent and false, so the layout is inflated without being attached and
        // without parent layout parameters.
        return androidx.databinding.ViewDataBinding.<ZoomImageBinding>inflateInternal(inflater, com.ns.rbkassetmanagement.R.layout.pb_item_image_preview, null, false, component);
    }

    public static ZoomImageBinding bind(@androidx.annotation.NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ZoomImageBinding bind(@androidx.annotation.NonNull android.view.View view, @androidx.annotation.Nullable Object component) {
        // Binds the view under the preview layout id and casts the result to ZoomImageBinding, so
        // the view is expected to come from pb_item_image_preview.
        return (ZoomImageBinding)bind(component, view, com.ns.rbkassetmanagement.R.layout.pb_item_image_preview);
    }
}
