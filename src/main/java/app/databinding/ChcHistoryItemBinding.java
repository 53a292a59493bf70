/*
 * Binds a history list row that has no bound variables. Five view ids are resolved into an array
 * and passed by position to BaseChcHistoryItemBinding. The dirty flag only tracks a pending
 * rebind, and that rebind sets nothing.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ns.rbkassetmanagement.R;

public class ChcHistoryItemBinding extends BaseChcHistoryItemBinding {
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot numbers line up with the superclass arguments below: name is in slot 2, date in 3,
        // implement type in 4 and amount in 5, with slot 0 for the root.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.iv_chc_history_profile, 1);
        sViewsWithIds.put(R.id.tv_chc_farmer_name, 2);
        sViewsWithIds.put(R.id.tv_chc_farmer_date, 3);
        sViewsWithIds.put(R.id.tv_chc_farmer_implement_type, 4);
        sViewsWithIds.put(R.id.tv_chc_farmer_amount_get, 5);
    }
    public long mDirtyFlags = -1L;
    public ChcHistoryItemBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }
    /**
     * Casts follow the superclass order. For example, the second argument, tvChcFarmerAmountGet,
     * comes from slot 5 (the amount view), not from slot 2.
     */
    private ChcHistoryItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            );
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
        // Links the root view to this binding; invalidateAll then marks a first rebind as pending.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    /**
     * Stays true from construction until executeBindings runs, because invalidateAll leaves 0x1
     * set.
     */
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
        // unused
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
