/*
 * Exposes nine text views of the bank loan review layout, plus static factories that create a
 * binding for that layout or attach one to it. Every inflate overload ends in
 * ViewDataBinding.inflateInternal with the same layout resource, and both bind overloads go
 * through ViewDataBinding.bind. Callers therefore get an instance of whichever concrete class the
 * data binding library registers for that layout. The constructor is meant for such a subclass,
 * which passes every view it maps, while this class keeps only the ones stored as fields.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class BaseChcBankLoanBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.TextView tvBankLoanAmount;
    @NonNull
    public final android.widget.TextView tvBankLoanAppliedDate;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvDownPaymentAmount;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvDownPaymentAmountHDin;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvDownPaymentAmountHInps;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvDownPaymentAmountInpr;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvDownPaymentAmountHDafter;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvDownPaymentAmountHDli;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvDownPaymentAmountHDsy;

    public static final int DEFAULT_STATE = 0;

    /**
     * Views are taken by position. The nine stored fields come from the arguments of the same
     * names, and the remaining arguments are not kept here.
     */
    public BaseChcBankLoanBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView btnCancel
        , android.widget.TextView hdTxtView01
        , androidx.appcompat.widget.AppCompatButton btnDone
        , android.widget.ImageView ivCallCustomer
        , android.widget.ImageView ivCallSeller
        , android.widget.LinearLayout llLeft
        , android.widget.LinearLayout llRight
        , androidx.constraintlayout.widget.ConstraintLayout parentLayoutView
        , android.widget.ScrollView scrollView2
        , android.widget.TextView tvBankCode
        , android.widget.TextView tvBankImplementType
        , android.widget.TextView tvBankLoanAmount
        , android.widget.TextView tvBankLoanAppliedDate
        , android.widget.TextView tvBankLoanDis
        , androidx.appcompat.widget.AppCompatTextView tvDownPaymentAmount
        , androidx.appcompat.widget.AppCompatTextView tvDownPaymentAmountHDin
        , androidx.appcompat.widget.AppCompatTextView tvDownPaymentAmountHInps
        , androidx.appcompat.widget.AppCompatTextView tvDownPaymentAmountInpr
        , androidx.appcompat.widget.AppCompatTextView tvDownPaymentAmountHDafter
        , androidx.appcompat.widget.AppCompatTextView tvDownPaymentAmountHDli
        , androidx.appcompat.widget.AppCompatTextView tvDownPaymentAmountHDsy
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvBankLoanAmount = tvBankLoanAmount;
        this.tvBankLoanAppliedDate = tvBankLoanAppliedDate;
        this.tvDownPaymentAmount = tvDownPaymentAmount;
        this.tvDownPaymentAmountHDin = tvDownPaymentAmountHDin;
        this.tvDownPaymentAmountHInps = tvDownPaymentAmountHInps;
        this.tvDownPaymentAmountInpr = tvDownPaymentAmountInpr;
        this.tvDownPaymentAmountHDafter = tvDownPaymentAmountHDafter;
        this.tvDownPaymentAmountHDli = tvDownPaymentAmountHDli;
        this.tvDownPaymentAmountHDsy = tvDownPaymentAmountHDsy;
    }

    /**
     * Inflates the layout and, when attachToRoot is true, adds it to root. It uses the default
     * binding component, so callers need not pass one.
     */
    @androidx.annotation.NonNull
    public static BaseChcBankLoanBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater, @androidx.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    /**
     * Deprecated form with an explicit component; the parent-aware overload above delegates here.
     */
    @androidx.annotation.NonNull
    @Deprecated
    public static BaseChcBankLoanBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater, @androidx.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot, @androidx.annotation.Nullable Object component) {
        return androidx.databinding.ViewDataBinding.<BaseChcBankLoanBinding>inflateInternal(inflater, com.ns.rbkassetmanagement.R.layout.fragment_chc_bank_loan_reviewragment, root, attachToRoot, component);
    }

    /**
     * Inflates with no parent and without attaching, by way of the overload that passes a null
     * root and false.
     */
    @androidx.annotation.NonNull
    public static BaseChcBankLoanBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @androidx.annotation.NonNull
    @Deprecated
    public static BaseChcBankLoanBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater, @androidx.annotation.Nullable Object component) {
        return androidx.databinding.ViewDataBinding.<BaseChcBankLoanBinding>inflateInternal(inflater, com.ns.rbkassetmanagement.R.layout.fragment_chc_bank_loan_reviewragment, null, false, component);
    }

    /**
     * Wraps a view already inflated from this layout, using the default component.
     */
    public static BaseChcBankLoanBinding bind(@androidx.annotation.NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static BaseChcBankLoanBinding bind(@androidx.annotation.NonNull android.view.View view, @androidx.annotation.Nullable Object component) {
        // The cast throws ClassCastException if the binding returned for this layout is not a
        // BaseChcBankLoanBinding.
        return (BaseChcBankLoanBinding)bind(component, view, com.ns.rbkassetmanagement.R.layout.fragment_chc_bank_loan_reviewragment);
    }
}
