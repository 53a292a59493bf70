/*
 * Concrete binding behind ActivityDetailsBinding. Its constructor lets ViewDataBinding.mapBindings
 * walk the root view once and fill a 36-slot array from the id-to-slot table below. It passes
 * slots 1–35 to the base constructor in order and keeps slot 0 as the root ConstraintLayout. The
 * layout has no variables and no observed fields, so setVariable and onFieldChange always refuse.
 * executeBindings only clears the flag that invalidateAll sets, and binding passes write nothing
 * to the views.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.ns.rbkassetmanagement.R;

/**
 * Binding for layout fragment_create_activity, as the data-binding compiler generates it: each view of the base found
 * by its id; the layout binds no expressions.
 */
public class ActivityDetailsBindingImpl extends ActivityDetailsBinding {

    /**
     * Null because there are no included layouts for mapBindings to resolve.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps each view id to its slot in the bindings array. These slot numbers must match the
     * indexes the private constructor reads. Adding a view means a new entry here, a new
     * constructor argument and a slot count larger than 36.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.btnBankLoanHistoryTab, 1);
        sViewsWithIds.put(R.id.btnBankLoanTab, 2);
        sViewsWithIds.put(R.id.btnChcBankLoanReview, 3);
        sViewsWithIds.put(R.id.chcListSpinnerBankLoan, 4);
        sViewsWithIds.put(R.id.chcSpinnerBankLoanReleased, 5);
        sViewsWithIds.put(R.id.chcSpinnerRepaymentMode, 6);
        sViewsWithIds.put(R.id.etChcAdditionalBankLoanSenctiondate, 7);
        sViewsWithIds.put(R.id.etChcBankLoanAmountError, 8);
        sViewsWithIds.put(R.id.etChcBankLoanAmountPaid, 9);
        sViewsWithIds.put(R.id.etChcBankLoanAmountPaidError, 10);
        sViewsWithIds.put(R.id.etChcBankLoanAmountSanction, 11);
        sViewsWithIds.put(R.id.etChcBankLoanDateOfRepayment, 12);
        sViewsWithIds.put(R.id.etChcBankLoanInstallmentError, 13);
        sViewsWithIds.put(R.id.etChcBankLoanInstallmentNumber, 14);
        sViewsWithIds.put(R.id.ivBackBankLoan, 15);
        sViewsWithIds.put(R.id.ivBankLoanFinish, 16);
        sViewsWithIds.put(R.id.llyAddition, 17);
        sViewsWithIds.put(R.id.llyAdditionalOne, 18);
        sViewsWithIds.put(R.id.llyAdditionalTwo, 19);
        sViewsWithIds.put(R.id.lyChcBankLoanToolbar, 20);
        sViewsWithIds.put(R.id.lyChcToolbarBankloanForm, 21);
        sViewsWithIds.put(R.id.spinnerChcType, 22);
        sViewsWithIds.put(R.id.tvBankloanTitle, 23);
        sViewsWithIds.put(R.id.tvChcAdditionalBankLoanAmount, 24);
        sViewsWithIds.put(R.id.tvChcBankLoanAmountDate, 25);
        sViewsWithIds.put(R.id.tvChcBankLoanAmountPaidText, 26);
        sViewsWithIds.put(R.id.tvChcBankLoanAmountText, 27);
        sViewsWithIds.put(R.id.tvChcBankLoanInstallmentText, 28);
        sViewsWithIds.put(R.id.tvChcBankLoanReleasedAmountError, 29);
        sViewsWithIds.put(R.id.tvChcBankLoanReleasedText, 30);
        sViewsWithIds.put(R.id.tvChcBankLoanRepaymentMode, 31);
        sViewsWithIds.put(R.id.tvChcBankLoanSenctiondateText, 32);
        sViewsWithIds.put(R.id.tvChcBankloanChcnameText, 33);
        sViewsWithIds.put(R.id.tvChcFillDetail, 34);
        sViewsWithIds.put(R.id.tvChcTypeText, 35);
    }

    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    /**
     * Starts with every bit set. The constructor's invalidateAll replaces this with 0x1, and the
     * first executeBindings resets it to 0.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ActivityDetailsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 36 is slot 0 for the root plus the 35 ids mapped above. A smaller count would leave high
        // slot indexes outside the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 36, sIncludes, sViewsWithIds));
    }

    private ActivityDetailsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 is the local field count: nothing observable is tracked, so onFieldChange never has a
        // field to react to.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatButton) bindings[3]
            , (androidx.appcompat.widget.AppCompatSpinner) bindings[4]
            , (androidx.appcompat.widget.AppCompatSpinner) bindings[5]
            , (androidx.appcompat.widget.AppCompatSpinner) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (com.google.android.material.textfield.TextInputLayout) bindings[8]
            , (com.google.android.material.textfield.TextInputEditText) bindings[9]
            , (com.google.android.material.textfield.TextInputLayout) bindings[10]
            , (com.google.android.material.textfield.TextInputEditText) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (com.google.android.material.textfield.TextInputLayout) bindings[13]
            , (com.google.android.material.textfield.TextInputEditText) bindings[14]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.LinearLayout) bindings[17]
            , (android.widget.LinearLayout) bindings[18]
            , (android.widget.LinearLayout) bindings[19]
            , (android.widget.LinearLayout) bindings[20]
            , (android.widget.LinearLayout) bindings[21]
            , (androidx.appcompat.widget.AppCompatSpinner) bindings[22]
            , (android.widget.TextView) bindings[23]
            , (com.google.android.material.textfield.TextInputEditText) bindings[24]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[25]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[26]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[27]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[28]
            , (com.google.android.material.textfield.TextInputLayout) bindings[29]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[30]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[31]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[32]
            , (android.widget.TextView) bindings[33]
            , (android.widget.TextView) bindings[34]
            , (android.widget.TextView) bindings[35]
            );
        // Slot 0 is the root view. It is not listed in sViewsWithIds, and it is the only slot kept
        // outside the base class fields.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Stores this binding on the root so the library can return the same binding for that view
        // later.
        setRootTag(root);
        // Marks the binding dirty and schedules a pass. With no expressions, that pass only clears
        // the flag again.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // mDirtyFlags is read and written only under this object's lock, so a pass and an
        // invalidation on different threads cannot interleave on it.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Stays true from invalidateAll until executeBindings has run.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * No variables exist, so every id is refused with false and the value is neither stored nor
     * cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Only acknowledges the pending pass, because there are no expressions to evaluate or views to
     * update.
     */
    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
