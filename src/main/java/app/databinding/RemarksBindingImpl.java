/*
 * Creates the concrete binding for a form with a toolbar, a RadioGroup holding two radio buttons,
 * an edit text, several text views and a button. It maps eleven view slots and passes ten of them
 * to RemarksBinding. The public constructor supplies VIEW_ID_MAP to mapBindings, and the private
 * one casts each slot and clears the root tag. Pending-rebind state lives in one dirty-flag word
 * under the instance lock; invalidateAll sets it and executeBindings clears it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.ns.rbkassetmanagement.R;

public class RemarksBindingImpl extends RemarksBinding {

    // View id -> index in the bindings array
    @Nullable
    public static final SparseIntArray VIEW_ID_MAP = new SparseIntArray();

    public long dirtyFlags = -1;

    public RemarksBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Eleven slots: slot 0 is the root and slots 1 to 10 come from the static map.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, null, VIEW_ID_MAP));
    }

    private RemarksBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are passed in RemarksBinding's parameter order, not numeric order. descriptionET
        // (slot 7) leads and remarksToolbar (slot 1) is ninth. A view of a mismatched type fails
        // its cast during construction.
        super(bindingComponent, root, 0, (AppCompatEditText) bindings[7], (AppCompatTextView) bindings[6],
                (AppCompatRadioButton) bindings[5], (RadioGroup) bindings[3], (AppCompatTextView) bindings[2],
                (AppCompatRadioButton) bindings[4], (AppCompatTextView) bindings[9], (AppCompatButton) bindings[10],
                (Toolbar) bindings[1], (AppCompatTextView) bindings[8]);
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
        VIEW_ID_MAP.put(R.id.remarksToolbar, 1);
        VIEW_ID_MAP.put(R.id.isPlanExecutedTv, 2);
        VIEW_ID_MAP.put(R.id.isPlanExecutedRG, 3);
        VIEW_ID_MAP.put(R.id.isPlanExecutedYesCb, 4);
        VIEW_ID_MAP.put(R.id.isPlanExecutedNoCb, 5);
        VIEW_ID_MAP.put(R.id.descriptionTv, 6);
        VIEW_ID_MAP.put(R.id.descriptionET, 7);
        VIEW_ID_MAP.put(R.id.remarksviewTv, 8);
        VIEW_ID_MAP.put(R.id.notedescrptionremarks, 9);
        VIEW_ID_MAP.put(R.id.remarksSubmitBtn, 10);
    }

}
