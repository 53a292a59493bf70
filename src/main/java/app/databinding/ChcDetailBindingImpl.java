/*
 * Concrete binding for the farmer detail layout. viewIds assigns slots 1 to 17, mapBindings fills
 * an 18-slot array from the root, and the private constructor casts each slot into
 * ChcDetailBinding's parameter order. There are no variables or observable fields, so the dirty
 * flag only records that a rebind was requested. invalidateAll sets the flag and executeBindings
 * clears it, both under the instance lock.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ns.rbkassetmanagement.R;

public class ChcDetailBindingImpl extends ChcDetailBinding  {

    /**
     * Slot 0 is the root ConstraintLayout. A child id must be listed here for mapBindings to find
     * it.
     */
    @Nullable
    public static final android.util.SparseIntArray viewIds = new android.util.SparseIntArray();
    static {
        viewIds.put(R.id.ly_chc_toolbar, 1);
        viewIds.put(R.id.iv_back_chc_history_detail, 2);
        viewIds.put(R.id.title_farmer_name, 3);
        viewIds.put(R.id.iv_finish_chcmode, 4);
        viewIds.put(R.id.scrollView_Top, 5);
        viewIds.put(R.id.chc_farmer_detail_implement_text, 6);
        viewIds.put(R.id.chc_farmer_detail_implement, 7);
        viewIds.put(R.id.farmer_chc_date_text, 8);
        viewIds.put(R.id.tv_chc_fortnight_detail_slab, 9);
        viewIds.put(R.id.tv_farmer_number_hours, 10);
        viewIds.put(R.id.tv_farmer_no_farmer_benefitted, 11);
        viewIds.put(R.id.tv_farmer_no_acres_cultivated, 12);
        viewIds.put(R.id.tv_review_total_amount, 13);
        viewIds.put(R.id.ly_chcname_text, 14);
        viewIds.put(R.id.tv_chc_name_text, 15);
        viewIds.put(R.id.tv_chc_name, 16);
        viewIds.put(R.id.tv_chc_name_text1, 17);
    }

    public ChcDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, null, viewIds));
    }
    private ChcDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base parameter order, not slot order. Slot 7 goes to
        // farmerDetailText and slot 6 to the parameter named hoursText. Slot 10 reaches the
        // acresText field through appCompatTextView8.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.LinearLayout) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[14]
            , (android.widget.ScrollView) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[17]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[12]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[11]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[13]
            );
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
        // The root's tag was cleared just above; setRootTag now records this binding on the root.
        setRootTag(root);
        // Replaces the all-ones initial flags with 0x1, so hasPendingBindings stays true until the
        // first executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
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
        // Returns true for any id without storing anything.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing observable is registered, so this never requests a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Only clears the flags, because there are no expressions to apply.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
