/*
 * Binds a review form with a name header, three inputs (farmers benefitted, number of acres and
 * amount received) each with a label and an error layout, and a review button. The constructor
 * maps fifteen ids and the root into a 16-slot array and passes them by position to
 * ChcDetailBindingBase. It then tags the root and schedules a pass; the dirty flags are the only
 * state that changes afterwards.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.ns.rbkassetmanagement.R;

public class ChcReviewBinding extends ChcDetailBindingBase {
    @Nullable
    public static final SparseIntArray viewIds;

    public long dirtyFlags = -1L;

    static {
        // Slot 0 is the tagged root; the fifteen ids fill slots 1 to 15 in the order listed.
        viewIds = new SparseIntArray();
        viewIds.put(R.id.ly_chcname_text, 1);
        viewIds.put(R.id.tv_chc_name_text, 2);
        viewIds.put(R.id.tv_chc_name, 3);
        viewIds.put(R.id.tv_chc_name_text1, 4);
        viewIds.put(R.id.tv_chc_fill_detail, 5);
        viewIds.put(R.id.tv_chc_farmar_benefitted_text, 6);
        viewIds.put(R.id.tv_chc_famer_benefitted_error_text, 7);
        viewIds.put(R.id.et_chc_famer_benefitted, 8);
        viewIds.put(R.id.tv_chc_number_acres_text, 9);
        viewIds.put(R.id.et_chc_number_acres_error_text, 10);
        viewIds.put(R.id.et_chc_number_acres, 11);
        viewIds.put(R.id.tv_chc_amount_received, 12);
        viewIds.put(R.id.et_chc_amount_received_error_text, 13);
        viewIds.put(R.id.et_chc_amount_received, 14);
        viewIds.put(R.id.btn_chc_review, 15);
    }

    public ChcReviewBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 16, null, viewIds));
    }

    private ChcReviewBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root, Object[] bindings) {
        // The base's parameter names do not describe these views: its etChcPresentStatus receives
        // slot 14 (amount received), etChcAmount receives slot 8 (farmers benefitted) and
        // etChcNumber receives slot 11 (acres), so match them by position.
        super(bindingComponent, root, 0, (AppCompatButton) bindings[15], (TextInputEditText) bindings[14], (TextInputLayout) bindings[13], (TextInputEditText) bindings[8], (TextInputEditText) bindings[11], (TextInputLayout) bindings[10], (ConstraintLayout) bindings[1], (AppCompatTextView) bindings[12], (TextInputLayout) bindings[7], (AppCompatTextView) bindings[6], (TextView) bindings[5], (TextView) bindings[3], (TextView) bindings[2], (TextView) bindings[4], (AppCompatTextView) bindings[9]);
        ((ConstraintLayout) bindings[0]).setTag(null);

        setRootTag(root);

        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1L;
        }

        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // A nonzero flag makes ViewDataBinding's executePendingBindings run executeBindings; 0
            // makes it return early.
            if (dirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Any id is accepted and nothing is stored, since this class holds no variable fields.
        boolean variableSet = true;

        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }

    }

}
