/*
 * Binds an input-field layout that declares no variables: a label and two edit texts are found
 * once and handed to the base class, and nothing is bound to them afterward. executeBindings only
 * clears the flag that invalidateAll sets. Because the local field count is 0, no observable
 * change ever reaches onFieldChange.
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
import androidx.databinding.ViewDataBinding;

import com.ns.rbkassetmanagement.R;

public class PracticeEntryBindingImpl extends InputFieldLayoutBinding {

    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        // Slots 1 to 3 are found by view id; slot 0 is the tagged LinearLayoutCompat root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.labelTv, 1);
        sViewsWithIds.put(R.id.icm_plot_et, 2);
        sViewsWithIds.put(R.id.farmer_practice_et, 3);
    }

    public long dirtyFlags = -1;

    public PracticeEntryBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, (ViewDataBinding.IncludedLayouts) null, sViewsWithIds));
    }

    private PracticeEntryBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (AppCompatEditText) bindings[3], (AppCompatEditText) bindings[2], (AppCompatTextView) bindings[1]);
        ((LinearLayoutCompat) bindings[0]).setTag(null);
        this.setRootTag(root);
        this.invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0L;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Reports every variable id as set without storing anything.
        return true;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // A single bit is enough, since there is nothing to bind.
            this.dirtyFlags = 1L;
        }
        this.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
