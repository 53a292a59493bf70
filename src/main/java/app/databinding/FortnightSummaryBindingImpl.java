/*
 * Holds the views of a fortnight summary screen with no data variables: a toolbar, a name header,
 * year, month and slab labels, implement and totals text views, and a submit button. The public
 * constructor lets mapBindings collect 21 views into slots. The private one passes 20 of them to
 * the FortnightSummaryBinding base and clears the root's tag, then invalidateAll schedules a pass.
 * That pass, executeBindings, only clears the dirty flags, so it changes no view content.
 */
package app.databinding;

import android.view.View;

import com.ns.rbkassetmanagement.R;

public class FortnightSummaryBindingImpl extends FortnightSummaryBinding {

    @androidx.annotation.Nullable
    public static final android.util.SparseIntArray sViewsWithIds;

    static {
        // Slots 1 to 20 follow the screen from the app bar, through the name header, scroll view,
        // year-month-slab row and summary values, to the submit button in slot 20.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ly_chc_appbar_fortnight, 1);
        sViewsWithIds.put(R.id.iv_back_chc_fortnight_summary, 2);
        sViewsWithIds.put(R.id.tv_title_rental, 3);
        sViewsWithIds.put(R.id.iv_finish_fortnight_summary, 4);
        sViewsWithIds.put(R.id.ly_chcname_text_fortnighr, 5);
        sViewsWithIds.put(R.id.tv_chc_name_text, 6);
        sViewsWithIds.put(R.id.tv_chc_name_text1_fortnight, 7);
        sViewsWithIds.put(R.id.scrollView_Top, 8);
        sViewsWithIds.put(R.id.lyout_spinner_yms_text_fortnight_summary, 9);
        sViewsWithIds.put(R.id.lyout_spinner_yms_text_fortnight, 10);
        sViewsWithIds.put(R.id.tv_chc_year_fortnight_summary, 11);
        sViewsWithIds.put(R.id.tv_chc_month_fortnight_summary, 12);
        sViewsWithIds.put(R.id.tv_chc_slab_fortnight_summary, 13);
        sViewsWithIds.put(R.id.chc_review_implement_text, 14);
        sViewsWithIds.put(R.id.tv_chc_fortnight_summary_implement, 15);
        sViewsWithIds.put(R.id.tv_fortnight_summary_hiring_charges, 16);
        sViewsWithIds.put(R.id.tv_fortnight_summary_no_farmer_benefitted, 17);
        sViewsWithIds.put(R.id.tv_chc_fortnight_summary_acres_covered, 18);
        sViewsWithIds.put(R.id.tv_chc_fortnight_summary_total_amount, 19);
        sViewsWithIds.put(R.id.btn_chc_fortnight_summary_submit, 20);
    }

    public FortnightSummaryBindingImpl(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // The count 21 is slot 0 for the root plus the 20 listed ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, null, sViewsWithIds
        )
        );
    }

    private FortnightSummaryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Argument order follows the base constructor, starting with the submit button (slot 20)
        // and ending with the title (slot 3). A cast throws ClassCastException if the layout uses
        // another view class at that slot.
        super(bindingComponent, root, 0
                , (androidx.appcompat.widget.AppCompatButton) bindings[20]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[14]
                , (android.widget.ImageView) bindings[2]
                , (android.widget.ImageView) bindings[4]
                , (android.widget.LinearLayout) bindings[1]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
                , (android.widget.LinearLayout) bindings[10]
                , (android.widget.LinearLayout) bindings[9]
                , (android.widget.ScrollView) bindings[8]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[18]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[15]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[19]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[12]
                , (android.widget.TextView) bindings[6]
                , (android.widget.TextView) bindings[7]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[13]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[11]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[16]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[17]
                , (android.widget.TextView) bindings[3]
        );
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);

        // Ties the root to this binding before the first pass is requested.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // A single bit suffices, as the layout tracks no variables.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    /**
     * True only between invalidateAll and the next executeBindings.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }


        return false;
    }

    @Override
    public void executeBindings() {
        // Resets the flags; no view is written.
        synchronized (this) {
            mDirtyFlags = 0L;
        }
    }

    /**
     * With 0 local fields nothing is observed, so this never asks for a rebind.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Any id is accepted and nothing is stored.
     */
    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        // this layout declares no variables
        return true;
    }

    /**
     * Begins as all ones and is set to 0x1 by the constructor's invalidateAll.
     */
    public long mDirtyFlags = 0xffffffffffffffffL;
}
