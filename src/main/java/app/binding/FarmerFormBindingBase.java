package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

/**
 * Base for the farmer form. It keeps the two inputs, the three value views and the save button as
 * fields.
 */
public abstract class FarmerFormBindingBase extends ViewDataBinding {
    public static final int NO_BINDING_FLAGS = 0;
    @NonNull
    public final AppCompatButton btnSaveUpdate;
    @NonNull
    public final AppCompatEditText etFarmerMobile;
    @NonNull
    public final AppCompatEditText etFarmerName;
    @NonNull
    public final AppCompatTextView tvDistrictValue;
    @NonNull
    public final AppCompatTextView tvMandalValue;
    @NonNull
    public final AppCompatTextView tvRbkValue;

    /**
     * Subclasses must pass views in exactly this order. Swapping two views of the same type
     * compiles, but it fills the wrong field. The label views are not kept.
     */
    public FarmerFormBindingBase(Object bindingComponent, View root, int localFieldCount, AppCompatEditText etFarmerMobile2, AppCompatEditText etFarmerName2, AppCompatTextView tvDistricLabel, AppCompatTextView tvDistrictValue2, AppCompatTextView tvFarmerLabel, AppCompatTextView tvFarmerMobLabel, AppCompatTextView tvMandelLabel, AppCompatTextView tvMandalValue2, AppCompatTextView tvRBKLabel, AppCompatTextView tvRBKValue, AppCompatButton btnSaveUpdate2) {
        super(bindingComponent, root, localFieldCount);
        this.etFarmerMobile = etFarmerMobile2;
        this.etFarmerName = etFarmerName2;
        this.tvDistrictValue = tvDistrictValue2;
        this.tvMandalValue = tvMandalValue2;
        this.tvRbkValue = tvRBKValue;
        this.btnSaveUpdate = btnSaveUpdate2;
    }
}
