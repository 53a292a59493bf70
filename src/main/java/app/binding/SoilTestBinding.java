package app.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Binding for the soil test layout. Like the attendance binding it wraps an included upload
 * layout, but it keeps labelText while the farmer and soil test labels are only passed through.
 */
public abstract class SoilTestBinding extends ViewDataBinding {
    public static final int DEFAULT_VALUE = 0;

    @NonNull
    public final RelativeLayout container;

    @NonNull
    public final AppCompatButton removeButton;

    @NonNull
    public final AppCompatButton addButton;

    @NonNull
    public final AppCompatTextView labelText;

    @NonNull
    public final AppCompatImageView imageView;

    @NonNull
    public final RelativeLayout headerLayout;

    @NonNull
    public final FrameLayout contentLayout;

    @NonNull
    public final RecyclerView soilTestRv;

    @NonNull
    public final UploadImageListBinding uploadInclude;

    /**
     * Last value passed to setEnabled. A null value reaches the views as false.
     */
    @Bindable
    public Boolean enabled;

    public SoilTestBinding(Object _bindingComponent, View _root, int _localFieldCount, RelativeLayout container,
            AppCompatButton removeButton, AppCompatButton addButton, AppCompatTextView labelText,
            AppCompatImageView imageView, AppCompatTextView farmerLabel, RelativeLayout headerLayout,
            FrameLayout contentLayout, AppCompatTextView soilTestLabel, RecyclerView soilTestRv,
            UploadImageListBinding uploadInclude) {
        super(_bindingComponent, _root, _localFieldCount);
        this.container = container;
        this.removeButton = removeButton;
        this.addButton = addButton;
        this.labelText = labelText;
        this.imageView = imageView;
        this.headerLayout = headerLayout;
        this.contentLayout = contentLayout;
        this.soilTestRv = soilTestRv;
        this.uploadInclude = uploadInclude;
    }

    /**
     * Stores enabled and marks it dirty so the next rebind updates the views.
     */
    public abstract void setEnabled(@Nullable Boolean enabled);
}
