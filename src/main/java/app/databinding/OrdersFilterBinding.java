package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Exposes seven views of the orders list layout as public final fields. The subclass supplies
 * every view positionally.
 */
public abstract class OrdersFilterBinding extends ViewDataBinding {

    /**
     * Assigned in the static block, so this is not a compile-time constant. It is read at run time
     * rather than inlined.
     */
    public static final int DEFAULT_VALUE;

    @NonNull
    public final TextView chcOrderListFromDate;

    @NonNull
    public final TextView chcOrderListToDate;

    @NonNull
    public final AppCompatSpinner chcSpinnerOrderChcList;

    @NonNull
    public final AppCompatSpinner chcSpinnerOrdersListStatus;

    @NonNull
    public final RecyclerView rvChcOrderList;

    @NonNull
    public final AppCompatSpinner spinnerOrdersOrderList;

    @NonNull
    public final TextView tvNoData;

    static {
        DEFAULT_VALUE = 0;
    }

    /**
     * Positional: OrdersListBindingImpl passes binding slots in exactly this parameter order. For
     * example, slot 15 becomes chcOrderListFromDate and slot 22 becomes rvChcOrderList.
     */
    public OrdersFilterBinding(Object bindingComponent, View root, int localFieldCount, TextView btnHiringOrder, TextView btnOrdersListOrder, TextView chcOrderListFromDate, TextView chcOrderListToDate, AppCompatSpinner chcSpinnerOrderChcList, AppCompatSpinner chcSpinnerOrdersListStatus, ImageView ivBackOrdersList, ImageView ivFinishOrdersList, LinearLayout lySpinner, LinearLayout lyChcAppbar, LinearLayout lyChcToolbar, LinearLayout lyFarmerListDetail, RecyclerView rvChcOrderList, LinearLayout spinnerChcTypeLayout, AppCompatSpinner spinnerOrdersOrderList, TextView spinnerTypeText, TextView tvChcHistoryName, TextView tvChcOrdersList, TextView tvNoData, TextView tvRentalFilter, TextView tvTitleOrdersList, View viewRentalHistory) {
        super(bindingComponent, root, localFieldCount);
        this.chcOrderListFromDate = chcOrderListFromDate;
        this.chcOrderListToDate = chcOrderListToDate;
        this.chcSpinnerOrderChcList = chcSpinnerOrderChcList;
        this.chcSpinnerOrdersListStatus = chcSpinnerOrdersListStatus;
        this.rvChcOrderList = rvChcOrderList;
        this.spinnerOrdersOrderList = spinnerOrdersOrderList;
        this.tvNoData = tvNoData;
    }

}
