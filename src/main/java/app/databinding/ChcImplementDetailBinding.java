/*
 * Binds an implement-entry form: a name header, an implement spinner, a usage-time spinner with a
 * text field, a date field, a required-number input and a continue button, each paired with label
 * or error views. The constructor maps twenty ids plus the root into a 21-slot array and casts
 * each slot to the type the FormInputBinding constructor expects. It then clears the root's tag,
 * attaches this binding to the root and schedules a first pass. Afterwards only the dirty flags
 * change.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.ns.rbkassetmanagement.R;

public class ChcImplementDetailBinding extends FormInputBinding {

    @Nullable
    public static final SparseIntArray viewIds;

    /**
     * All bits are set at construction; the constructor's invalidateAll narrows the value to 1,
     * and 0 means nothing is pending.
     */
    public long dirtyFlags = -1L;

    static {
        viewIds = new SparseIntArray();
        // Slots run from 1 to 20 in the order the ids are listed; slot 0 is left for the tagged
        // root.
        viewIds.put(R.id.ly_chcname_text, 1);
        viewIds.put(R.id.tv_chc_name_text, 2);
        viewIds.put(R.id.tv_chc_name, 3);
        viewIds.put(R.id.tv_chc_name_text1, 4);
        viewIds.put(R.id.tv_chc_fill_detail, 5);
        viewIds.put(R.id.tv_chc_implement_text, 6);
        viewIds.put(R.id.chc_spinner_implement, 7);
        viewIds.put(R.id.tv_chc_text_type_implement, 8);
        viewIds.put(R.id.ly_usage_time_implement, 9);
        viewIds.put(R.id.chc_spinner_usage_time, 10);
        viewIds.put(R.id.et_chc_usage_time, 11);
        viewIds.put(R.id.ly_usage_time_implement_error_text, 12);
        viewIds.put(R.id.chc_spinner_usage_time_error_text, 13);
        viewIds.put(R.id.et_chc_usage_time_error, 14);
        viewIds.put(R.id.tv_chc_date, 15);
        viewIds.put(R.id.et_chc_date_implement, 16);
        viewIds.put(R.id.tv_chc_number_text, 17);
        viewIds.put(R.id.et_chc_number_required, 18);
        viewIds.put(R.id.et_chc_number_required_error_text, 19);
        viewIds.put(R.id.btn_chc_implement_continue, 20);
    }

    public ChcImplementDetailBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 21 is the root slot plus the twenty mapped ids; adding an id means raising this count
        // and giving the id the next slot.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 21, null, viewIds));
    }

    private ChcImplementDetailBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root, Object[] bindings) {
        // Arguments are ordered by the base signature, not by slot: the button in slot 20 comes
        // first, then the spinners in slots 7 and 10. If the XML type of a mapped view changes,
        // its cast here throws ClassCastException.
        super(bindingComponent, root, 0, (AppCompatButton) bindings[20], (AppCompatSpinner) bindings[7], (AppCompatSpinner) bindings[10], (TextView) bindings[13], (TextView) bindings[16], (TextInputEditText) bindings[18], (TextInputLayout) bindings[19], (TextInputEditText) bindings[11], (TextInputLayout) bindings[14], (ConstraintLayout) bindings[1], (LinearLayout) bindings[9], (LinearLayout) bindings[12], (AppCompatTextView) bindings[15], (TextView) bindings[5], (TextView) bindings[6], (TextView) bindings[3], (TextView) bindings[2], (TextView) bindings[4], (AppCompatTextView) bindings[17], (AppCompatTextView) bindings[8]);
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
            if (dirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;

        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false because no observable fields are registered (count 0), so ViewDataBinding
        // never requests a rebind from a field change.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }

    }

}
