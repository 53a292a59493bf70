package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Base for the hiring history screen. It keeps only six of the views passed in as fields; the rest
 * are accepted but not stored.
 */
public abstract class ChcHistoryBindingBase extends ViewDataBinding{
    @NonNull
    public final androidx.appcompat.widget.AppCompatSpinner chcSpinnerRentalChc;
    @NonNull
    public final TextView etChcAmountCollected;
    @NonNull
    public final ImageView ivBackChcmode;
    @NonNull
    public final ImageView ivFinishChcmodeHistory;
    @NonNull
    public final RecyclerView rvChcFortnightHistory;
    @NonNull
    public final TextView tvNoData;

    /**
     * Subclasses must match these parameters by position. Four are spinners and many are
     * TextViews, so a swapped argument still compiles but stores the wrong view.
     */
    public ChcHistoryBindingBase(Object bindingComponent, View root, int localFieldCount
        , TextView btnHistoryImplement
        , TextView btnRentImplementHistory
        , androidx.appcompat.widget.AppCompatSpinner chcSpinnerMonthFortnight
        , androidx.appcompat.widget.AppCompatSpinner chcSpinnerRentalChc
        , androidx.appcompat.widget.AppCompatSpinner chcSpinnerSlabFortnight
        , androidx.appcompat.widget.AppCompatSpinner chcSpinnerYearFortnight
        , TextView etChcAmountCollected
        , ImageView ivBackChcmode
        , ImageView ivFinishChcmodeHistory
        , LinearLayout llyTotalRevenueGenerated
        , LinearLayout lyChcAppbar
        , LinearLayout lyChcToolbar
        , LinearLayout lyFarmerListDetail
        , LinearLayout lyoutSpinnerYmsFortnight
        , LinearLayout lyoutSpinnerYmsTextFortnight
        , RecyclerView rvChcFortnightHistory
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
        // Only the rental spinner, amount text, back and finish icons, history list and no-data
        // text are kept.
        super(bindingComponent, root, localFieldCount);
        this.chcSpinnerRentalChc = chcSpinnerRentalChc;
        this.etChcAmountCollected = etChcAmountCollected;
        this.ivBackChcmode = ivBackChcmode;
        this.ivFinishChcmodeHistory = ivFinishChcmodeHistory;
        this.rvChcFortnightHistory = rvChcFortnightHistory;
        this.tvNoData = tvNoData;
    }

    public static final int defaultFlag = 0;

}
