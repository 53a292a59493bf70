package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import lansavel.polambadi.custom.TouchImageView;

public abstract class ZoomImageBinding extends ViewDataBinding {

    @NonNull
    public final TouchImageView photoView;

    /**
     * The four guidelines are accepted but not stored; only the TouchImageView is exposed, as
     * photoView.
     */
    public ZoomImageBinding(Object obj, View view, int i, androidx.constraintlayout.widget.Guideline guideline, androidx.constraintlayout.widget.Guideline guideline2, androidx.constraintlayout.widget.Guideline guideline3, androidx.constraintlayout.widget.Guideline guideline4, TouchImageView touchImageView) {
        super(obj, view, i);
        this.photoView = touchImageView;
    }
}
