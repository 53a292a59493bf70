/*
 * Exposes seven views of the orders filter screen as final fields: two date text views, three
 * spinners, the list and an empty-data text view. A subclass sets them once through the
 * constructor. DEFAULT_VALUE is assigned 0 in a static initializer when the class loads.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class OrdersFilterBinding extends ViewDataBinding {

    /**
     * Blank static final, filled by the static block below, so any read after class initialization
     * sees 0.
     */
    public static final int DEFAULT_VALUE;

    @NonNull
    public final TextView fromDateField;

    @NonNull
    public final TextView toDateField;

    @NonNull
    public final AppCompatSpinner chcSpinner;

    @NonNull
    public final AppCompatSpinner statusSpinner;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final AppCompatSpinner typeSpinner;

    @NonNull
    public final TextView noDataView;

    static {
        DEFAULT_VALUE = 0;
    }

    /**
     * Positional: OrdersListBindingImpl passes binding slots in exactly this parameter order. For
     * example, slot 15 becomes fromDateField and slot 22 becomes recyclerView.
     */
    public OrdersFilterBinding(Object bindingComponent, View root, int localFieldCount, TextView btnHiringOrder, TextView btnOrdersListOrder, TextView fromDateField, TextView toDateField, AppCompatSpinner chcSpinner, AppCompatSpinner statusSpinner, ImageView ivBackOrdersList, ImageView ivFinishOrdersList, LinearLayout lySpinner, LinearLayout lyChcAppbar, LinearLayout lyChcToolbar, LinearLayout lyFarmerListDetail, RecyclerView recyclerView, LinearLayout spinnerChcTypeLayout, AppCompatSpinner typeSpinner, TextView spinnerTypeText, TextView tvChcHistoryName, TextView tvChcOrdersList, TextView noDataView, TextView tvRentalFilter, TextView tvTitleOrdersList, View viewRentalHistory) {
        // ViewDataBinding receives the root and localFieldCount; the concrete subclass passes 0
        // because it binds no observable fields.
        super(bindingComponent, root, localFieldCount);
        this.fromDateField = fromDateField;
        this.toDateField = toDateField;
        this.chcSpinner = chcSpinner;
        this.statusSpinner = statusSpinner;
        this.recyclerView = recyclerView;
        this.typeSpinner = typeSpinner;
        this.noDataView = noDataView;
    }

}
