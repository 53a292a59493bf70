/*
 * Binds the farmer form layout, which has no expressions or variables. The public constructor lets
 * mapBindings fill a 13-slot array from viewIdMap and tags. The private constructor then casts
 * those slots into the base class fields, clears the container tags and forces one pass.
 * mDirtyFlags, guarded by this, is the only state: invalidateAll sets it, hasPendingBindings
 * reports it and executeBindings clears it without touching any view.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ns.rbkassetmanagement.R;

/**
 * Farmer form binding with no variables, so a rebind only clears the dirty flag.
 */
public class PbAddFarmersFragmentBindingImpl extends FarmerFormBindingBase  {

    // view ids mapped to their index in the bindings array
    @Nullable
    public static final SparseIntArray viewIdMap;
    static {
        // Index 0 is the ScrollView root and 1 is a FrameLayout, found by tag rather than id. So
        // ids start at 2 and the array needs 13 slots.
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.tvDistric_label, 2);
        viewIdMap.put(R.id.tvDistric_value, 3);
        viewIdMap.put(R.id.tvMandel_label, 4);
        viewIdMap.put(R.id.tvMandel_value, 5);
        viewIdMap.put(R.id.tvRBK_label, 6);
        viewIdMap.put(R.id.tvRBK_value, 7);
        viewIdMap.put(R.id.tvFarmer_label, 8);
        viewIdMap.put(R.id.etFarnerName, 9);
        viewIdMap.put(R.id.tvFarmerMob_label, 10);
        viewIdMap.put(R.id.etFarnerMobNo, 11);
        viewIdMap.put(R.id.tvSaveUpdate, 12);
    }

    /**
     * Starts at -1 so the binding reports pending work even before invalidateAll replaces it with
     * 0x1.
     */
    public long mDirtyFlags = -1L;
    
    public PbAddFarmersFragmentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings places each id listed in viewIdMap at its mapped index. The length 13 must
        // be greater than the highest index, 12.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 13, null, viewIdMap));
    }

    private PbAddFarmersFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base constructor's order, not index order. A cast that does not
        // match the layout throws ClassCastException.
        super(bindingComponent, root, 0, (AppCompatEditText) bindings[11]
            , (AppCompatEditText) bindings[9]
            , (AppCompatTextView) bindings[2]
            , (AppCompatTextView) bindings[3]
            , (AppCompatTextView) bindings[8]
            , (AppCompatTextView) bindings[10]
            , (AppCompatTextView) bindings[4]
            , (AppCompatTextView) bindings[5]
            , (AppCompatTextView) bindings[6]
            , (AppCompatTextView) bindings[7]
            , (AppCompatButton) bindings[12]
            );
        ((ScrollView) bindings[0]).setTag(null);
        ((FrameLayout) bindings[1]).setTag(null);
        // The tags on both containers are cleared before the root is tagged with this binding.
        setRootTag(root);
        // Sets the flag and schedules the single pass, so hasPendingBindings stays true until that
        // pass runs.
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // With no expressions there is nothing to apply, so a pass only records that no work
            // is left.
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reads under the same lock as the writes, so a flag set on another thread is seen
            // here.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Stays set until executeBindings clears it.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // No variable is held; any id returns true.
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Zero local fields were reserved in the constructor, so no observed field can report a
        // change.
        return false;
    }
}
