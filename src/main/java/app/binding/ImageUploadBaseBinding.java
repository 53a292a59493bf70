package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * Base for the image upload layout with three buttons and an image list.
 */
public abstract class ImageUploadBaseBinding extends ViewDataBinding {
    public static final int LAYOUT_VERSION;
    @NonNull
    public final androidx.appcompat.widget.AppCompatButton firstButton;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView imageList;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView titleLabel;
    @NonNull
    public final androidx.appcompat.widget.AppCompatButton secondButton;
    @NonNull
    public final androidx.appcompat.widget.AppCompatButton thirdButton;
    /**
     * Bindable value written by setEnabled implementations.
     */
    @Bindable
    public Boolean enabled;

    static {
        LAYOUT_VERSION = 0;
    }

    /**
     * Both guidelines and toollabel are accepted only to keep the argument positions, and are not
     * stored.
     */
    public ImageUploadBaseBinding(Object bindingComponent, View root, int localFieldCount
        , androidx.appcompat.widget.AppCompatButton firstButton
        , androidx.appcompat.widget.AppCompatButton secondButton
        , androidx.appcompat.widget.AppCompatButton thirdButton
        , androidx.constraintlayout.widget.Guideline guideline2
        , androidx.constraintlayout.widget.Guideline guideline3
        , androidx.appcompat.widget.AppCompatTextView titleLabel
        , androidx.recyclerview.widget.RecyclerView imageList
        , androidx.appcompat.widget.AppCompatTextView toollabel
        ) {
        super(bindingComponent, root, localFieldCount);
        this.firstButton = firstButton;
        this.secondButton = secondButton;
        this.thirdButton = thirdButton;
        this.titleLabel = titleLabel;
        this.imageList = imageList;
    }

    /**
     * Implementations must store the value and request a rebind.
     */
    public abstract void setEnabled(@Nullable Boolean Enabled);
}
