/*
 * Declares the view references that a binding for the fragment_chc_history layout exposes,
 * together with static factories to inflate or bind one. The constructor takes 25 views in a fixed
 * order but keeps only six in public final fields; the rest are accepted and not stored. The
 * inflate overloads without a component fetch DataBindingUtil's default component and delegate to
 * the overloads that take one. Those call ViewDataBinding.inflateInternal with the layout id, and
 * bind does the same for a view that is already inflated.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ChcHistoryBindingBase extends ViewDataBinding{
    @NonNull
    public final androidx.appcompat.widget.AppCompatSpinner spinnerRentalChc;
    @NonNull
    public final TextView etChcAmountCollected;
    @NonNull
    public final ImageView backIcon;
    @NonNull
    public final ImageView finishIcon;
    @NonNull
    public final RecyclerView historyList;
    @NonNull
    public final TextView tvNoData;

    /**
     * This parameter order is the contract subclasses follow when casting their bindings array.
     * Reordering it means reordering every subclass call.
     */
    public ChcHistoryBindingBase(Object bindingComponent, View root, int localFieldCount
        , TextView btnHistoryImplement
        , TextView btnRentImplementHistory
        , androidx.appcompat.widget.AppCompatSpinner chcSpinnerMonthFortnight
        , androidx.appcompat.widget.AppCompatSpinner spinnerRentalChc
        , androidx.appcompat.widget.AppCompatSpinner chcSpinnerSlabFortnight
        , androidx.appcompat.widget.AppCompatSpinner chcSpinnerYearFortnight
        , TextView etChcAmountCollected
        , ImageView backIcon
        , ImageView finishIcon
        , LinearLayout llyTotalRevenueGenerated
        , LinearLayout lyChcAppbar
        , LinearLayout lyChcToolbar
        , LinearLayout lyFarmerListDetail
        , LinearLayout lyoutSpinnerYmsFortnight
        , LinearLayout lyoutSpinnerYmsTextFortnight
        , RecyclerView historyList
        , TextView tvChcAmountCollectedText
        , TextView tvChcHistoryName
        , TextView tvChcSpinnerMonthFortnight
        , TextView tvChcSpinnerSlabHiring
        , TextView tvChcSpinnerYearFortnight
        , TextView tvNoData
        , TextView tvRentalFilter
        , TextView tvTitleRental
        , View viewRentalHistory
    ) {
        // localFieldCount goes straight to ViewDataBinding; the shown subclass passes 0.
        super(bindingComponent, root, localFieldCount);
        this.spinnerRentalChc = spinnerRentalChc;
        this.etChcAmountCollected = etChcAmountCollected;
        this.backIcon = backIcon;
        this.finishIcon = finishIcon;
        this.historyList = historyList;
        this.tvNoData = tvNoData;
    }

    public static final int defaultFlag = 0;

    @androidx.annotation.NonNull
    public static ChcHistoryBindingBase inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater, @androidx.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // The default component comes from DataBindingUtil and may be null if none has been set.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @androidx.annotation.NonNull
    @Deprecated
    public static ChcHistoryBindingBase inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater, @androidx.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot, @androidx.annotation.Nullable Object component) {
        // attachToRoot decides whether the inflated layout is added to root. With false, root only
        // supplies layout parameters.
        return androidx.databinding.ViewDataBinding.<ChcHistoryBindingBase>inflateInternal(inflater, com.ns.rbkassetmanagement.R.layout.fragment_chc_history, root, attachToRoot, component);
    }

    @androidx.annotation.NonNull
    public static ChcHistoryBindingBase inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater) {
        // Inflates with no parent, so the returned root is attached to nothing.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @androidx.annotation.NonNull
    @Deprecated
    public static ChcHistoryBindingBase inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater, @androidx.annotation.Nullable Object component) {
        // Passing null and false means this call neither attaches the layout nor gives it parent
        // layout parameters.
        return androidx.databinding.ViewDataBinding.<ChcHistoryBindingBase>inflateInternal(inflater, com.ns.rbkassetmanagement.R.layout.fragment_chc_history, null, false, component);
    }

    public static ChcHistoryBindingBase bind(@androidx.annotation.NonNull android.view.View view) {
        // For a view already inflated from fragment_chc_history, using the default component as
        // inflate does.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ChcHistoryBindingBase bind(@androidx.annotation.NonNull android.view.View view, @androidx.annotation.Nullable Object component) {
        // The layout id tells ViewDataBinding.bind which layout the view came from. The returned
        // ViewDataBinding is cast to this base type.
        return (ChcHistoryBindingBase)bind(component, view, com.ns.rbkassetmanagement.R.layout.fragment_chc_history);
    }
}
