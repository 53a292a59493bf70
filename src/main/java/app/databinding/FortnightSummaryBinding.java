/*
 * Holds twenty final view references for the fragment_fortnight_progress_form_summary layout and
 * offers the static entry points that produce a binding for it. A subclass finds the views and
 * passes them to the protected constructor, which assigns each to its field once; after that the
 * fields are read-only handles for the screen code. Both inflate paths end in
 * ViewDataBinding.inflateInternal with this layout id, and both bind paths end in
 * ViewDataBinding.bind with it. Each uses DataBindingUtil's default component unless one is
 * supplied.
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
 * Binding base class for layout fragment_fortnight_progress_form_summary, as the data-binding compiler generates it: the views
 * as fields, the variables with their abstract setters, and the static inflate/bind.
 */
public abstract class FortnightSummaryBinding extends ViewDataBinding {
    /**
     * Fields are declared with their concrete AppCompat, platform and ConstraintLayout types, so
     * callers can use type-specific methods without casting. The subclass must therefore pass
     * views of exactly these types.
     */
    @NonNull
    public final androidx.appcompat.widget.AppCompatButton btnChcFortnightSummarySubmit;

    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView chcReviewImplementText;

    @NonNull
    public final android.widget.ImageView ivBackChcFortnightSummary;

    @NonNull
    public final android.widget.ImageView ivFinishFortnightSummary;

    /**
     * The four container fields (three LinearLayouts and one ConstraintLayout) come from
     * consecutive constructor arguments five through eight, in this order.
     */
    @NonNull
    public final android.widget.LinearLayout lyChcAppbarFortnight;

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout lyChcnameTextFortnighr;

    @NonNull
    public final android.widget.LinearLayout lyoutSpinnerYmsTextFortnight;

    @NonNull
    public final android.widget.LinearLayout lyoutSpinnerYmsTextFortnightSummary;

    /**
     * The ScrollView is the ninth argument; every text view field follows it in the parameter
     * list.
     */
    @NonNull
    public final android.widget.ScrollView scrollViewTop;

    /**
     * Nine fields share the AppCompatTextView type and three use the plain TextView type, so their
     * order in the constructor is the only thing keeping values in the right views.
     */
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView loanAmountTextView;

    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView additionalLoanTextView;

    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView paymentDateTextView;

    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView loanPaidTextView;

    @NonNull
    public final android.widget.TextView chcNameTextView;

    @NonNull
    public final android.widget.TextView tvChcNameText1Fortnight;

    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView bankLoanTextView;

    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView installmentTextView;

    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView sanctionDateTextView;

    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView farmerNameTextView;

    @NonNull
    public final android.widget.TextView tvTitleRental;

    /**
     * Arguments are matched by position. Swapping two text views of the same type compiles without
     * error and only shows as values in the wrong place. _localFieldCount is forwarded to
     * ViewDataBinding as the number of observed fields.
     */
    protected FortnightSummaryBinding(Object _bindingComponent, View _root, int _localFieldCount,
            androidx.appcompat.widget.AppCompatButton btnChcFortnightSummarySubmit,
            androidx.appcompat.widget.AppCompatTextView chcReviewImplementText,
            android.widget.ImageView ivBackChcFortnightSummary,
            android.widget.ImageView ivFinishFortnightSummary,
            android.widget.LinearLayout lyChcAppbarFortnight,
            androidx.constraintlayout.widget.ConstraintLayout lyChcnameTextFortnighr,
            android.widget.LinearLayout lyoutSpinnerYmsTextFortnight,
            android.widget.LinearLayout lyoutSpinnerYmsTextFortnightSummary,
            android.widget.ScrollView scrollViewTop,
            androidx.appcompat.widget.AppCompatTextView loanAmountTextView,
            androidx.appcompat.widget.AppCompatTextView additionalLoanTextView,
            androidx.appcompat.widget.AppCompatTextView paymentDateTextView,
            androidx.appcompat.widget.AppCompatTextView loanPaidTextView,
            android.widget.TextView chcNameTextView,
            android.widget.TextView tvChcNameText1Fortnight,
            androidx.appcompat.widget.AppCompatTextView bankLoanTextView,
            androidx.appcompat.widget.AppCompatTextView installmentTextView,
            androidx.appcompat.widget.AppCompatTextView sanctionDateTextView,
            androidx.appcompat.widget.AppCompatTextView farmerNameTextView,
            android.widget.TextView tvTitleRental) {
        // Must run before any field assignment, as Java requires the superclass constructor call
        // first.
        super(_bindingComponent, _root, _localFieldCount);
        this.btnChcFortnightSummarySubmit = btnChcFortnightSummarySubmit;
        this.chcReviewImplementText = chcReviewImplementText;
        this.ivBackChcFortnightSummary = ivBackChcFortnightSummary;
        this.ivFinishFortnightSummary = ivFinishFortnightSummary;
        this.lyChcAppbarFortnight = lyChcAppbarFortnight;
        this.lyChcnameTextFortnighr = lyChcnameTextFortnighr;
        this.lyoutSpinnerYmsTextFortnight = lyoutSpinnerYmsTextFortnight;
        this.lyoutSpinnerYmsTextFortnightSummary = lyoutSpinnerYmsTextFortnightSummary;
        this.scrollViewTop = scrollViewTop;
        this.loanAmountTextView = loanAmountTextView;
        this.additionalLoanTextView = additionalLoanTextView;
        this.paymentDateTextView = paymentDateTextView;
        this.loanPaidTextView = loanPaidTextView;
        this.chcNameTextView = chcNameTextView;
        this.tvChcNameText1Fortnight = tvChcNameText1Fortnight;
        this.bankLoanTextView = bankLoanTextView;
        this.installmentTextView = installmentTextView;
        this.sanctionDateTextView = sanctionDateTextView;
        this.farmerNameTextView = farmerNameTextView;
        this.tvTitleRental = tvTitleRental;
    }

    /**
     * root supplies the layout parameters, and when attachToRoot is true the inflated view is
     * added to it. The default component is filled in before delegating.
     */
    @NonNull
    public static FortnightSummaryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * All inflation with a parent goes through here. The explicit type argument on inflateInternal
     * fixes the return type, so no cast is needed.
     */
    @NonNull
    @Deprecated
    public static FortnightSummaryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FortnightSummaryBinding>inflateInternal(inflater, R.layout.fragment_fortnight_progress_form_summary, root, attachToRoot, component);
    }

    /**
     * Delegates to the overload that uses no parent, so parent layout parameters are not applied
     * until the caller adds the view somewhere.
     */
    @NonNull
    public static FortnightSummaryBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates with a null parent and attachToRoot false, using the given component.
     */
    @NonNull
    @Deprecated
    public static FortnightSummaryBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<FortnightSummaryBinding>inflateInternal(inflater, R.layout.fragment_fortnight_progress_form_summary, null, false, component);
    }

    /**
     * For a view already inflated from this layout; the default component is filled in.
     */
    public static FortnightSummaryBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The ViewDataBinding returned for fragment_fortnight_progress_form_summary is cast to this
     * type.
     */
    @Deprecated
    public static FortnightSummaryBinding bind(@NonNull View view, @Nullable Object component) {
        return (FortnightSummaryBinding)bind(component, view, R.layout.fragment_fortnight_progress_form_summary);
    }
}
