/*
 * Finds the config layout's views by resource id and keeps only a dirty-flag word, so the binding
 * framework can tell whether a rebind is pending. The config model is stored through setVariable
 * or setConfig but drives no view, so executeBindings only clears the flags.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.media.R;
import androidx.recyclerview.widget.RecyclerView;

import app.weeks.WeekViewModel;

public class ConfigBindingImpl extends ConfigBinding {
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Maps each view id to its slot in the bindings array. Slot 0 is the root, so the array
        // holds six entries.
        sViewsWithIds.put(R.id.title, 1);
        sViewsWithIds.put(com.ns.rbkassetmanagement.R.id.config_note, 2);
        sViewsWithIds.put(com.ns.rbkassetmanagement.R.id.weeksRv, 3);
        sViewsWithIds.put(com.ns.rbkassetmanagement.R.id.tvProceed, 4);
        sViewsWithIds.put(com.ns.rbkassetmanagement.R.id.errMsg, 5);
    }

    /**
     * Starts with every bit set; the constructor's invalidateAll then narrows it to the single
     * full-rebind bit.
     */
    public long mDirtyFlags = -1L;

    public ConfigBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }

    private ConfigBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (AppCompatTextView) bindings[2], (AppCompatTextView) bindings[5],
                (AppCompatTextView) bindings[1], (AppCompatButton) bindings[4], (RecyclerView) bindings[3]);
        ((ConstraintLayout) bindings[0]).setTag(null);
        // Records this binding on the root view, and invalidateAll then schedules the first pass.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 0x2L;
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
        boolean variableSet = true;
        // Only variable id 33 is accepted; any other id returns false so the caller knows it was
        // not handled.
        if (33 == variableId) {
            setConfig((WeekViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    // No view in this layout is bound to the variable.
    @Override
    public void setConfig(@Nullable WeekViewModel item) {
        this.mConfig = item;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // Clearing the flags is the whole pass, so hasPendingBindings turns false as soon as
            // it runs.
            this.mDirtyFlags = 0x0L;
        }
    }
}
