/*
 * Creates the concrete binding for a question row layout with a text label, a RadioGroup with two
 * radio buttons and a text input with its layout, passing the mapped views to QuestionBinding.
 * mapBindings fills seven slots using VIEW_ID_MAP, and the private constructor casts and forwards
 * them. A dirty-flag word, guarded by the instance lock, records whether a rebind is pending.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.ns.rbkassetmanagement.R;

public class QuestionBindingImpl extends QuestionBinding {

    // View id -> index in the bindings array
    @Nullable
    public static final SparseIntArray VIEW_ID_MAP = new SparseIntArray();

    public long dirtyFlags = -1;

    public QuestionBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots: the root ConstraintLayout in slot 0 and the six mapped ids in slots 1 to 6.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, null, VIEW_ID_MAP));
    }

    private QuestionBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Argument position follows QuestionBinding's parameters, not slot numbers. rb_no in slot
        // 4 is passed before rb_yes in slot 3, and remark_edittext in slot 6 comes before its
        // layout in slot 5. Reordering these without matching the parameter list would swap the
        // radio buttons.
        super(bindingComponent, root, 0, (RadioGroup) bindings[2], (AppCompatRadioButton) bindings[4],
                (AppCompatRadioButton) bindings[3], (TextInputEditText) bindings[6], (TextInputLayout) bindings[5],
                (AppCompatTextView) bindings[1]);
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
        VIEW_ID_MAP.put(R.id.tvQuestion, 1);
        VIEW_ID_MAP.put(R.id.grp_answer, 2);
        VIEW_ID_MAP.put(R.id.rb_yes, 3);
        VIEW_ID_MAP.put(R.id.rb_no, 4);
        VIEW_ID_MAP.put(R.id.remark_edittext_layout, 5);
        VIEW_ID_MAP.put(R.id.remark_edittext, 6);
    }

}
