/*
 * Exposes the 35 views of the bank-loan form layout fragment_chc_bank_loan_implement_step_one as
 * public final fields, with static factories that either inflate that layout or attach to a view
 * already inflated from it. Every factory ends in ViewDataBinding's inflateInternal or bind with
 * the same layout id, and the result is cast to this type. ActivityDetailsBindingImpl is a
 * subclass that resolves each view from its id and hands it to the protected constructor in a
 * fixed order. Callers only read the view fields; this class holds no data variables.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.ns.rbkassetmanagement.R;

/**
 * Binding base class for layout fragment_chc_bank_loan_implement_step_one, as the data-binding compiler generates it: the views
 * as fields, the variables with their abstract setters, and the static inflate/bind.
 */
public abstract class ActivityDetailsBinding extends ViewDataBinding {
    /**
     * Field names do not always follow view ids. ActivityDetailsBindingImpl fills chcSpinner from
     * chcListSpinnerBankLoan, loanAmountLayout from etChcBankLoanAmountError,
     * additionalLoanAmountEdit from tvChcAdditionalBankLoanAmount and additionalLoanAmountLayout
     * from tvChcBankLoanReleasedAmountError. When tracing a view, follow the slot number through
     * the constructor rather than matching names.
     */
    @NonNull
    public final android.widget.TextView btnBankLoanHistoryTab;

    @NonNull
    public final android.widget.TextView btnBankLoanTab;

    @NonNull
    public final androidx.appcompat.widget.AppCompatButton btnChcBankLoanReview;

    @NonNull
    public final androidx.appcompat.widget.AppCompatSpinner chcSpinner;

    @NonNull
    public final androidx.appcompat.widget.AppCompatSpinner additionalLoanSpinner;

    @NonNull
    public final androidx.appcompat.widget.AppCompatSpinner paymentModeSpinner;

    @NonNull
    public final android.widget.TextView sanctionDateText;

    @NonNull
    public final com.google.android.material.textfield.TextInputLayout loanAmountLayout;

    @NonNull
    public final com.google.android.material.textfield.TextInputEditText amountPaidEdit;

    @NonNull
    public final com.google.android.material.textfield.TextInputLayout amountPaidLayout;

    @NonNull
    public final com.google.android.material.textfield.TextInputEditText loanAmountEdit;

    @NonNull
    public final android.widget.TextView repaymentDateText;

    @NonNull
    public final com.google.android.material.textfield.TextInputLayout installmentLayout;

    @NonNull
    public final com.google.android.material.textfield.TextInputEditText installmentEdit;

    @NonNull
    public final android.widget.ImageView ivBackBankLoan;

    @NonNull
    public final android.widget.ImageView ivBankLoanFinish;

    @NonNull
    public final android.widget.LinearLayout llyAddition;

    @NonNull
    public final android.widget.LinearLayout llyAdditionalOne;

    @NonNull
    public final android.widget.LinearLayout llyAdditionalTwo;

    @NonNull
    public final android.widget.LinearLayout lyChcBankLoanToolbar;

    @NonNull
    public final android.widget.LinearLayout lyChcToolbarBankloanForm;

    @NonNull
    public final androidx.appcompat.widget.AppCompatSpinner spinnerChcType;

    @NonNull
    public final android.widget.TextView tvBankloanTitle;

    @NonNull
    public final com.google.android.material.textfield.TextInputEditText additionalLoanAmountEdit;

    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvChcBankLoanAmountDate;

    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvChcBankLoanAmountPaidText;

    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvChcBankLoanAmountText;

    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvChcBankLoanInstallmentText;

    @NonNull
    public final com.google.android.material.textfield.TextInputLayout additionalLoanAmountLayout;

    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvChcBankLoanReleasedText;

    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvChcBankLoanRepaymentMode;

    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvChcBankLoanSenctiondateText;

    @NonNull
    public final android.widget.TextView tvChcBankloanChcnameText;

    @NonNull
    public final android.widget.TextView tvChcFillDetail;

    @NonNull
    public final android.widget.TextView tvChcTypeText;

    /**
     * Parameters are bound by position, and many share a type: four AppCompatSpinner, four
     * TextInputEditText, four TextInputLayout and many TextView or AppCompatTextView views. Two
     * swapped arguments therefore still compile and silently wire the wrong views.
     * ActivityDetailsBindingImpl passes bindings[1] through bindings[35] in exactly this order, so
     * any change here must be mirrored there.
     */
    protected ActivityDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount,
            android.widget.TextView btnBankLoanHistoryTab,
            android.widget.TextView btnBankLoanTab,
            androidx.appcompat.widget.AppCompatButton btnChcBankLoanReview,
            androidx.appcompat.widget.AppCompatSpinner chcSpinner,
            androidx.appcompat.widget.AppCompatSpinner additionalLoanSpinner,
            androidx.appcompat.widget.AppCompatSpinner paymentModeSpinner,
            android.widget.TextView sanctionDateText,
            com.google.android.material.textfield.TextInputLayout loanAmountLayout,
            com.google.android.material.textfield.TextInputEditText amountPaidEdit,
            com.google.android.material.textfield.TextInputLayout amountPaidLayout,
            com.google.android.material.textfield.TextInputEditText loanAmountEdit,
            android.widget.TextView repaymentDateText,
            com.google.android.material.textfield.TextInputLayout installmentLayout,
            com.google.android.material.textfield.TextInputEditText installmentEdit,
            android.widget.ImageView ivBackBankLoan,
            android.widget.ImageView ivBankLoanFinish,
            android.widget.LinearLayout llyAddition,
            android.widget.LinearLayout llyAdditionalOne,
            android.widget.LinearLayout llyAdditionalTwo,
            android.widget.LinearLayout lyChcBankLoanToolbar,
            android.widget.LinearLayout lyChcToolbarBankloanForm,
            androidx.appcompat.widget.AppCompatSpinner spinnerChcType,
            android.widget.TextView tvBankloanTitle,
            com.google.android.material.textfield.TextInputEditText additionalLoanAmountEdit,
            androidx.appcompat.widget.AppCompatTextView tvChcBankLoanAmountDate,
            androidx.appcompat.widget.AppCompatTextView tvChcBankLoanAmountPaidText,
            androidx.appcompat.widget.AppCompatTextView tvChcBankLoanAmountText,
            androidx.appcompat.widget.AppCompatTextView tvChcBankLoanInstallmentText,
            com.google.android.material.textfield.TextInputLayout additionalLoanAmountLayout,
            androidx.appcompat.widget.AppCompatTextView tvChcBankLoanReleasedText,
            androidx.appcompat.widget.AppCompatTextView tvChcBankLoanRepaymentMode,
            androidx.appcompat.widget.AppCompatTextView tvChcBankLoanSenctiondateText,
            android.widget.TextView tvChcBankloanChcnameText,
            android.widget.TextView tvChcFillDetail,
            android.widget.TextView tvChcTypeText) {
        // The superclass has to be built before any field is stored. It receives the root view and
        // the number of observed fields, which ActivityDetailsBindingImpl passes as 0.
        super(_bindingComponent, _root, _localFieldCount);
        this.btnBankLoanHistoryTab = btnBankLoanHistoryTab;
        this.btnBankLoanTab = btnBankLoanTab;
        this.btnChcBankLoanReview = btnChcBankLoanReview;
        this.chcSpinner = chcSpinner;
        this.additionalLoanSpinner = additionalLoanSpinner;
        this.paymentModeSpinner = paymentModeSpinner;
        this.sanctionDateText = sanctionDateText;
        this.loanAmountLayout = loanAmountLayout;
        this.amountPaidEdit = amountPaidEdit;
        this.amountPaidLayout = amountPaidLayout;
        this.loanAmountEdit = loanAmountEdit;
        this.repaymentDateText = repaymentDateText;
        this.installmentLayout = installmentLayout;
        this.installmentEdit = installmentEdit;
        this.ivBackBankLoan = ivBackBankLoan;
        this.ivBankLoanFinish = ivBankLoanFinish;
        this.llyAddition = llyAddition;
        this.llyAdditionalOne = llyAdditionalOne;
        this.llyAdditionalTwo = llyAdditionalTwo;
        this.lyChcBankLoanToolbar = lyChcBankLoanToolbar;
        this.lyChcToolbarBankloanForm = lyChcToolbarBankloanForm;
        this.spinnerChcType = spinnerChcType;
        this.tvBankloanTitle = tvBankloanTitle;
        this.additionalLoanAmountEdit = additionalLoanAmountEdit;
        this.tvChcBankLoanAmountDate = tvChcBankLoanAmountDate;
        this.tvChcBankLoanAmountPaidText = tvChcBankLoanAmountPaidText;
        this.tvChcBankLoanAmountText = tvChcBankLoanAmountText;
        this.tvChcBankLoanInstallmentText = tvChcBankLoanInstallmentText;
        this.additionalLoanAmountLayout = additionalLoanAmountLayout;
        this.tvChcBankLoanReleasedText = tvChcBankLoanReleasedText;
        this.tvChcBankLoanRepaymentMode = tvChcBankLoanRepaymentMode;
        this.tvChcBankLoanSenctiondateText = tvChcBankLoanSenctiondateText;
        this.tvChcBankloanChcnameText = tvChcBankloanChcnameText;
        this.tvChcFillDetail = tvChcFillDetail;
        this.tvChcTypeText = tvChcTypeText;
    }

    /**
     * Uses the default DataBindingComponent. When attachToRoot is true, the new hierarchy is added
     * to root; when false, root only supplies layout parameters, following LayoutInflater's usual
     * rules.
     */
    @NonNull
    public static ActivityDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The component may be null and is handed through to the binding it creates. The layout id is
     * what tells inflateInternal which layout to inflate and which binding to return for it.
     */
    @NonNull
    @Deprecated
    public static ActivityDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityDetailsBinding>inflateInternal(inflater, R.layout.fragment_chc_bank_loan_implement_step_one, root, attachToRoot, component);
    }

    /**
     * With no parent, LayoutInflater cannot build layout parameters, so the root view's own
     * layout_ attributes are not applied. Use the three-argument form when the view goes into a
     * container.
     */
    @NonNull
    public static ActivityDetailsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Passing null and false creates the hierarchy detached. The caller must add getRoot() to
        // a container itself.
        return ViewDataBinding.<ActivityDetailsBinding>inflateInternal(inflater, R.layout.fragment_chc_bank_loan_implement_step_one, null, false, component);
    }

    /**
     * Binds a view that was already inflated. The view is expected to be the root of
     * fragment_chc_bank_loan_implement_step_one.
     */
    public static ActivityDetailsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityDetailsBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast succeeds only if the binding produced for this layout id is an
        // ActivityDetailsBinding. The layout id, not the view, selects which binding is built.
        return (ActivityDetailsBinding)bind(component, view, R.layout.fragment_chc_bank_loan_implement_step_one);
    }
}
