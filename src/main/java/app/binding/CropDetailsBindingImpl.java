/*
 * Binds a crop row to a CropObservable. Its two text inputs, icon and spinner are enabled or
 * disabled from the crop's fieldEnabled value, and the inputs show the crop's area and source.
 * setViewModel registers the observable in local slot 0, so a whole-object change reaches
 * onChangeViewModel. Both the setter and that change set flag 0x1 and lead to a rebind.
 * executeBindings snapshots and clears the flags under the lock, then reads the crop and pushes
 * values to the views whenever bit 0x1 or 0x2 is set.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ns.rbkassetmanagement.R;

public class CropDetailsBindingImpl extends PbItemCropsBinding  {

    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Only the description layout is found by id, at slot 5. Slots 1 to 4 are the bound views
        // located through binding tags, and the root is slot 0.
        sViewsWithIds.put(R.id.tiletdescription, 5);
    }

    public CropDetailsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots cover indexes 0 to 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }
    private CropDetailsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field slot, which setViewModel fills through updateRegistration(0, ...).
        super(bindingComponent, root, 1
            , (androidx.appcompat.widget.AppCompatEditText) bindings[3]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[4]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (androidx.appcompat.widget.AppCompatSpinner) bindings[2]
            , (com.google.android.material.textfield.TextInputLayout) bindings[5]
            );
        // Clears the binding tags read during lookup from each bound view and from the root
        // layout.
        this.icmPlotInput.setTag(null);
        this.farmerPracticeInput.setTag(null);
        this.iconImage.setTag(null);
        ((android.widget.LinearLayout) bindings[0]).setTag(null);
        this.fieldSpinner.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 marks a full refresh with no variable change. executeBindings tests the mask
                // 0x3, so either this flag or a view model change triggers the update.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Variable id 4 is the view model. Any other id returns false, telling the caller the
        // value was not taken.
        if (4 == variableId) {
            setViewModel((app.crops.CropObservable) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable app.crops.CropObservable ViewModel) {
        // Registering before storing moves the change listener from any earlier observable to this
        // one; a null argument leaves slot 0 without an observable.
        updateRegistration(0, ViewModel);
        this.viewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies listeners of this binding that property 4 changed, then schedules
        // executeBindings.
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((app.crops.CropObservable) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(app.crops.CropObservable ViewModel, int fieldId) {
        // Only field id 0, the whole-object change, marks the binding dirty; any other property id
        // returns false and leaves the flags untouched.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        app.crops.CropObservable viewModel = this.viewModel;
        java.lang.String areaViewModelGetCropGetArea = null;
        java.lang.Boolean viewModelGetCropGetFieldEnabledJavaLangObjectNullViewModelCropGetFieldEnabled = null;
        int viewModelGetCropGetFieldEnabledViewVISIBLEViewGONE = 0;
        java.lang.String viewModelGetCropGetSource = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelCropGetFieldEnabled = false;
        lansavel.polambadi.data.Crop viewModelCrop = null;

        // If the view model or its crop is null, both strings stay null and safeUnbox turns the
        // null Boolean into false. The inputs are then cleared and disabled, and the icon is GONE.
        if ((dirtyFlags & 0x3L) != 0) {



                if (viewModel != null) {
                    // read viewModel.crop
                    viewModelCrop = viewModel.getCrop();
                }


                if (viewModelCrop != null) {
                    // read viewModel.crop.area
                    areaViewModelGetCropGetArea = viewModelCrop.getArea();
                }


                if (viewModelCrop != null) {
                    // read viewModel.crop.source
                    viewModelGetCropGetSource = viewModelCrop.getSource();
                }


                if (viewModelCrop != null) {
                    // read viewModel.crop.fieldEnabled
                    viewModelGetCropGetFieldEnabledJavaLangObjectNullViewModelCropGetFieldEnabled = viewModelCrop.getFieldEnabled();
                }
                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.crop.fieldEnabled)
                androidxDatabindingViewDataBindingSafeUnboxViewModelCropGetFieldEnabled = androidx.databinding.ViewDataBinding.safeUnbox(viewModelGetCropGetFieldEnabledJavaLangObjectNullViewModelCropGetFieldEnabled);
            if((dirtyFlags & 0x3L) != 0) {
                if(androidxDatabindingViewDataBindingSafeUnboxViewModelCropGetFieldEnabled) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }


                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.crop.fieldEnabled) ? View.VISIBLE : View.GONE
                viewModelGetCropGetFieldEnabledViewVISIBLEViewGONE = ((androidxDatabindingViewDataBindingSafeUnboxViewModelCropGetFieldEnabled) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        if ((dirtyFlags & 0x3L) != 0) {

            this.icmPlotInput.setEnabled(androidxDatabindingViewDataBindingSafeUnboxViewModelCropGetFieldEnabled);
            // TextViewBindingAdapter.setText only replaces the text when its content differs from
            // what the view already shows.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.icmPlotInput, areaViewModelGetCropGetArea);
            this.farmerPracticeInput.setEnabled(androidxDatabindingViewDataBindingSafeUnboxViewModelCropGetFieldEnabled);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.farmerPracticeInput, viewModelGetCropGetSource);
            // The icon is clickable, enabled and shown only when fieldEnabled is true. The spinner
            // only has its clickable state changed, not setEnabled.
            this.iconImage.setClickable(androidxDatabindingViewDataBindingSafeUnboxViewModelCropGetFieldEnabled);
            this.iconImage.setEnabled(androidxDatabindingViewDataBindingSafeUnboxViewModelCropGetFieldEnabled);
            this.iconImage.setVisibility(viewModelGetCropGetFieldEnabledViewVISIBLEViewGONE);
            this.fieldSpinner.setClickable(androidxDatabindingViewDataBindingSafeUnboxViewModelCropGetFieldEnabled);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
