/*
 * Binds the running-activities layout, which has no binding expressions. It maps the scroll view,
 * recycler and error text into the superclass fields and keeps only the dirty-flag bookkeeping.
 * invalidateAll sets bit 0x1 and executeBindings clears it, so hasPendingBindings returns true
 * only between those two calls.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ns.rbkassetmanagement.R;

public class RunningActivitiesBinding extends PbFragmentRunningActivitesBinding {

    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;

    static {
        // Slot 0 is the root FrameLayout and is not listed; slots 1 to 3 come from these ids.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.nsv, 1);
        sViewsWithIds.put(R.id.runningActivitiesRv, 2);
        sViewsWithIds.put(R.id.errMsg, 3);
    }

    public long mDirtyFlags = -1L;

    public RunningActivitiesBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 4 is the size of the bindings array: the root in slot 0 and the three id-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }

    private RunningActivitiesBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 0 means nothing is observed, which is why onFieldChange returns false.
        super(bindingComponent, root, 0,
                (androidx.appcompat.widget.AppCompatTextView) bindings[3],
                (androidx.core.widget.NestedScrollView) bindings[1],
                (androidx.recyclerview.widget.RecyclerView) bindings[2]);
        ((android.widget.FrameLayout) bindings[0]).setTag(null);
        // Tags the root so a later bind on the same view can find this binding instead of creating
        // another.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x1 is the only bit this binding uses.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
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
            mDirtyFlags = 0;
        }
    }

}
