/*
 * Keeps fifteen views of the fragment_chc_hiring_implementation_summary layout in final fields and
 * provides the static inflate and bind calls for that layout. The public constructor receives 42
 * views by position and assigns fifteen of them to fields in its body. Inflation goes through
 * ViewDataBinding.inflateInternal and binding through ViewDataBinding.bind, each with this layout
 * id and DataBindingUtil's default component unless one is given.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

/**
 * Holds the bank loan review views handed in by subclasses. Each field is final and set once in
 * the constructor.
 */
public abstract class FragmentChcHiringImplementationSummaryBinding extends ViewDataBinding {

    /**
     * Fields carry an m prefix while the constructor parameters do not. The pairing is fixed only
     * by the assignments in the constructor body, not by the names.
     */
    @NonNull
    public final AppCompatTextView mBankLoanHistoryTab;

    /**
     * The only button field; it takes the second constructor argument.
     */
    @NonNull
    public final AppCompatButton mSubmitReviewButton;

    @NonNull
    public final AppCompatTextView mBankLoanTab;

    @NonNull
    public final AppCompatTextView mAdditionalLoanAmount;

    @NonNull
    public final AppCompatTextView mRepaymentMode;

    @NonNull
    public final AppCompatTextView mRepaymentDate;

    @NonNull
    public final AppCompatTextView mInstallmentNumber;

    /**
     * The two ImageView fields take the fourteenth and fifteenth arguments, backButton and
     * finishImage.
     */
    @NonNull
    public final ImageView mBackButton;

    @NonNull
    public final ImageView mFinishImage;

    @NonNull
    public final AppCompatTextView mPaidToAmount;

    @NonNull
    public final AppCompatTextView mChcNameValue;

    /**
     * Takes the 22nd argument, tvBankloanTitle. The 23rd, tvChcType, is also a TextView, so
     * swapping those two arguments would compile.
     */
    @NonNull
    public final TextView mTitleText;

    /**
     * Takes the 24th argument, tvChcTypeText, an AppCompatTextView, rather than the TextView
     * tvChcType just before it.
     */
    @NonNull
    public final AppCompatTextView mChcTypeText;

    @NonNull
    public final AppCompatTextView mChcNameText;

    /**
     * Takes the 26th argument, amountGivenBy, not the sixth, tvLoanReviewAmountGivenby, although
     * both are AppCompatTextViews.
     */
    @NonNull
    public final AppCompatTextView mAmountGivenBy;

    public static final int sDefaultIndex = 0;

    /**
     * Arguments are matched by position only, and several fields take a parameter with a different
     * name. mTitleText comes from tvBankloanTitle and mChcNameText from tvChcName. mRepaymentDate
     * comes from the eighth argument, repaymentDate, not from tvDateRepayment, and
     * mInstallmentNumber comes from installmentNumber, not tvLoanReviewInstallmentNumber.
     * Reordering or inserting a parameter would silently move views into other fields without any
     * compile error, since most share one type.
     */
    public FragmentChcHiringImplementationSummaryBinding(Object bindingComponent, View root, int localFieldCount,
            AppCompatTextView bankLoanHistoryTab,
            AppCompatButton submitReviewButton,
            AppCompatTextView bankLoanTab,
            AppCompatTextView additionalLoanAmount,
            AppCompatTextView repaymentMode,
            AppCompatTextView tvLoanReviewAmountGivenby,
            AppCompatTextView tvLoanReviewAmountAdditionalLoan,
            AppCompatTextView repaymentDate,
            AppCompatTextView tvLoanReviewDateAdditionalLoanSanctioned,
            AppCompatTextView installmentNumber,
            AppCompatTextView tvLoanReviewModeOfRepayment,
            AppCompatTextView tvLoanReviewInstallmentNumber,
            AppCompatTextView tvLoanReviewAmountPaidto,
            ImageView backButton,
            ImageView finishImage,
            LinearLayout lyChcBankLoanToolbar,
            ConstraintLayout lyChcToolbarBankloanForm,
            ScrollView scrollViewTop,
            AppCompatTextView tvDateRepayment,
            AppCompatTextView paidToAmount,
            AppCompatTextView chcNameValue,
            TextView tvBankloanTitle,
            TextView tvChcType,
            AppCompatTextView tvChcTypeText,
            AppCompatTextView tvChcName,
            AppCompatTextView amountGivenBy,
            AppCompatTextView tvTitleTextpaidTo,
            AppCompatTextView tvAdditionalLoanSanctioned,
            TextView loanNumberToolbarText,
            AppCompatTextView tvModeRepayment,
            AppCompatTextView tvChcNoText,
            FrameLayout lyLoanReviewAmountAdditional,
            FrameLayout lyLoanReviewAmountGiven,
            FrameLayout lyLoanReviewAmountPaidTo,
            FrameLayout lyLoanReviewModeOfRepayment,
            FrameLayout lyLoanReviewDate,
            FrameLayout lyLoanReviewDateRepayment,
            FrameLayout lyLoanReviewDateAdditionalLoan,
            FrameLayout lyLoanReviewInstallmentNumber,
            FrameLayout lyChcLoanReviewChcName,
            FrameLayout lyChcLoanReviewChcTypeName,
            FrameLayout lyChcLoanReviewChcNo) {
        // localFieldCount tells ViewDataBinding how many observable fields to track. Subclasses
        // that observe nothing pass 0.
        super(bindingComponent, root, localFieldCount);
        this.mBankLoanHistoryTab = bankLoanHistoryTab;
        this.mSubmitReviewButton = submitReviewButton;
        this.mBankLoanTab = bankLoanTab;
        this.mAdditionalLoanAmount = additionalLoanAmount;
        this.mRepaymentMode = repaymentMode;
        this.mRepaymentDate = repaymentDate;
        this.mInstallmentNumber = installmentNumber;
        this.mBackButton = backButton;
        this.mFinishImage = finishImage;
        this.mPaidToAmount = paidToAmount;
        this.mChcNameValue = chcNameValue;
        this.mTitleText = tvBankloanTitle;
        this.mChcTypeText = tvChcTypeText;
        this.mChcNameText = tvChcName;
        this.mAmountGivenBy = amountGivenBy;
    }

    /**
     * root supplies the layout parameters and receives the view when attachToRoot is true; the
     * default component is filled in.
     */
    @androidx.annotation.NonNull
    public static FragmentChcHiringImplementationSummaryBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater, @androidx.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @androidx.annotation.NonNull
    @Deprecated
    public static FragmentChcHiringImplementationSummaryBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater, @androidx.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot, @androidx.annotation.Nullable Object component) {
        // The layout id appears here and in the other two deprecated overloads, so renaming the
        // layout means updating all three.
        return androidx.databinding.ViewDataBinding.<FragmentChcHiringImplementationSummaryBinding>inflateInternal(inflater, com.ns.rbkassetmanagement.R.layout.fragment_chc_hiring_implementation_summary, root, attachToRoot, component);
    }

    @androidx.annotation.NonNull
    public static FragmentChcHiringImplementationSummaryBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater) {
        // Delegates to the overload that inflates with a null parent and attachToRoot false, so no
        // parent layout parameters apply.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @androidx.annotation.NonNull
    @Deprecated
    public static FragmentChcHiringImplementationSummaryBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater, @androidx.annotation.Nullable Object component) {
        return androidx.databinding.ViewDataBinding.<FragmentChcHiringImplementationSummaryBinding>inflateInternal(inflater, com.ns.rbkassetmanagement.R.layout.fragment_chc_hiring_implementation_summary, null, false, component);
    }

    /**
     * Attaches a binding to a view already inflated from this layout, using the default component.
     */
    public static FragmentChcHiringImplementationSummaryBinding bind(@androidx.annotation.NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentChcHiringImplementationSummaryBinding bind(@androidx.annotation.NonNull android.view.View view, @androidx.annotation.Nullable Object component) {
        // The ViewDataBinding result is cast to this class.
        return (FragmentChcHiringImplementationSummaryBinding)bind(component, view, com.ns.rbkassetmanagement.R.layout.fragment_chc_hiring_implementation_summary);
    }
}
