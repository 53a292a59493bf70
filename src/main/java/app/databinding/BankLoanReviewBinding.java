/*
 * Holds the views of a bank loan review screen. The id table places 21 views in slots 1 to 21 of
 * the mapBindings array and the root sits in slot 0. The constructor passes them to the base class
 * in the order its signature needs. No variable or expression is bound, so the dirty flag only
 * marks that a first pass is still due, and executeBindings just clears it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ns.rbkassetmanagement.R;

public class BankLoanReviewBinding extends BaseChcBankLoanBinding {

    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // Each slot number must match its cast in the private constructor; for example, slot 21 is
        // read as the submit AppCompatButton. Changing only one side gives a ClassCastException or
        // the wrong view in a field.
        sViewsWithIds.put(R.id.lyChcBankLoanToolbar, 1);
        sViewsWithIds.put(R.id.ivBackBankLoanReview, 2);
        sViewsWithIds.put(R.id.tvBankloanTitle, 3);
        sViewsWithIds.put(R.id.ivBankLoanFinishReview, 4);
        sViewsWithIds.put(R.id.ly_chc_toolbar_bankloan_form, 5);
        sViewsWithIds.put(R.id.btnBankLoanTab, 6);
        sViewsWithIds.put(R.id.btnBankLoanHistoryTab, 7);
        sViewsWithIds.put(R.id.ly_chcname_text, 8);
        sViewsWithIds.put(R.id.tvChcTypeText, 9);
        sViewsWithIds.put(R.id.tvChcType, 10);
        sViewsWithIds.put(R.id.tv_chc_name_text, 11);
        sViewsWithIds.put(R.id.tv_chc_name_text1, 12);
        sViewsWithIds.put(R.id.scrollView_Top, 13);
        sViewsWithIds.put(R.id.tv_loan_review_amount_givenby, 14);
        sViewsWithIds.put(R.id.tv_loan_review_amount_additional_loan, 15);
        sViewsWithIds.put(R.id.tv_loan_review_date_additional_loan_sanctioned, 16);
        sViewsWithIds.put(R.id.tv_loan_review_mode_of_repayment, 17);
        sViewsWithIds.put(R.id.tv_loan_review_date_repayment, 18);
        sViewsWithIds.put(R.id.tv_loan_review_installment_number, 19);
        sViewsWithIds.put(R.id.tv_loan_review_amount_paidto, 20);
        sViewsWithIds.put(R.id.btn_chc_bank_loan_submit_review, 21);
    }

    /**
     * Starts at -1, so hasPendingBindings is true from construction until the first
     * executeBindings.
     */
    public long mDirtyFlags = -1;

    public BankLoanReviewBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 22 slots hold index 0 for the root plus the 21 listed ids.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 22, null, sViewsWithIds));
    }

    private BankLoanReviewBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base constructor's parameter order, not slot order; for example,
        // slot 7 is passed before slot 6.
        super(bindingComponent, root, 0, (TextView) bindings[7], (TextView) bindings[6], (AppCompatButton) bindings[21], (ImageView) bindings[2], (ImageView) bindings[4], (LinearLayout) bindings[1], (LinearLayout) bindings[5], (ConstraintLayout) bindings[8], (ScrollView) bindings[13], (TextView) bindings[3], (TextView) bindings[11], (TextView) bindings[12], (TextView) bindings[10], (TextView) bindings[9], (AppCompatTextView) bindings[15], (AppCompatTextView) bindings[14], (AppCompatTextView) bindings[20], (AppCompatTextView) bindings[16], (AppCompatTextView) bindings[18], (AppCompatTextView) bindings[19], (AppCompatTextView) bindings[17]);
        ((ConstraintLayout) bindings[0]).setTag(null);
        // Tags the root only after its binding tag was cleared on the line above.
        setRootTag(root);
        // Sets the flag to 1 and schedules one pass, which writes nothing and only clears the
        // flag.
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // There are no values to write, so the pass only resets the flag, under the same lock
            // that invalidateAll uses.
            mDirtyFlags = 0;
        }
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
            // Any nonzero flag means a pass is still pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns true for any id and keeps no value, so every variable is reported as accepted.
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With zero local fields there is nothing to observe.
        return false;
    }

}
