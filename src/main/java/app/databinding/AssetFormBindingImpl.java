/*
 * Holds the views of the form layout whose ids are listed in viewIds, for use through
 * FragmentRbkEnrollmentBinding. The public constructor has mapBindings fill a 27-slot array from
 * the root, and the private constructor casts those slots into the base's view parameters. The
 * layout binds no variables or observable fields, so the dirty-flag methods only track whether a
 * rebind is pending: invalidateAll sets a flag and requests a rebind, and executeBindings clears
 * it. The flag is read and written under the instance lock.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ns.rbkassetmanagement.R;

public class AssetFormBindingImpl extends FragmentRbkEnrollmentBinding  {

    /**
     * Maps each view id to its index in the bindings array. Index 0 is left for the root, so
     * entries start at 1. An id listed twice keeps only the later index, because put overwrites.
     */
    @Nullable
    public static final android.util.SparseIntArray viewIds = new android.util.SparseIntArray();
    static {
        viewIds.put(R.id.district_spinner, 1);
        viewIds.put(R.id.tv_SubDivision, 2);
        viewIds.put(R.id.tv_SubDivisionValue, 3);
        viewIds.put(R.id.mandel_title, 4);
        viewIds.put(R.id.mandal_spinner, 5);
        viewIds.put(R.id.rbk_title, 6);
        viewIds.put(R.id.rbk_spinner, 7);
        viewIds.put(R.id.building_type_spinner, 8);
        viewIds.put(R.id.layout_latlong, 9);
        viewIds.put(R.id.textView_lat_long, 10);
        viewIds.put(R.id.layout_latlong_value, 11);
        viewIds.put(R.id.tv_latitude, 12);
        viewIds.put(R.id.tv_comma, 13);
        viewIds.put(R.id.tv_longitude, 14);
        viewIds.put(R.id.img_latlong, 15);
        viewIds.put(R.id.tv_note, 16);
        viewIds.put(R.id.textView, 17);
        viewIds.put(R.id.space_occupied_layout, 18);
        viewIds.put(R.id.space_occupied_edittext, 19);
        viewIds.put(R.id.mandal_id, 20);
        viewIds.put(R.id.rbk_id_layout, 21);
        viewIds.put(R.id.rbk_id_edittext, 22);
        viewIds.put(R.id.tv_village_secr_code, 23);
        viewIds.put(R.id.village_secr_code_layout, 24);
        viewIds.put(R.id.village_secr_code_edittext, 25);
        viewIds.put(R.id.submit, 26);
    }

    public AssetFormBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills 27 slots: slot 0 holds the root and each id in viewIds lands at its
        // mapped index. The count must stay above the largest index, 26, or the array would be too
        // short for the casts.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 27, null, viewIds));
    }
    private AssetFormBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow FragmentRbkEnrollmentBinding's parameter order, not slot order; for example, slot
        // 8, the building type spinner, comes before slot 1, the district spinner. Slots 13 and 16
        // are passed but not kept by the base.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatSpinner) bindings[8]
            , (androidx.appcompat.widget.AppCompatSpinner) bindings[1]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[15]
            , (android.widget.RelativeLayout) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[20]
            , (androidx.appcompat.widget.AppCompatSpinner) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (com.google.android.material.textfield.TextInputEditText) bindings[22]
            , (com.google.android.material.textfield.TextInputLayout) bindings[21]
            , (androidx.appcompat.widget.AppCompatSpinner) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (com.google.android.material.textfield.TextInputEditText) bindings[19]
            , (com.google.android.material.textfield.TextInputLayout) bindings[18]
            , (androidx.appcompat.widget.AppCompatButton) bindings[26]
            , (android.widget.TextView) bindings[17]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[16]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[23]
            , (com.google.android.material.textfield.TextInputEditText) bindings[25]
            , (com.google.android.material.textfield.TextInputLayout) bindings[24]
            );
        ((android.widget.ScrollView) bindings[0]).setTag(null);
        // setRootTag records this binding on the root view, after the root's plain tag was cleared
        // just above.
        setRootTag(root);
        // Field initializers have already run, so this replaces the all-ones starting flags with
        // 0x1 and schedules the first executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0x1 is ever used. requestRebind is called after the lock is released.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from construction or invalidateAll until executeBindings clears the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Accepts any variable id and stores nothing, since this class declares no variable
        // fields.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so a field change never marks the binding dirty.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // There are no expressions to evaluate, so running the bindings only clears the
            // pending state.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
