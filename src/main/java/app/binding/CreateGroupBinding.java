/*
 * Concrete binding for a farmer-group screen that maps the inflated view tree into a 13-slot array
 * and passes the typed views to FarmerGroupMappingFragmentBinding. The public constructor runs
 * mapBindings with sViewsWithIds. The private constructor casts each slot, clears the tags on the
 * FrameLayout and RelativeLayout at slots 0 and 1, tags the root and calls invalidateAll. Pending
 * work is one dirty-flag word guarded by the instance lock: invalidateAll sets it and requests a
 * rebind, executeBindings resets it to 0, and hasPendingBindings reports whether it is nonzero.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ns.rbkassetmanagement.R;

import app.farmer.viewmodel.FarmerViewModel;

public class CreateGroupBinding extends FarmerGroupMappingFragmentBinding {

    /**
     * Maps each view id to its index in the bindings array that the private constructor reads. For
     * example, R.id.btnSaveEdit maps to 12, which goes to the superclass first as an
     * AppCompatButton.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.lytConstraintFarmer, 2);
        sViewsWithIds.put(R.id.create_group_label, 3);
        sViewsWithIds.put(R.id.view_group_name_label, 4);
        sViewsWithIds.put(R.id.group_label, 5);
        sViewsWithIds.put(R.id.groupSelect, 6);
        sViewsWithIds.put(R.id.grouplabel, 7);
        sViewsWithIds.put(R.id.selectedFarmersRv, 8);
        sViewsWithIds.put(R.id.farmerSearch, 9);
        sViewsWithIds.put(R.id.farmersRv, 10);
        sViewsWithIds.put(R.id.no_records_msg, 11);
        sViewsWithIds.put(R.id.btnSaveEdit, 12);
    }
    /**
     * The initial -1 is replaced when the constructor calls invalidateAll. Every read and write
     * below holds the instance lock.
     */
    public long mDirtyFlags = -1L;

    @Override
    public void setItem(@Nullable FarmerViewModel Item) {
    }

    public CreateGroupBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 13 is the array size, one more than the highest index (12) in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, null, sViewsWithIds));
    }

    private CreateGroupBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // localFieldCount is 0, so no observable fields are registered, and onFieldChange below is
        // never asked to react.
        super(bindingComponent, root, 0
            ,(androidx.appcompat.widget.AppCompatButton) bindings[12]
            ,(androidx.appcompat.widget.AppCompatTextView) bindings[3]
            ,(androidx.appcompat.widget.AppCompatEditText) bindings[9]
            ,(androidx.recyclerview.widget.RecyclerView) bindings[10]
            ,(androidx.appcompat.widget.AppCompatTextView) bindings[5]
            ,(androidx.appcompat.widget.AppCompatSpinner) bindings[6]
            ,(androidx.appcompat.widget.AppCompatTextView) bindings[7]
            ,(androidx.appcompat.widget.LinearLayoutCompat) bindings[2]
            ,(androidx.appcompat.widget.AppCompatTextView) bindings[11]
            ,(androidx.recyclerview.widget.RecyclerView) bindings[8]
            ,(androidx.appcompat.widget.AppCompatTextView) bindings[4]
            );
        ((android.widget.FrameLayout) bindings[0]).setTag(null);
        ((android.widget.RelativeLayout) bindings[1]).setTag(null);
        setRootTag(root);
        // This call comes last, after every field is assigned, so the rebind it requests sees a
        // fully built binding.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x2 marks bit 1 dirty. Any nonzero value makes hasPendingBindings return true until
            // executeBindings sets the word back to 0.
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
        // Only id 29 counts as handled, and every other id returns false. A value for id 29 that
        // is not a FarmerViewModel throws ClassCastException at the cast.
        if (29 == variableId) {
            FarmerViewModel item = (FarmerViewModel) variable;
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Clearing the flags under the lock is the whole binding pass. No view values are
            // written here.
            mDirtyFlags = 0;
        }
    }
}
