package app.databinding;

import android.view.View;

public abstract class BankLoanDetailBinding extends androidx.databinding.ViewDataBinding{

    /**
     * Each field is final and is assigned once in the constructor from the argument of the same
     * name. It is non-null only if the caller passes non-null views.
     */
    @androidx.annotation.NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout certificateLayout;
    @androidx.annotation.NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout feedbackLayout;
    @androidx.annotation.NonNull
    public final androidx.appcompat.widget.AppCompatImageView imgHelp;
    @androidx.annotation.NonNull
    public final androidx.appcompat.widget.AppCompatImageView imgSetting;
    @androidx.annotation.NonNull
    public final androidx.appcompat.widget.AppCompatImageView imgSurvey;
    @androidx.annotation.NonNull
    public final android.widget.RelativeLayout layoutLogout;
    @androidx.annotation.NonNull
    public final androidx.appcompat.widget.AppCompatTextView notificationCounterTv;
    @androidx.annotation.NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout notificationLayout;
    @androidx.annotation.NonNull
    public final androidx.appcompat.widget.AppCompatImageView profileImage;
    @androidx.annotation.NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rateUsLayout;
    @androidx.annotation.NonNull
    public final android.widget.TextView textHelp;
    @androidx.annotation.NonNull
    public final android.widget.TextView textSetting;
    @androidx.annotation.NonNull
    public final android.widget.TextView textSurvey;
    @androidx.annotation.NonNull
    public final androidx.appcompat.widget.AppCompatTextView userName;
    @androidx.annotation.NonNull
    public final androidx.appcompat.widget.AppCompatTextView textVersion;
    @androidx.annotation.NonNull
    public final androidx.appcompat.widget.AppCompatTextView viewMyProfile;

    /**
     * The constructor takes thirty views but stores only the sixteen that have a matching field.
     * Arguments bind by position, so the parameter order must match what subclasses pass.
     */
    public BankLoanDetailBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.appcompat.widget.AppCompatButton btnAddInstallmentAction
        , androidx.constraintlayout.widget.ConstraintLayout certificateLayout
        , androidx.constraintlayout.widget.ConstraintLayout feedbackLayout
        , androidx.constraintlayout.widget.ConstraintLayout mainTop
        , androidx.appcompat.widget.AppCompatImageView bankLoanDetailClose
        , androidx.appcompat.widget.AppCompatImageView bankLoanDetailDivider
        , androidx.appcompat.widget.AppCompatImageView imgHelp
        , androidx.appcompat.widget.AppCompatImageView ivBackBankDetail
        , androidx.appcompat.widget.AppCompatImageView ivBankDetailFinish
        , androidx.appcompat.widget.AppCompatImageView imgSetting
        , androidx.appcompat.widget.AppCompatImageView imgSurvey
        , android.widget.RelativeLayout layoutLogout
        , androidx.appcompat.widget.AppCompatTextView notificationCounterTv
        , androidx.constraintlayout.widget.ConstraintLayout notificationLayout
        , androidx.appcompat.widget.AppCompatImageView bankLoanDetailIcon
        , androidx.appcompat.widget.AppCompatImageView profileImage
        , androidx.constraintlayout.widget.ConstraintLayout rateUsLayout
        , androidx.constraintlayout.widget.ConstraintLayout bankLoanDetailAcre1
        , androidx.constraintlayout.widget.ConstraintLayout bankLoanDetailAcre2
        , android.widget.TextView tvAmountHeaading
        , android.widget.TextView tvBankLoanDateOfSanctionHeaading
        , android.widget.TextView textHelp
        , android.widget.TextView tvAmountSanctionText
        , android.widget.TextView tvDetailHeading
        , android.widget.TextView textSetting
        , android.widget.TextView textSurvey
        , androidx.constraintlayout.widget.ConstraintLayout lyBankLoanDetailContent
        , androidx.appcompat.widget.AppCompatTextView userName
        , androidx.appcompat.widget.AppCompatTextView textVersion
        , androidx.appcompat.widget.AppCompatTextView viewMyProfile
    ) {
        super(_bindingComponent, _root, _localFieldCount
            );
        // The super call must come first, so the fields are set only after the base binding is
        // built from the root.
        this.certificateLayout = certificateLayout;
        this.feedbackLayout = feedbackLayout;
        this.imgHelp = imgHelp;
        this.imgSetting = imgSetting;
        this.imgSurvey = imgSurvey;
        this.layoutLogout = layoutLogout;
        this.notificationCounterTv = notificationCounterTv;
        this.notificationLayout = notificationLayout;
        this.profileImage = profileImage;
        this.rateUsLayout = rateUsLayout;
        this.textHelp = textHelp;
        this.textSetting = textSetting;
        this.textSurvey = textSurvey;
        this.userName = userName;
        this.textVersion = textVersion;
        this.viewMyProfile = viewMyProfile;
    }
}
