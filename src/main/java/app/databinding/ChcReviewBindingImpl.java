/*
 * Inflates a review form layout that has no data variables. It locates the layout's views by id,
 * hands them to its base class and then has nothing to bind. mDirtyFlags only records whether a
 * binding pass is owed: invalidateAll sets it and executeBindings clears it.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ns.rbkassetmanagement.R;

public class ChcReviewBindingImpl extends ScrollableFormBaseBinding  {

    /**
     * Maps ids to slots 1 to 19; slot 0 is the root, which mapBindings fills without an entry
     * here.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ly_chc_toolbar, 1);
        sViewsWithIds.put(R.id.iv_back_chcmode, 2);
        sViewsWithIds.put(R.id.iv_finish_chcmode, 3);
        sViewsWithIds.put(R.id.ly_chcname_text, 4);
        sViewsWithIds.put(R.id.tv_chc_name_text, 5);
        sViewsWithIds.put(R.id.tv_chc_name, 6);
        sViewsWithIds.put(R.id.tv_chc_name_text1, 7);
        sViewsWithIds.put(R.id.scrollView_Top, 8);
        sViewsWithIds.put(R.id.chc_review_implement_text, 9);
        sViewsWithIds.put(R.id.tv_chc_review_implement, 10);
        sViewsWithIds.put(R.id.review_chc_date_text, 11);
        sViewsWithIds.put(R.id.tv_review_chc_date_text, 12);
        sViewsWithIds.put(R.id.tv_review_number_hours, 13);
        sViewsWithIds.put(R.id.tv_review_rent_per_hours, 14);
        sViewsWithIds.put(R.id.tv_review_no_farmer_benefitted, 15);
        sViewsWithIds.put(R.id.tv_review_no_acres_cultivated, 16);
        sViewsWithIds.put(R.id.tv_review_total_amount, 17);
        sViewsWithIds.put(R.id.tv_review_collected_amount, 18);
        sViewsWithIds.put(R.id.btn_chc_implement_submit, 19);
    }

    public ChcReviewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, null, sViewsWithIds));
    }
    /**
     * The casts follow the base constructor's parameter order, not slot order; for example, slot
     * 19, the submit button, comes first. The root at slot 0 must be a ConstraintLayout, or the
     * cast fails.
     */
    private ChcReviewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatButton) bindings[19]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.LinearLayout) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[11]
            , (android.widget.ScrollView) bindings[8]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[12]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[18]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[16]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[15]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[13]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[14]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[17]
            );
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * The constructor calls this, so a pass is owed from creation until the first executeBindings.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    /**
     * True only between invalidateAll and the next executeBindings, since nothing else sets the
     * flag.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Returns true for every id without storing anything, because this layout declares no
     * variables.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * With no data to write, a pass only clears the flag under the lock, and after that
     * hasPendingBindings reports false.
     */
    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
