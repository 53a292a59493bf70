package app.databinding;

import android.view.View;

public abstract class BankLoanDetailBinding extends androidx.databinding.ViewDataBinding{

    /**
     * Each field is final and is assigned once in the constructor from the argument of the same
     * name. It is non-null only if the caller passes non-null views.
     */
    @androidx.annotation.NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout lyInstallmentDetailActionbar;
    @androidx.annotation.NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mainBottom;
    @androidx.annotation.NonNull
    public final androidx.appcompat.widget.AppCompatImageView bankLoanDetailEdit;
    @androidx.annotation.NonNull
    public final androidx.appcompat.widget.AppCompatImageView ivBankLoanDetailShare;
    @androidx.annotation.NonNull
    public final androidx.appcompat.widget.AppCompatImageView bankLoanDetailImage;
    @androidx.annotation.NonNull
    public final android.widget.RelativeLayout lyChcBankLoanDetailToolbar;
    @androidx.annotation.NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvBankDetailTitle;
    @androidx.annotation.NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout constraintLayout;
    @androidx.annotation.NonNull
    public final androidx.appcompat.widget.AppCompatImageView bankLoanDetailAdd;
    @androidx.annotation.NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout bankLoanDetailAcre;
    @androidx.annotation.NonNull
    public final android.widget.TextView tvChcBankLoanDateSenction;
    @androidx.annotation.NonNull
    public final android.widget.TextView tvDetailValue;
    @androidx.annotation.NonNull
    public final android.widget.TextView tvDetailText;
    @androidx.annotation.NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvChcBankLoanDetailAmount;
    @androidx.annotation.NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvChcBankLoanDetailNumber;
    @androidx.annotation.NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvChcBankLoanDetailRemarks;

    /**
     * The constructor takes thirty views but stores only the sixteen that have a matching field.
     * Arguments bind by position, so the parameter order must match what subclasses pass.
     */
    public BankLoanDetailBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.appcompat.widget.AppCompatButton btnAddInstallmentAction
        , androidx.constraintlayout.widget.ConstraintLayout lyInstallmentDetailActionbar
        , androidx.constraintlayout.widget.ConstraintLayout mainBottom
        , androidx.constraintlayout.widget.ConstraintLayout mainTop
        , androidx.appcompat.widget.AppCompatImageView bankLoanDetailClose
        , androidx.appcompat.widget.AppCompatImageView bankLoanDetailDivider
        , androidx.appcompat.widget.AppCompatImageView bankLoanDetailEdit
        , androidx.appcompat.widget.AppCompatImageView ivBackBankDetail
        , androidx.appcompat.widget.AppCompatImageView ivBankDetailFinish
        , androidx.appcompat.widget.AppCompatImageView ivBankLoanDetailShare
        , androidx.appcompat.widget.AppCompatImageView bankLoanDetailImage
        , android.widget.RelativeLayout lyChcBankLoanDetailToolbar
        , androidx.appcompat.widget.AppCompatTextView tvBankDetailTitle
        , androidx.constraintlayout.widget.ConstraintLayout constraintLayout
        , androidx.appcompat.widget.AppCompatImageView bankLoanDetailIcon
        , androidx.appcompat.widget.AppCompatImageView bankLoanDetailAdd
        , androidx.constraintlayout.widget.ConstraintLayout bankLoanDetailAcre
        , androidx.constraintlayout.widget.ConstraintLayout bankLoanDetailAcre1
        , androidx.constraintlayout.widget.ConstraintLayout bankLoanDetailAcre2
        , android.widget.TextView tvAmountHeaading
        , android.widget.TextView tvBankLoanDateOfSanctionHeaading
        , android.widget.TextView tvChcBankLoanDateSenction
        , android.widget.TextView tvAmountSanctionText
        , android.widget.TextView tvDetailHeading
        , android.widget.TextView tvDetailValue
        , android.widget.TextView tvDetailText
        , androidx.constraintlayout.widget.ConstraintLayout lyBankLoanDetailContent
        , androidx.appcompat.widget.AppCompatTextView tvChcBankLoanDetailAmount
        , androidx.appcompat.widget.AppCompatTextView tvChcBankLoanDetailNumber
        , androidx.appcompat.widget.AppCompatTextView tvChcBankLoanDetailRemarks
    ) {
        super(_bindingComponent, _root, _localFieldCount
            );
        // The super call must come first, so the fields are set only after the base binding is
        // built from the root.
        this.lyInstallmentDetailActionbar = lyInstallmentDetailActionbar;
        this.mainBottom = mainBottom;
        this.bankLoanDetailEdit = bankLoanDetailEdit;
        this.ivBankLoanDetailShare = ivBankLoanDetailShare;
        this.bankLoanDetailImage = bankLoanDetailImage;
        this.lyChcBankLoanDetailToolbar = lyChcBankLoanDetailToolbar;
        this.tvBankDetailTitle = tvBankDetailTitle;
        this.constraintLayout = constraintLayout;
        this.bankLoanDetailAdd = bankLoanDetailAdd;
        this.bankLoanDetailAcre = bankLoanDetailAcre;
        this.tvChcBankLoanDateSenction = tvChcBankLoanDateSenction;
        this.tvDetailValue = tvDetailValue;
        this.tvDetailText = tvDetailText;
        this.tvChcBankLoanDetailAmount = tvChcBankLoanDetailAmount;
        this.tvChcBankLoanDetailNumber = tvChcBankLoanDetailNumber;
        this.tvChcBankLoanDetailRemarks = tvChcBankLoanDetailRemarks;
    }
}
