/*
 * Abstract binding for an image tile with a delete button; it keeps both views as final fields for
 * the code that inflates the tile.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;

public abstract class ImageDeleteBinding extends androidx.databinding.ViewDataBinding {

    @NonNull
    public final androidx.appcompat.widget.AppCompatImageButton btnDeleteImage;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView image;

    /**
     * The button comes before the image view; the subclass casts its mapped slots in that same
     * order.
     */
    public ImageDeleteBinding(Object obj, View view, int i, androidx.appcompat.widget.AppCompatImageButton appCompatImageButton, androidx.appcompat.widget.AppCompatImageView appCompatImageView) {
        // obj is the binding component and i the local field count; both go to ViewDataBinding
        // unchanged.
        super(obj, view, i);
        this.btnDeleteImage = appCompatImageButton;
        this.image = appCompatImageView;
    }
}
