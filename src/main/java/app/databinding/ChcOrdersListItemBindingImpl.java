/*
 * Connects the chc_orders_list_item row to its binding fields by looking up each view's id in a
 * fixed table and passing the found views to the base constructor. The row binds no data, so the
 * dirty flag is the only state. The constructor and invalidateAll set it, hasPendingBindings reads
 * it, and executeBindings clears it, each under the object's lock.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ns.rbkassetmanagement.R;

/**
 * Binds a CHC history row with no variables. A rebind only resets the dirty flag.
 */
public class ChcOrdersListItemBindingImpl extends ChcOrdersListItemBinding {

    /**
     * Maps view ids to slots in the array that mapBindings returns, and the constructor reads
     * views back by these numbers, so the two must change together. For example,
     * tv_chc_farmer_name is stored at slot 2 and slot 2 is handed to tenantNameView;
     * chc_orders_list_status at slot 7 becomes hireStatusView.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        // Slots 1 to 11 come from this table and slot 0 is the root, which is why mapBindings is
        // asked for 12 slots.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_chc_history_profile, 1);
        sViewsWithIds.put(R.id.tv_chc_farmer_name, 2);
        sViewsWithIds.put(R.id.barrier, 3);
        sViewsWithIds.put(R.id.tv_chc_farmer_date, 4);
        sViewsWithIds.put(R.id.tv_chc_farmer_implement_type, 5);
        sViewsWithIds.put(R.id.tv_chc_farmer_amount_get, 6);
        sViewsWithIds.put(R.id.chc_orders_list_status, 7);
        sViewsWithIds.put(R.id.chc_item_list_status, 8);
        sViewsWithIds.put(R.id.tv_order_list_rbk_name, 9);
        sViewsWithIds.put(R.id.tv_order_rbk_name, 10);
        sViewsWithIds.put(R.id.view3, 11);
    }

    /**
     * Starts with every bit set, but the constructor's invalidateAll replaces that with 0x1 before
     * the object is returned. Zero means nothing is pending.
     */
    public long mDirtyFlags = -1;

    public ChcOrdersListItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Collects the root plus the tabled views into a 12-element array before the private
        // constructor casts them.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 12, null, sViewsWithIds));
    }

    private ChcOrdersListItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The Barrier in slot 3 is passed first. Argument order follows the base constructor, so
        // the slot numbers here are not sequential.
        super(bindingComponent, root, 0, (Barrier) bindings[3], (TextView) bindings[8], (TextView) bindings[7], (ImageView) bindings[1], (TextView) bindings[6], (TextView) bindings[4], (TextView) bindings[5], (TextView) bindings[2], (TextView) bindings[9], (TextView) bindings[10], (View) bindings[11]);
        ((ConstraintLayout) bindings[0]).setTag(null);
        // Attaches this binding to the root view so it can be found from that view later.
        setRootTag(root);
        // Runs only after every field is assigned, so the rebind it schedules sees a complete
        // object.
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // No view is updated; clearing the flag alone ends the pending state.
            mDirtyFlags = 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Setting 0x1 and requesting a rebind keeps hasPendingBindings true until the next
            // executeBindings.
            mDirtyFlags = 0x1L;
        }
        // Called outside the lock; it schedules the pass that later reaches executeBindings.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // With only bit 0x1 ever set, this is true from invalidation until executeBindings
            // clears the flag.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Ignores both the id and the value and always reports true.
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields were registered (local field count 0), so no change is ever
        // reported.
        return false;
    }

}
