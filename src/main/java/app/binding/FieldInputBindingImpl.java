/*
 * Finds the label and edit text of an input row by id and keeps a single dirty bit, since no bound
 * variable feeds these views. The binding framework sees only whether a rebind is pending.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;

import com.ns.rbkassetmanagement.R;

public class FieldInputBindingImpl extends FieldInputBinding {
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Slot 0 holds the LinearLayoutCompat root, so mapBindings is sized for three entries.
        sViewsWithIds.put(R.id.fieldTv, 1);
        sViewsWithIds.put(R.id.fieldEt, 2);
    }

    public long mDirtyFlags = -1L;

    public FieldInputBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }

    private FieldInputBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 2 becomes the edit text and slot 1 the label, in the order the parent constructor
        // expects.
        super(bindingComponent, root, 0, (AppCompatEditText) bindings[2], (AppCompatTextView) bindings[1]);
        ((LinearLayoutCompat) bindings[0]).setTag(null);
        setRootTag(root);
        // Schedules the first pass; until it runs, hasPendingBindings returns true.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0L)
                return true;

        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Accepts any variable id as set and stores nothing.
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0x0L;
        }
    }
}
