/*
 * Connects the 42 id-bearing views of a layout to the
 * FragmentChcHiringImplementationSummaryBinding superclass, with no data expressions. The public
 * constructor has ViewDataBinding.mapBindings walk the inflated root, which puts each view whose
 * id is in viewIdMap at the mapped slot. The private constructor reads the root from slot 0, casts
 * the other slots and passes them to the superclass. After construction the class only tracks
 * whether a rebind is pending: invalidateAll raises dirtyFlags, hasPendingBindings reads it and
 * executeBindings clears it.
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

public class ChcHiringSummaryBinding extends FragmentChcHiringImplementationSummaryBinding  {

    /**
     * Maps each view id to its slot in the bindings array, starting at 1 because slot 0 holds the
     * root, as the private constructor reads it. Each slot number fixes which superclass argument
     * that view becomes.
     */
    @Nullable
    public static final SparseIntArray viewIdMap;

    static {
        // Filled once when the class loads, so every instance shares the same map. Adding a view
        // means a new id here, a larger array size in the public constructor and a new cast in the
        // matching argument position.
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.ly_chc_appbar, 1);
        viewIdMap.put(R.id.iv_back_chc_hiring_summary, 2);
        viewIdMap.put(R.id.tv_title_rental, 3);
        viewIdMap.put(R.id.iv_finish_chc_hiring_summary, 4);
        viewIdMap.put(R.id.ly_chcname_text, 5);
        viewIdMap.put(R.id.tv_chc_name_text, 6);
        viewIdMap.put(R.id.tv_chc_name_summary, 7);
        viewIdMap.put(R.id.scrollView_Top, 8);
        viewIdMap.put(R.id.chc_summary_farmer_name, 9);
        viewIdMap.put(R.id.tv_chc_summary_farmer_name, 10);
        viewIdMap.put(R.id.view1, 11);
        viewIdMap.put(R.id.chc_summary_mobile_number_text, 12);
        viewIdMap.put(R.id.tv_chc_summary_mobile_number, 13);
        viewIdMap.put(R.id.view2, 14);
        viewIdMap.put(R.id.hiring_implement_text, 15);
        viewIdMap.put(R.id.tv_chc_hiring_implement_name, 16);
        viewIdMap.put(R.id.view3, 17);
        viewIdMap.put(R.id.hiring_rbk_text, 18);
        viewIdMap.put(R.id.tv_chc_hiring_rbk_name, 19);
        viewIdMap.put(R.id.view4, 20);
        viewIdMap.put(R.id.chc_summary_farmer_befitted_text, 21);
        viewIdMap.put(R.id.chc_summary_farmer_befitted, 22);
        viewIdMap.put(R.id.view5, 23);
        viewIdMap.put(R.id.tv_acres_covered_by_hire, 24);
        viewIdMap.put(R.id.chc_summary_acres_covered, 25);
        viewIdMap.put(R.id.view6, 26);
        viewIdMap.put(R.id.tv_Date, 27);
        viewIdMap.put(R.id.chc_summary_selected_date, 28);
        viewIdMap.put(R.id.view7, 29);
        viewIdMap.put(R.id.et_utilize_day, 30);
        viewIdMap.put(R.id.tv_chc_summary_utilize_unit, 31);
        viewIdMap.put(R.id.view8, 32);
        viewIdMap.put(R.id.tv_hire_charges, 33);
        viewIdMap.put(R.id.chc_summary_hire_charges, 34);
        viewIdMap.put(R.id.view9, 35);
        viewIdMap.put(R.id.tv_total_amount, 36);
        viewIdMap.put(R.id.chc_summary_amount_collected, 37);
        viewIdMap.put(R.id.view10, 38);
        viewIdMap.put(R.id.tv_village, 39);
        viewIdMap.put(R.id.Village_name, 40);
        viewIdMap.put(R.id.view11, 41);
        viewIdMap.put(R.id.btn_chc_hiring_implement_submit, 42);
    }
    /**
     * Starts at -1, so a binding reads as pending from the moment it exists. invalidateAll then
     * sets it to 1 and executeBindings to 0, and only zero versus nonzero is ever tested.
     */
    public long dirtyFlags = -1L;

    /**
     * The size 43 is the 42 mapped ids plus the root at index 0. An id that is absent from the
     * inflated layout leaves its slot null, and that null is passed on to the superclass.
     */
    public ChcHiringSummaryBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 43, null, viewIdMap));
    }

    /**
     * Arguments follow the superclass constructor's parameter order, not the slot order. For
     * example, R.id.Village_name maps to 40, so bindings[40] goes first as an AppCompatTextView,
     * and the submit button at slot 42 goes second as an AppCompatButton. A view whose class
     * differs from its cast throws ClassCastException here.
     */
    private ChcHiringSummaryBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0,
                (androidx.appcompat.widget.AppCompatTextView) bindings[40],
                (androidx.appcompat.widget.AppCompatButton) bindings[42],
                (androidx.appcompat.widget.AppCompatTextView) bindings[25],
                (androidx.appcompat.widget.AppCompatTextView) bindings[37],
                (androidx.appcompat.widget.AppCompatTextView) bindings[22],
                (androidx.appcompat.widget.AppCompatTextView) bindings[21],
                (androidx.appcompat.widget.AppCompatTextView) bindings[9],
                (androidx.appcompat.widget.AppCompatTextView) bindings[34],
                (androidx.appcompat.widget.AppCompatTextView) bindings[12],
                (androidx.appcompat.widget.AppCompatTextView) bindings[28],
                (androidx.appcompat.widget.AppCompatTextView) bindings[30],
                (androidx.appcompat.widget.AppCompatTextView) bindings[15],
                (androidx.appcompat.widget.AppCompatTextView) bindings[18],
                (android.widget.ImageView) bindings[2],
                (android.widget.ImageView) bindings[4],
                (android.widget.LinearLayout) bindings[1],
                (androidx.constraintlayout.widget.ConstraintLayout) bindings[5],
                (android.widget.ScrollView) bindings[8],
                (androidx.appcompat.widget.AppCompatTextView) bindings[24],
                (androidx.appcompat.widget.AppCompatTextView) bindings[16],
                (androidx.appcompat.widget.AppCompatTextView) bindings[19],
                (android.widget.TextView) bindings[7],
                (android.widget.TextView) bindings[6],
                (androidx.appcompat.widget.AppCompatTextView) bindings[10],
                (androidx.appcompat.widget.AppCompatTextView) bindings[13],
                (androidx.appcompat.widget.AppCompatTextView) bindings[31],
                (androidx.appcompat.widget.AppCompatTextView) bindings[27],
                (androidx.appcompat.widget.AppCompatTextView) bindings[33],
                (android.widget.TextView) bindings[3],
                (androidx.appcompat.widget.AppCompatTextView) bindings[36],
                (androidx.appcompat.widget.AppCompatTextView) bindings[39],
                (android.widget.FrameLayout) bindings[11],
                (android.widget.FrameLayout) bindings[38],
                (android.widget.FrameLayout) bindings[41],
                (android.widget.FrameLayout) bindings[14],
                (android.widget.FrameLayout) bindings[17],
                (android.widget.FrameLayout) bindings[20],
                (android.widget.FrameLayout) bindings[23],
                (android.widget.FrameLayout) bindings[26],
                (android.widget.FrameLayout) bindings[29],
                (android.widget.FrameLayout) bindings[32],
                (android.widget.FrameLayout) bindings[35]);
        ((ConstraintLayout) bindings[0]).setTag(null);
        // The root, cast to ConstraintLayout just before, has its own tag cleared first. This call
        // then attaches the binding to the root so the binding can later be retrieved from that
        // view.
        setRootTag(root);
        // Marks the new binding dirty and schedules a rebind, so hasPendingBindings reports true
        // until executeBindings runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The flag is written under this binding's own monitor, the same lock hasPendingBindings
        // and executeBindings take, so each of them sees the latest value.
        synchronized(this) {
                dirtyFlags = 1;
        }
        // Called after the lock is released. It schedules a later executeBindings pass instead of
        // running the bindings now.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero value counts as pending, including the initial -1.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variables are declared for this layout, so the value is discarded, yet the method
        // returns true for every id.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // There are no expressions to evaluate, so a pass only clears the flag.
            // hasPendingBindings then returns false until the next invalidateAll.
            this.dirtyFlags = 0;
        }
    }
}
