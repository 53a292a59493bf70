/*
 * Connects the 25 id-bearing views of a history layout to ChcHistoryBindingBase, which keeps six
 * of them as public fields. mapBindings fills a 26-slot array from the inflated root. The private
 * constructor casts each slot in the base constructor's parameter order. The remaining methods
 * only manage a dirty flag, because the layout has no binding expressions.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ns.rbkassetmanagement.R;

public class ChcHistoryBinding extends ChcHistoryBindingBase  {

    /**
     * Slot numbers decide which base-constructor parameter each view feeds. For example,
     * R.id.rv_chc_fortnight_history maps to 25, so bindings[25] ends up in the historyList field.
     */
    @Nullable
    public static final SparseIntArray viewIdMap;

    static {
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.ly_chc_appbar, 1);
        viewIdMap.put(R.id.iv_back_chcmode, 2);
        viewIdMap.put(R.id.tv_title_rental, 3);
        viewIdMap.put(R.id.iv_finish_chcmode_history, 4);
        viewIdMap.put(R.id.ly_chc_toolbar, 5);
        viewIdMap.put(R.id.btnRentImplementHistory, 6);
        viewIdMap.put(R.id.btnHistoryImplement, 7);
        viewIdMap.put(R.id.tv_chc_history_name, 8);
        viewIdMap.put(R.id.chc_spinner_rental_chc, 9);
        viewIdMap.put(R.id.tv_rental_filter, 10);
        viewIdMap.put(R.id.lyout_spinner_yms_text_fortnight, 11);
        viewIdMap.put(R.id.tv_chc_spinner_year_fortnight, 12);
        viewIdMap.put(R.id.tv_chc_spinner_month_fortnight, 13);
        viewIdMap.put(R.id.tv_chc_spinner_slab_hiring, 14);
        viewIdMap.put(R.id.lyout_spinner_yms_fortnight, 15);
        viewIdMap.put(R.id.chc_spinner_year_fortnight, 16);
        viewIdMap.put(R.id.chc_spinner_month_fortnight, 17);
        viewIdMap.put(R.id.chc_spinner_slab_fortnight, 18);
        viewIdMap.put(R.id.lly_total_revenue_generated, 19);
        viewIdMap.put(R.id.tv_chc_amount_collected_text, 20);
        viewIdMap.put(R.id.et_chc_amount_collected, 21);
        viewIdMap.put(R.id.view_rental_history, 22);
        viewIdMap.put(R.id.tvNoData, 23);
        viewIdMap.put(R.id.lyFarmerListDetail, 24);
        viewIdMap.put(R.id.rv_chc_fortnight_history, 25);
    }
    /**
     * Nonzero means a rebind is pending: it is -1 at start, 1 after invalidateAll and 0 after
     * executeBindings.
     */
    public long dirtyFlags = -1L;

    public ChcHistoryBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 26 slots: the 25 ids above plus the root in slot 0.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 26, null, viewIdMap));
    }

    /**
     * Each cast must match the view's real class, or construction fails with ClassCastException.
     * For instance, bindings[9], from R.id.chc_spinner_rental_chc, must be an AppCompatSpinner
     * because it becomes spinnerRentalChc.
     */
    private ChcHistoryBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0,
                (android.widget.TextView) bindings[7],
                (android.widget.TextView) bindings[6],
                (androidx.appcompat.widget.AppCompatSpinner) bindings[17],
                (androidx.appcompat.widget.AppCompatSpinner) bindings[9],
                (androidx.appcompat.widget.AppCompatSpinner) bindings[18],
                (androidx.appcompat.widget.AppCompatSpinner) bindings[16],
                (android.widget.TextView) bindings[21],
                (android.widget.ImageView) bindings[2],
                (android.widget.ImageView) bindings[4],
                (android.widget.LinearLayout) bindings[19],
                (android.widget.LinearLayout) bindings[1],
                (android.widget.LinearLayout) bindings[5],
                (android.widget.LinearLayout) bindings[24],
                (android.widget.LinearLayout) bindings[15],
                (android.widget.LinearLayout) bindings[11],
                (androidx.recyclerview.widget.RecyclerView) bindings[25],
                (android.widget.TextView) bindings[20],
                (android.widget.TextView) bindings[8],
                (android.widget.TextView) bindings[13],
                (android.widget.TextView) bindings[14],
                (android.widget.TextView) bindings[12],
                (android.widget.TextView) bindings[23],
                (android.widget.TextView) bindings[10],
                (android.widget.TextView) bindings[3],
                (android.view.View) bindings[22]);
        ((ConstraintLayout) bindings[0]).setTag(null);
        // Ties this binding to the root view after the root's previous tag has been cleared.
        setRootTag(root);
        // Leaves the new binding pending until the scheduled executeBindings clears it.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any earlier value, including the initial -1, is replaced by 1.
                dirtyFlags = 1;
        }
        // Queues a rebind pass rather than executing the bindings on this thread right away.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Every variable id is accepted and reported as set while nothing is stored, since this
        // layout declares no variables.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so this never asks for a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // No views are updated; the pass only marks the binding clean.
            this.dirtyFlags = 0;
        }
    }
}
