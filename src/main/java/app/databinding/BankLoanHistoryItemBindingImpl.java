/*
 * Wraps a bank loan history row of five text views with no data variables. mapBindings finds the
 * views by id and the ChcBankLoanHistoryItemBinding base receives them. A bind pass only clears
 * the dirty flags, so the texts stay as the caller last set them.
 */
package app.databinding;

import android.view.View;

import com.ns.rbkassetmanagement.R;

public class BankLoanHistoryItemBindingImpl extends ChcBankLoanHistoryItemBinding {

    @androidx.annotation.Nullable
    public static final android.util.SparseIntArray sViewsWithIds;

    static {
        // Slots 1 to 5 are the name, EMI, payment date, amount paid and amount got text views;
        // slot 0 is the root.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_chc_bankloan_history_name_text, 1);
        sViewsWithIds.put(R.id.tv_chc_bankloan_emi, 2);
        sViewsWithIds.put(R.id.tv_chc_bankloan_payment_date, 3);
        sViewsWithIds.put(R.id.tv_chc_bankloan_amount_paid, 4);
        sViewsWithIds.put(R.id.tv_chc_bankloan_amount_got, 5);
    }

    public BankLoanHistoryItemBindingImpl(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // The count 6 is the root slot plus the five ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, sViewsWithIds
        )
        );
    }

    private BankLoanHistoryItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The base parameter order differs from slot order: amount got (5) comes first, then
        // amount paid (4), EMI (2), name (1) and payment date (3).
        super(bindingComponent, root, 0
                , (android.widget.TextView) bindings[5]
                , (android.widget.TextView) bindings[4]
                , (android.widget.TextView) bindings[2]
                , (android.widget.TextView) bindings[1]
                , (android.widget.TextView) bindings[3]
        );
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);

        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }


        return false;
    }

    @Override
    public void executeBindings() {
        // Nothing is bound, so a pass only resets the flags.
        synchronized (this) {
            mDirtyFlags = 0L;
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        // this layout declares no variables
        return true;
    }

    /**
     * Narrowed to 0x1 by invalidateAll in the constructor.
     */
    public long mDirtyFlags = 0xffffffffffffffffL;
}
