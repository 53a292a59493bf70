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

/**
 * Only nine of the twenty-five views passed in are kept as fields. The rest are accepted and
 * dropped.
 */
public abstract class BankLoanHistoryBaseBinding extends ViewDataBinding {
  public static final int ZERO;
  @NonNull
  public final TextView btnBankLoanTab;
  @NonNull
  public final AppCompatTextView chcBankHistoryFromDate;
  @NonNull
  public final AppCompatTextView chcBankHistoryToDate;
  @NonNull
  public final AppCompatSpinner chcSpinnerBankLoanHistory;
  @NonNull
  public final AppCompatSpinner chcSpinnerChctypeBankloan;
  @NonNull
  public final ImageView ivBackBankLoanHistory;
  @NonNull
  public final ImageView ivBankLoanFinishHistory;
  @NonNull
  public final RecyclerView rvChcBankLoan;
  @NonNull
  public final TextView tvNoData;

  static {
    // ZERO is always 0, and this class never reads it.
    ZERO = 0;
  }

  /**
   * Subclasses must pass views in exactly this order. Neighbouring parameters share types, so a
   * swap still compiles and silently binds the wrong view.
   */
  public BankLoanHistoryBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btnBankLoanHistoryTab, TextView btnBankLoanTab,
      AppCompatTextView chcBankHistoryFromDate, AppCompatTextView chcBankHistoryToDate,
      AppCompatSpinner chcSpinnerBankLoanHistory, AppCompatSpinner chcSpinnerChctypeBankloan,
      ImageView ivBackBankLoanHistory, ImageView ivBankLoanFinishHistory,
      LinearLayout llySpinner, LinearLayout llyTotalRevenueGenerated,
      LinearLayout llyTotalSanctionedAmountGenerated, LinearLayout lyChcBankLoanToobarHistory,
      LinearLayout lyChcBankLoanToolbarHistory, RecyclerView rvChcBankLoan,
      LinearLayout spinnerChcTypeLayout, TextView spinnerTypeText, TextView tvBankLoanReleased,
      TextView tvBankLoanReleasedText, TextView tvBankloanTitleHistory,
      TextView tvChcAmountCollectedTextSanctioned, TextView tvChcBankLoanAmountPaid,
      TextView tvChcBankloanFilterText, TextView tvChcHistory, TextView tvNoData,
      View viewRentalHistory) {
    super(_bindingComponent, _root, _localFieldCount);
    // btnBankLoanTab is the second parameter. The first, btnBankLoanHistoryTab, is not stored.
    this.btnBankLoanTab = btnBankLoanTab;
    this.chcBankHistoryFromDate = chcBankHistoryFromDate;
    this.chcBankHistoryToDate = chcBankHistoryToDate;
    this.chcSpinnerBankLoanHistory = chcSpinnerBankLoanHistory;
    this.chcSpinnerChctypeBankloan = chcSpinnerChctypeBankloan;
    this.ivBackBankLoanHistory = ivBackBankLoanHistory;
    this.ivBankLoanFinishHistory = ivBankLoanFinishHistory;
    this.rvChcBankLoan = rvChcBankLoan;
    this.tvNoData = tvNoData;
  }
}
