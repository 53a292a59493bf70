/*
 * Concrete binding for the bank-loan history layout, with no variables and no observed fields. The
 * constructor maps the layout's 25 id-bearing views into a 26-slot array, passes them positionally
 * to BankLoanHistoryBaseBinding, clears the root tag and registers itself on the root. mDirtyFlags
 * is its only state: invalidateAll sets it and requests a rebind, and executeBindings just clears
 * it, since no expressions are bound.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ns.rbkassetmanagement.R;

public class BankLoanHistoryBinding extends BankLoanHistoryBaseBinding {

  @Nullable
  public static final SparseIntArray sViewsWithIds;

  static {
    // Maps each view id to its slot. Slot 0 is left for the root ConstraintLayout, which
    // mapBindings finds by its tag.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.lyChcBankLoanToolbarHistory, 1);
    sViewsWithIds.put(R.id.ivBackBankLoanHistory, 2);
    sViewsWithIds.put(R.id.tvBankloanTitleHistory, 3);
    sViewsWithIds.put(R.id.ivBankLoanFinishHistory, 4);
    sViewsWithIds.put(R.id.lyChcBankLoanToobarHistory, 5);
    sViewsWithIds.put(R.id.btnBankLoanTabHistory, 6);
    sViewsWithIds.put(R.id.btnBankLoanHistoryTabHistory, 7);
    sViewsWithIds.put(R.id.spinnerChcTypeLayout, 8);
    sViewsWithIds.put(R.id.spinnerTypeText, 9);
    sViewsWithIds.put(R.id.chc_spinner_chctype_bankloan, 10);
    sViewsWithIds.put(R.id.tv_chc_history, 11);
    sViewsWithIds.put(R.id.chc_spinner_bank_loan_history, 12);
    sViewsWithIds.put(R.id.view_rental_history, 13);
    sViewsWithIds.put(R.id.tv_chc_bankloan_filter_text, 14);
    sViewsWithIds.put(R.id.lly_spinner, 15);
    sViewsWithIds.put(R.id.chc_bank_history_from_date, 16);
    sViewsWithIds.put(R.id.chc_bank_history_to_date, 17);
    sViewsWithIds.put(R.id.lly_total_revenue_generated, 18);
    sViewsWithIds.put(R.id.tvBankLoanReleasedText, 19);
    sViewsWithIds.put(R.id.tvBankLoanReleased, 20);
    sViewsWithIds.put(R.id.lly_total_sanctioned_amount_generated, 21);
    sViewsWithIds.put(R.id.tv_chc_amount_collected_text_sanctioned, 22);
    sViewsWithIds.put(R.id.tvChcBankLoanAmountPaid, 23);
    sViewsWithIds.put(R.id.tvNoData, 24);
    sViewsWithIds.put(R.id.rv_chc_bank_loan, 25);
  }

  public long mDirtyFlags = -1L;

  public BankLoanHistoryBinding(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // 26 is the highest slot, 25, plus one; null means the layout has no includes.
    this(bindingComponent, root,
      ViewDataBinding.mapBindings(bindingComponent, root, 26, null, sViewsWithIds));
  }

  // bindings holds the views found in the layout, indexed as mapped above
  private BankLoanHistoryBinding(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Arguments follow the base constructor's order, not slot order. bindings[7]
    // (btnBankLoanHistoryTabHistory) becomes tvLoanHistory, bindings[6] (btnBankLoanTabHistory)
    // becomes tvBankLoan, and bindings[12] and bindings[10] are the two spinners the base swaps.
    // The 0 means no local fields are observed.
    super(bindingComponent, root, 0,(TextView) bindings[7],(TextView) bindings[6],(AppCompatTextView) bindings[16],
      (AppCompatTextView) bindings[17],(AppCompatSpinner) bindings[12],(AppCompatSpinner) bindings[10],
      (ImageView) bindings[2],(ImageView) bindings[4],(LinearLayout) bindings[15],
      (LinearLayout) bindings[18],(LinearLayout) bindings[21],(LinearLayout) bindings[5],
      (LinearLayout) bindings[1],(RecyclerView) bindings[25],(LinearLayout) bindings[8],
      (TextView) bindings[9],
      (TextView) bindings[20],(TextView) bindings[19],(TextView) bindings[3],
      (TextView) bindings[22],(TextView) bindings[23],(TextView) bindings[14],
      (TextView) bindings[11],(TextView) bindings[24],(View) bindings[13]);
    ((ConstraintLayout) bindings[0]).setTag(null);
    // Stores this binding on the root so it can be looked up from the view later.
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // A single bit is enough because there are no variables; any nonzero value makes
      // hasPendingBindings report true until executeBindings clears it.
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
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // Returns true for any id without storing a value, since this layout declares no variables.
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Returning false means no field change triggers a rebind; the count of 0 passed to the base
    // registers nothing.
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized (this) {
      mDirtyFlags = 0;
    }
  }

  /* flag mapping
      flag 0 (0x1L): null
    flag mapping end*/
}
