/*
 * Holds view references for a bank loan form screen that has no data variables. The public
 * constructor has mapBindings collect 36 views by id. The private constructor passes 35 of them to
 * the ActivityDetailsBinding base, while slot 0, the root ConstraintLayout, only has its tag
 * cleared. The dirty-flag methods follow the usual ViewDataBinding request-and-execute cycle, but
 * executeBindings writes nothing to any view, so a bind pass only clears the flags.
 */
package app.databinding;

import android.view.View;

import com.ns.rbkassetmanagement.R;

public class BankLoanFormBindingImpl extends ActivityDetailsBinding {

    @androidx.annotation.Nullable
    public static final android.util.SparseIntArray sViewsWithIds;

    static {
        // Each entry maps a layout id to its slot in the bindings array. The ids run from the
        // toolbar in slots 1 to 4, through the two tab buttons, the type and name spinners, and
        // the amount, release, sanction-date, repayment and installment fields, to the review
        // button in slot 35.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.lyChcBankLoanToolbar, 1);
        sViewsWithIds.put(R.id.ivBackBankLoan, 2);
        sViewsWithIds.put(R.id.tvBankloanTitle, 3);
        sViewsWithIds.put(R.id.ivBankLoanFinish, 4);
        sViewsWithIds.put(R.id.ly_chc_toolbar_bankloan_form, 5);
        sViewsWithIds.put(R.id.btnBankLoanTab, 6);
        sViewsWithIds.put(R.id.btnBankLoanHistoryTab, 7);
        sViewsWithIds.put(R.id.tv_chc_fill_detail, 8);
        sViewsWithIds.put(R.id.tvChcTypeText, 9);
        sViewsWithIds.put(R.id.spinnerChcType, 10);
        sViewsWithIds.put(R.id.tv_chc_bankloan_chcname_text, 11);
        sViewsWithIds.put(R.id.chcListSpinnerBankLoan, 12);
        sViewsWithIds.put(R.id.tv_chc_bank_loan_amount_text, 13);
        sViewsWithIds.put(R.id.et_chc_bank_loan_amount_error, 14);
        sViewsWithIds.put(R.id.et_chc_bank_loan_amount_sanction, 15);
        // Slots 16, 17 and 20 hold LinearLayout containers, as the casts in the private
        // constructor show.
        sViewsWithIds.put(R.id.lly_addition, 16);
        sViewsWithIds.put(R.id.lly_additional_one, 17);
        sViewsWithIds.put(R.id.tv_chc_bank_loan_released_text, 18);
        sViewsWithIds.put(R.id.chc_spinner_bank_loan_released, 19);
        sViewsWithIds.put(R.id.lly_additional_two, 20);
        sViewsWithIds.put(R.id.tv_chc_bank_loan_senctiondate_text, 21);
        sViewsWithIds.put(R.id.et_chc_additional_bank_loan_senctiondate, 22);
        sViewsWithIds.put(R.id.tv_chc_bank_loan_released_amount_error, 23);
        sViewsWithIds.put(R.id.tv_chc_additional_bank_loan_amount, 24);
        sViewsWithIds.put(R.id.tv_chc_bank_loan_Repayment_mode, 25);
        sViewsWithIds.put(R.id.chcSpinnerRepaymentMode, 26);
        sViewsWithIds.put(R.id.tv_chc_bank_loan_amount_date, 27);
        sViewsWithIds.put(R.id.et_chc_bank_loan_date_of_repayment, 28);
        sViewsWithIds.put(R.id.tv_chc_bank_loan_installment_text, 29);
        sViewsWithIds.put(R.id.et_chc_bank_loan_installment_error, 30);
        sViewsWithIds.put(R.id.et_chc_bank_loan_installment_number, 31);
        sViewsWithIds.put(R.id.tv_chc_bank_loan_amount_paid_text, 32);
        sViewsWithIds.put(R.id.et_chc_bank_loan_amount_paid_error, 33);
        sViewsWithIds.put(R.id.et_chc_bank_loan_amount_paid, 34);
        sViewsWithIds.put(R.id.btn_chc_bank_loan_review, 35);
    }

    public BankLoanFormBindingImpl(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // The 36 slots are slot 0 for the root plus the 35 ids listed above. Adding a view to the
        // table means raising this count past its new slot, or the lookup has no room for it.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 36, null, sViewsWithIds
        )
        );
    }

    private BankLoanFormBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts must match both the layout's view classes and the base constructor's parameter
        // order, which is not slot order; for example, slot 7 (the history tab) is passed before
        // slot 6 (the loan tab). Passing 0 means no observable fields.
        super(bindingComponent, root, 0
                , (android.widget.TextView) bindings[7]
                , (android.widget.TextView) bindings[6]
                , (androidx.appcompat.widget.AppCompatButton) bindings[35]
                , (androidx.appcompat.widget.AppCompatSpinner) bindings[12]
                , (androidx.appcompat.widget.AppCompatSpinner) bindings[19]
                , (androidx.appcompat.widget.AppCompatSpinner) bindings[26]
                , (android.widget.TextView) bindings[22]
                , (com.google.android.material.textfield.TextInputLayout) bindings[14]
                , (com.google.android.material.textfield.TextInputEditText) bindings[34]
                , (com.google.android.material.textfield.TextInputLayout) bindings[33]
                , (com.google.android.material.textfield.TextInputEditText) bindings[15]
                , (android.widget.TextView) bindings[28]
                , (com.google.android.material.textfield.TextInputLayout) bindings[30]
                , (com.google.android.material.textfield.TextInputEditText) bindings[31]
                , (android.widget.ImageView) bindings[2]
                , (android.widget.ImageView) bindings[4]
                , (android.widget.LinearLayout) bindings[16]
                , (android.widget.LinearLayout) bindings[17]
                , (android.widget.LinearLayout) bindings[20]
                , (android.widget.LinearLayout) bindings[1]
                , (android.widget.LinearLayout) bindings[5]
                , (androidx.appcompat.widget.AppCompatSpinner) bindings[10]
                , (android.widget.TextView) bindings[3]
                , (com.google.android.material.textfield.TextInputEditText) bindings[24]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[27]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[32]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[13]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[29]
                , (com.google.android.material.textfield.TextInputLayout) bindings[23]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[18]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[25]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[21]
                , (android.widget.TextView) bindings[11]
                , (android.widget.TextView) bindings[8]
                , (android.widget.TextView) bindings[9]
        );
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);

        // Links the root view to this binding before the first pass is scheduled.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Only one bit is used here, since there are no variables to track separately.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    /**
     * True from invalidateAll until the next executeBindings resets the flags.
     */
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
        // With no variables or expressions, a pass only resets the flags, so hasPendingBindings
        // turns false afterwards.
        synchronized (this) {
            mDirtyFlags = 0L;
        }
    }

    /**
     * No observable fields are registered, so a field change never triggers a rebind from here.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Accepts any id and stores nothing, so the result is the same whatever is passed.
     */
    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        // this layout declares no variables
        return true;
    }

    /**
     * All bits are set until the constructor's invalidateAll replaces them with 0x1.
     */
    public long mDirtyFlags = 0xffffffffffffffffL;
}
