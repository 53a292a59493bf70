/*
 * Binds a group-name row with no data variables. Its views are mapped into a two-slot array and
 * handed to LabelBinding, and the flags only record whether the first pass has run.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ns.rbkassetmanagement.R;

public class GroupNameItemBinding extends LabelBinding {

    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // Slot 0 is the root RelativeLayout, so the name text view takes slot 1, matching
        // bindings[1] in the constructor.
        sViewsWithIds.put(R.id.group_name_tv, 1);
    }

    public long mDirtyFlags = -1L;

    public GroupNameItemBinding(@Nullable final DataBindingComponent bindingComponent, @NonNull final View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, null, sViewsWithIds));
    }

    private GroupNameItemBinding(final DataBindingComponent bindingComponent, final View root, final Object[] bindings) {
        super(bindingComponent, root, 0,
                (AppCompatTextView) bindings[1]
        );
        ((RelativeLayout) bindings[0]).setTag(null);
        setRootTag(root);
        // Marks the binding dirty, so a pending-bindings check reports work until executeBindings
        // resets the flags.
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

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
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    /**
     * No observable fields are registered (count 0), so every change report is declined.
     */
    @Override
    public boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

}
