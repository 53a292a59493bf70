/*
 * Abstract binding base for a crop practice row. It keeps two text inputs, an icon and a spinner,
 * and holds one bindable CropObservable that a subclass assigns through setViewModel. getViewModel
 * reads the field directly, so it returns whatever was last stored there, or null before anything
 * is.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputLayout;

import app.crops.CropObservable;

/**
 * Abstract binding for a practice entry row. Its view model is a CropObservable.
 */
public abstract class PbItemCropsBinding extends ViewDataBinding {
    @Bindable
    public CropObservable viewModel;

    @NonNull
    public final androidx.appcompat.widget.AppCompatEditText farmerPracticeInput;

    @NonNull
    public final androidx.appcompat.widget.AppCompatEditText icmPlotInput;

    @NonNull
    public final AppCompatImageView iconImage;

    @NonNull
    public final androidx.appcompat.widget.AppCompatSpinner fieldSpinner;
    
    /**
     * Fields are assigned once here and never null afterwards.
     */
    public PbItemCropsBinding(Object component, View root, int localFieldCount, androidx.appcompat.widget.AppCompatEditText farmerPracticeInput, androidx.appcompat.widget.AppCompatEditText icmPlotInput, AppCompatImageView iconImage, androidx.appcompat.widget.AppCompatSpinner fieldSpinner, TextInputLayout label) {
        // The component, root and observed-field count go to ViewDataBinding first; the four views
        // are then stored in the fields of the same name.
        super(component, root, localFieldCount);
        this.farmerPracticeInput = farmerPracticeInput;
        this.icmPlotInput = icmPlotInput;
        this.iconImage = iconImage;
        this.fieldSpinner = fieldSpinner;
    }
    
    /**
     * Implementations store the value and schedule a rebind.
     */
    public abstract void setViewModel(@Nullable CropObservable viewModel);

    @Nullable
    public CropObservable getViewModel() {
        return viewModel;
    }
}
