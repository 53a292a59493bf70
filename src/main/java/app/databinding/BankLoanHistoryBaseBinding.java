/*
 * Abstract binding for the CHC bank-loan history screen that stores views from its constructor
 * arguments in public final fields, in places under names that differ from the parameters. A
 * subclass maps the layout's views into an array and passes them in constructor order. Static
 * inflate and bind factories for fragment_chc_bank_loan_history route through ViewDataBinding,
 * using DataBindingUtil's default component unless a component is supplied.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class BankLoanHistoryBaseBinding extends ViewDataBinding {
  public static final int ZERO;
  @NonNull
  public final TextView tvBankLoan;
  @NonNull
  public final AppCompatTextView fromDateText;
  @NonNull
  public final AppCompatTextView toDateText;
  @NonNull
  public final AppCompatSpinner spinnerBank;
  @NonNull
  public final AppCompatSpinner spinnerType;
  @NonNull
  public final ImageView ivBack;
  @NonNull
  public final ImageView ivFinish;
  @NonNull
  public final RecyclerView rvBankLoanHistory;
  @NonNull
  public final TextView tvNoData;

  @NonNull
  public final TextView tvLoanHistory;

  @NonNull
  public final TextView tvTitle;

  static {
    ZERO = 0;
  }

  /**
   * The parameter order is the contract with subclasses: BankLoanHistoryBinding passes bindings[7]
   * first and bindings[6] second, so moving a parameter changes which view lands in each field.
   */
  public BankLoanHistoryBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btnBankLoanHistoryTab, TextView tvBankLoan,
      AppCompatTextView fromDateText, AppCompatTextView toDateText,
      AppCompatSpinner spinnerBank, AppCompatSpinner spinnerType,
      ImageView ivBack, ImageView ivFinish,
      LinearLayout llySpinner, LinearLayout llyTotalRevenueGenerated,
      LinearLayout llyTotalSanctionedAmountGenerated, LinearLayout lyChcBankLoanToobarHistory,
      LinearLayout lyChcBankLoanToolbarHistory, RecyclerView rvBankLoanHistory,
      LinearLayout spinnerChcTypeLayout, TextView spinnerTypeText, TextView tvBankLoanReleased,
      TextView tvBankLoanReleasedText, TextView tvBankloanTitleHistory,
      TextView tvChcAmountCollectedTextSanctioned, TextView tvChcBankLoanAmountPaid,
      TextView tvChcBankloanFilterText, TextView tvChcHistory, TextView tvNoData,
      View viewRentalHistory) {
    super(_bindingComponent, _root, _localFieldCount);
    // tvBankLoan is the second parameter. The first, btnBankLoanHistoryTab, is stored as tvLoanHistory.
    this.tvBankLoan = tvBankLoan;
    this.fromDateText = fromDateText;
    this.toDateText = toDateText;
    // The fragment fills spinnerBank with the CHC types and spinnerType with the type's CHCs (its
    // handlers' chcSpinner), so the type view (chc_spinner_chctype_bankloan) is spinnerBank.
    this.spinnerBank = spinnerType;
    // spinnerType therefore receives the spinnerBank argument, which BankLoanHistoryBinding fills
    // from bindings[12], the chc_spinner_bank_loan_history view.
    this.spinnerType = spinnerBank;
    this.ivBack = ivBack;
    this.ivFinish = ivFinish;
    this.rvBankLoanHistory = rvBankLoanHistory;
    this.tvNoData = tvNoData;
    this.tvLoanHistory = btnBankLoanHistoryTab;
    // tvTitle receives the tvBankloanTitleHistory argument, which is slot 3 in
    // BankLoanHistoryBinding.
    this.tvTitle = tvBankloanTitleHistory;
  }

    @androidx.annotation.NonNull
    public static BankLoanHistoryBaseBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater, @androidx.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Uses DataBindingUtil's default component. With attachToRoot false, root only supplies
        // layout parameters for the inflated view.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @androidx.annotation.NonNull
    @Deprecated
    public static BankLoanHistoryBaseBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater, @androidx.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot, @androidx.annotation.Nullable Object component) {
        // inflateInternal inflates the fixed fragment_chc_bank_loan_history layout and returns the
        // binding created for it, typed as this base class.
        return androidx.databinding.ViewDataBinding.<BankLoanHistoryBaseBinding>inflateInternal(inflater, com.ns.rbkassetmanagement.R.layout.fragment_chc_bank_loan_history, root, attachToRoot, component);
    }

    @androidx.annotation.NonNull
    public static BankLoanHistoryBaseBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater) {
        // With no parent, the root view's XML layout parameters are not applied until the caller
        // adds the view to a parent.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @androidx.annotation.NonNull
    @Deprecated
    public static BankLoanHistoryBaseBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater, @androidx.annotation.Nullable Object component) {
        // Same inflation as the other deprecated overload, but always with no parent and
        // attachToRoot false.
        return androidx.databinding.ViewDataBinding.<BankLoanHistoryBaseBinding>inflateInternal(inflater, com.ns.rbkassetmanagement.R.layout.fragment_chc_bank_loan_history, null, false, component);
    }

    public static BankLoanHistoryBaseBinding bind(@androidx.annotation.NonNull android.view.View view) {
        // Intended for a view already inflated from this layout, and uses the default component.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static BankLoanHistoryBaseBinding bind(@androidx.annotation.NonNull android.view.View view, @androidx.annotation.Nullable Object component) {
        // The static ViewDataBinding.bind resolves the binding for view against the fixed layout
        // id, and the result is cast to this type.
        return (BankLoanHistoryBaseBinding)bind(component, view, com.ns.rbkassetmanagement.R.layout.fragment_chc_bank_loan_history);
    }
}
