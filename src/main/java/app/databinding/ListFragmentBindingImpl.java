/*
 * Builds the concrete binding for the list fragment layout. The public constructor walks the view
 * tree with mapBindings into a four-slot array, and the private constructor casts each slot to its
 * view type and hands the views to ListFragmentBinding. Binding state is a single dirty-flag word
 * guarded by the instance lock: invalidateAll sets it and schedules a rebind, executeBindings
 * clears it, and hasPendingBindings reports whether it is nonzero. No variables or observable
 * fields are bound, so a rebind pass only clears the flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.ns.rbkassetmanagement.R;

public class ListFragmentBindingImpl extends ListFragmentBinding {

    // View id -> index in the bindings array
    @Nullable
    public static final SparseIntArray VIEW_ID_MAP = new SparseIntArray();

    public long dirtyFlags = -1;

    public ListFragmentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Slot 0 holds the root ConstraintLayout and slots 1 to 3 come from VIEW_ID_MAP, which is
        // why the count is 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, VIEW_ID_MAP));
    }

    private ListFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (AppCompatTextView) bindings[3], (RecyclerView) bindings[2],
                (SwipeRefreshLayout) bindings[1]);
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
        VIEW_ID_MAP.put(R.id.swipe_refresh_layout, 1);
        VIEW_ID_MAP.put(R.id.recyclerview, 2);
        VIEW_ID_MAP.put(R.id.no_records_found_label, 3);
    }

}
