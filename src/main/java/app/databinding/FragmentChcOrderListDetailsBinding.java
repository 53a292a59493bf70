/*
 * Gives typed handles to the views of R.layout.fragment_chc_order_list_details, and static
 * factories that produce a binding for that layout. A caller can inflate the layout, which builds
 * the view tree and its binding together. A caller can also bind a view that is already inflated.
 * Both paths end in the concrete subclass that the data-binding runtime maps to this layout id.
 * That subclass locates each view and passes it to the constructor. Every field is therefore set
 * once and is ready as soon as inflate or bind returns.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.ns.rbkassetmanagement.R;

/**
 * Binding base class for layout fragment_chc_order_list_details, as the data-binding compiler generates it, with the views its
 * callers use as fields and the static inflate/bind.
 */
public abstract class FragmentChcOrderListDetailsBinding extends ViewDataBinding {
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView acresCultivatedText;

    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView backButton;

    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView chargePerUnitText;

    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView chcNameText;

    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView farmersBenefitedText;

    @NonNull
    public final com.google.android.material.textfield.TextInputLayout otherReasonLayout;

    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView reasonLabel;

    @NonNull
    public final androidx.appcompat.widget.AppCompatSpinner reasonSpinner;

    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView rentalDateText;

    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView statusLabel;

    @NonNull
    public final androidx.appcompat.widget.AppCompatSpinner statusSpinner;

    @NonNull
    public final androidx.appcompat.widget.AppCompatButton submitButton;

    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tenantNameText;

    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView totalAmountText;

    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView utilisationText;

    /**
     * Only a subclass calls this, passing views in the order of the field list. Many neighbours
     * share a type, so a swap compiles but binds the wrong view. For example, tenantNameText,
     * totalAmountText and utilisationText are all AppCompatTextView, and exchanging two of them
     * would show the total in the utilisation view.
     */
    protected FragmentChcOrderListDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount,
            androidx.appcompat.widget.AppCompatTextView acresCultivatedText,
            androidx.appcompat.widget.AppCompatImageView backButton,
            androidx.appcompat.widget.AppCompatTextView chargePerUnitText,
            androidx.appcompat.widget.AppCompatTextView chcNameText,
            androidx.appcompat.widget.AppCompatTextView farmersBenefitedText,
            com.google.android.material.textfield.TextInputLayout otherReasonLayout,
            androidx.appcompat.widget.AppCompatTextView reasonLabel,
            androidx.appcompat.widget.AppCompatSpinner reasonSpinner,
            androidx.appcompat.widget.AppCompatTextView rentalDateText,
            androidx.appcompat.widget.AppCompatTextView statusLabel,
            androidx.appcompat.widget.AppCompatSpinner statusSpinner,
            androidx.appcompat.widget.AppCompatButton submitButton,
            androidx.appcompat.widget.AppCompatTextView tenantNameText,
            androidx.appcompat.widget.AppCompatTextView totalAmountText,
            androidx.appcompat.widget.AppCompatTextView utilisationText) {
        // _localFieldCount tells the base how many observable fields to track; the shown subclass
        // passes 0.
        super(_bindingComponent, _root, _localFieldCount);
        this.acresCultivatedText = acresCultivatedText;
        this.backButton = backButton;
        this.chargePerUnitText = chargePerUnitText;
        this.chcNameText = chcNameText;
        this.farmersBenefitedText = farmersBenefitedText;
        this.otherReasonLayout = otherReasonLayout;
        this.reasonLabel = reasonLabel;
        this.reasonSpinner = reasonSpinner;
        this.rentalDateText = rentalDateText;
        this.statusLabel = statusLabel;
        this.statusSpinner = statusSpinner;
        this.submitButton = submitButton;
        this.tenantNameText = tenantNameText;
        this.totalAmountText = totalAmountText;
        this.utilisationText = utilisationText;
    }

    /**
     * Uses the default binding component. With attachToRoot false and a non-null root, the root
     * only supplies layout parameters and the view is not added to it; with true, the inflated
     * view is added to root.
     */
    @NonNull
    public static FragmentChcOrderListDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Delegates to inflateInternal with this layout id, so the runtime builds the generated
     * binding for that id, and the result is typed as this class; component may be null.
     */
    @NonNull
    @Deprecated
    public static FragmentChcOrderListDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragmentChcOrderListDetailsBinding>inflateInternal(inflater, R.layout.fragment_chc_order_list_details, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentChcOrderListDetailsBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is given, so the inflated root gets no layout parameters from a container
        // until it is added somewhere.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentChcOrderListDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null root with attachToRoot false returns a detached view that the caller must attach
        // itself.
        return ViewDataBinding.<FragmentChcOrderListDetailsBinding>inflateInternal(inflater, R.layout.fragment_chc_order_list_details, null, false, component);
    }

    /**
     * For a view already inflated from this layout, for example one found in a fragment's view,
     * using the default component.
     */
    public static FragmentChcOrderListDetailsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentChcOrderListDetailsBinding bind(@NonNull View view, @Nullable Object component) {
        // Delegates to the static ViewDataBinding.bind with this layout id. The cast holds only
        // when the view was inflated from this layout.
        return (FragmentChcOrderListDetailsBinding)bind(component, view, R.layout.fragment_chc_order_list_details);
    }
}
