/*
 * Gives callers sixteen view handles for a menu-style layout: profile picture and name, the
 * notification counter, the help, settings and survey icons and texts, several item containers, a
 * logout container and a version text. A subclass supplies all thirty views of the layout by
 * position, and the rest are passed in and discarded. No inflate or bind factories are declared
 * here, so an instance exists only through a concrete subclass. The caller then sets text and
 * click handlers on the fields.
 */
package app.databinding;

import android.view.View;

/**
 * Abstract, so a subclass must supply the root view and all thirty arguments in the declared
 * order.
 */
public abstract class FragmentMoreBinding extends androidx.databinding.ViewDataBinding{

    /**
     * Each field is final and is assigned once in the constructor from the argument of the same
     * name. It is non-null only if the caller passes non-null views.
     */
    @androidx.annotation.NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout certificateLayout;
    /**
     * feedbackLayout has a field, but imgFeedback and textFeedback do not, so the feedback item is
     * reachable here only as its container.
     */
    @androidx.annotation.NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout feedbackLayout;
    @androidx.annotation.NonNull
    public final androidx.appcompat.widget.AppCompatImageView imgHelp;
    @androidx.annotation.NonNull
    public final androidx.appcompat.widget.AppCompatImageView imgSetting;
    @androidx.annotation.NonNull
    public final androidx.appcompat.widget.AppCompatImageView imgSurvey;
    /**
     * btnLogout, the first constructor argument, is dropped, so logout handling can reach only
     * this RelativeLayout through the binding.
     */
    @androidx.annotation.NonNull
    public final android.widget.RelativeLayout layoutLogout;
    /**
     * notificationCounterTv and notificationLayout have fields, but imgNotification and
     * textNotification do not.
     */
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
    /**
     * textVersion is declared between userName and viewMyProfile, out of alphabetical order. All
     * three are AppCompatTextView, so passing them in another order compiles and, for example,
     * puts the version text into userName.
     */
    @androidx.annotation.NonNull
    public final androidx.appcompat.widget.AppCompatTextView textVersion;
    @androidx.annotation.NonNull
    public final androidx.appcompat.widget.AppCompatTextView viewMyProfile;

    /**
     * The constructor takes thirty views but stores only the sixteen that have a matching field.
     * Arguments bind by position, so the parameter order must match what subclasses pass.
     */
    public FragmentMoreBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.appcompat.widget.AppCompatButton btnLogout
        , androidx.constraintlayout.widget.ConstraintLayout certificateLayout
        , androidx.constraintlayout.widget.ConstraintLayout feedbackLayout
        , androidx.constraintlayout.widget.ConstraintLayout helpLayout
        , androidx.appcompat.widget.AppCompatImageView imgCertificate
        , androidx.appcompat.widget.AppCompatImageView imgFeedback
        , androidx.appcompat.widget.AppCompatImageView imgHelp
        , androidx.appcompat.widget.AppCompatImageView imgNotification
        , androidx.appcompat.widget.AppCompatImageView imgRateUs
        , androidx.appcompat.widget.AppCompatImageView imgSetting
        , androidx.appcompat.widget.AppCompatImageView imgSurvey
        , android.widget.RelativeLayout layoutLogout
        , androidx.appcompat.widget.AppCompatTextView notificationCounterTv
        , androidx.constraintlayout.widget.ConstraintLayout notificationLayout
        , androidx.appcompat.widget.AppCompatImageView profileEdit
        , androidx.appcompat.widget.AppCompatImageView profileImage
        , androidx.constraintlayout.widget.ConstraintLayout rateUsLayout
        , androidx.constraintlayout.widget.ConstraintLayout settingLayout
        , androidx.constraintlayout.widget.ConstraintLayout surveyLayout
        , android.widget.TextView textCertificate
        , android.widget.TextView textFeedback
        , android.widget.TextView textHelp
        , android.widget.TextView textNotification
        , android.widget.TextView textRateUs
        , android.widget.TextView textSetting
        , android.widget.TextView textSurvey
        , androidx.constraintlayout.widget.ConstraintLayout topLayout
        , androidx.appcompat.widget.AppCompatTextView userName
        , androidx.appcompat.widget.AppCompatTextView textVersion
        , androidx.appcompat.widget.AppCompatTextView viewMyProfile
    ) {
        // _localFieldCount passes straight through; this class adds no observable state of its
        // own.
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
        // This is the last of sixteen assignments for thirty arguments. The fourteen dropped views
        // stay in the view tree but have no handle in this binding.
        this.viewMyProfile = viewMyProfile;
    }
}
