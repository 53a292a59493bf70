/*
 * Binds a form layout whose views carry ids but no binding expressions: a static table maps each
 * id to a slot in the array that mapBindings fills, the constructor passes the resolved views by
 * slot to its superclass, and the remaining methods only track whether a rebind is still owed,
 * since executeBindings updates no view.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.ns.rbkassetmanagement.R;

public class ChcFormBindingImpl extends FormActionsBinding {
    
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Each value is the slot where mapBindings stores the view with that id; slot 0 holds the
        // root, so ten slots are requested for nine ids.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_chc_proceed_text, 1);
        sViewsWithIds.put(R.id.tv_chc_farmar_name_text, 2);
        sViewsWithIds.put(R.id.tv_chc_famer_name_error_text, 3);
        sViewsWithIds.put(R.id.et_chc_famer_benefitted, 4);
        sViewsWithIds.put(R.id.tv_chc_text, 5);
        sViewsWithIds.put(R.id.chc_spinner, 6);
        sViewsWithIds.put(R.id.tv_chc_text_typeusage, 7);
        sViewsWithIds.put(R.id.building_type_spinner, 8);
        sViewsWithIds.put(R.id.btn_chclist_continue, 9);
    }

    public ChcFormBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, null, sViewsWithIds));
    }
    private ChcFormBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observed local fields are registered; each cast must match the view type at its
        // slot, or construction throws ClassCastException.
        super(bindingComponent, root, 0
            , (AppCompatButton) bindings[9]
            , (AppCompatSpinner) bindings[8]
            , (AppCompatSpinner) bindings[6]
            , (TextInputEditText) bindings[4]
            , (TextInputLayout) bindings[3]
            , (AppCompatTextView) bindings[2]
            , (TextView) bindings[1]
            , (AppCompatTextView) bindings[5]
            , (AppCompatTextView) bindings[7]
            );
        ((ConstraintLayout) bindings[0]).setTag(null);
        setRootTag(root);
        // Replaces the all-ones initial flags with the single bit 0x1 and schedules the first
        // pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // Clearing under the lock used by invalidateAll makes hasPendingBindings return false once
        // this pass runs.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // -1 marks every binding as dirty until the first invalidateAll()
    public long mDirtyFlags = 0xffffffffffffffffL;
}
