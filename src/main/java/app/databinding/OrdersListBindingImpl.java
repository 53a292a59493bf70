/*
 * Creates the concrete binding for the orders list layout by mapping 23 view slots and passing
 * slots 1 to 22, each cast to its type, into OrdersFilterBinding. The static VIEW_ID_MAP ties each
 * view id to a slot, the public constructor feeds that map to mapBindings, and the private
 * constructor turns the slots into constructor arguments. Rebinding is tracked by one dirty-flag
 * word guarded by the instance lock. invalidateAll sets it to 1 and requests a rebind,
 * executeBindings resets it to 0, and hasPendingBindings is true while it is nonzero.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.ns.rbkassetmanagement.R;

public class OrdersListBindingImpl extends OrdersFilterBinding {

    // View id -> index in the bindings array
    @Nullable
    public static final SparseIntArray VIEW_ID_MAP = new SparseIntArray();

    /**
     * Starts at -1, with all bits set, but the constructor's invalidateAll call replaces it with 1
     * before the binding is used.
     */
    public long dirtyFlags = -1;

    public OrdersListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The count of 23 covers the root in slot 0 plus the ids mapped to slots 1 to 22. A new
        // view id needs both a new map entry and a larger count.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 23, null, VIEW_ID_MAP));
    }

    private OrdersListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Cast order must match OrdersFilterBinding's parameter list, not the slot order. Slot 9,
        // the chc_spinner_order_chc_list view, becomes chcSpinner. Slot 12 becomes typeSpinner,
        // and slot 20, tvNoData, becomes noDataView. A view of another type in any slot throws
        // ClassCastException here.
        super(bindingComponent, root, 0, (TextView) bindings[6], (TextView) bindings[7], (TextView) bindings[15],
                (TextView) bindings[16], (AppCompatSpinner) bindings[9], (AppCompatSpinner) bindings[18],
                (ImageView) bindings[2], (ImageView) bindings[4], (LinearLayout) bindings[14],
                (LinearLayout) bindings[1], (LinearLayout) bindings[5], (LinearLayout) bindings[21],
                (RecyclerView) bindings[22], (LinearLayout) bindings[10], (AppCompatSpinner) bindings[12],
                (TextView) bindings[11], (TextView) bindings[8], (TextView) bindings[17], (TextView) bindings[20],
                (TextView) bindings[13], (TextView) bindings[3], (View) bindings[19]);
        ((ConstraintLayout) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }
    }

    static {
        VIEW_ID_MAP.put(R.id.ly_chc_appbar, 1);
        VIEW_ID_MAP.put(R.id.iv_back_orders_list, 2);
        VIEW_ID_MAP.put(R.id.tv_title_orders_list, 3);
        VIEW_ID_MAP.put(R.id.iv_finish_orders_list, 4);
        VIEW_ID_MAP.put(R.id.ly_chc_toolbar, 5);
        VIEW_ID_MAP.put(R.id.btnHiring_order, 6);
        VIEW_ID_MAP.put(R.id.btnOrdersList_order, 7);
        VIEW_ID_MAP.put(R.id.tv_chc_history_name, 8);
        VIEW_ID_MAP.put(R.id.chc_spinner_order_chc_list, 9);
        VIEW_ID_MAP.put(R.id.spinnerChcTypeLayout, 10);
        VIEW_ID_MAP.put(R.id.spinnerTypeText, 11);
        VIEW_ID_MAP.put(R.id.spinnerOrdersOrderList, 12);
        VIEW_ID_MAP.put(R.id.tv_rental_filter, 13);
        VIEW_ID_MAP.put(R.id.lly_spinner, 14);
        VIEW_ID_MAP.put(R.id.chc_order_list_from_date, 15);
        VIEW_ID_MAP.put(R.id.chc_order_list_to_date, 16);
        VIEW_ID_MAP.put(R.id.tv_chc_orders_list, 17);
        VIEW_ID_MAP.put(R.id.chc_spinner_orders_list_Status, 18);
        VIEW_ID_MAP.put(R.id.view_rental_history, 19);
        VIEW_ID_MAP.put(R.id.tvNoData, 20);
        VIEW_ID_MAP.put(R.id.lyFarmerListDetail, 21);
        VIEW_ID_MAP.put(R.id.rv_chc_orderList, 22);
    }

}
