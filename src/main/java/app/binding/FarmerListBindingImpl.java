/*
 * Locates the farmer list's three views by id and tracks only whether a rebind is pending, since
 * no variable drives any view. invalidateAll sets one bit and executeBindings clears it.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.ns.rbkassetmanagement.R;

public class FarmerListBindingImpl extends FarmerListBinding {
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Slot 0 is the root layout, so the array passed to mapBindings has four entries and slots
        // 1 to 3 are these views.
        sViewsWithIds.put(R.id.recycler_view_farmers, 1);
        sViewsWithIds.put(R.id.btnAddFarmer, 2);
        sViewsWithIds.put(R.id.tvNoFarmerList, 3);
    }

    public long mDirtyFlags = -1L;

    public FarmerListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }

    private FarmerListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The mapped slots are reordered to the parent's argument order: button area, list, then
        // empty-state text.
        super(bindingComponent, root, 0, (RelativeLayout) bindings[2], (RecyclerView) bindings[1],
                (AppCompatTextView) bindings[3]);
        ((RelativeLayout) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0L)
                return true;

        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Reports any variable id as set without storing anything.
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // With nothing to bind, clearing the flags ends the pass, and hasPendingBindings then
            // returns false.
            this.mDirtyFlags = 0x0L;
        }
    }
}
