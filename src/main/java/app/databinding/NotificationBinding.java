/*
 * Binds a layout with a toolbar and a RecyclerView under a LinearLayoutCompat root into
 * ToolbarRecyclerBindingBase. viewIds assigns slots 1 and 2, mapBindings fills three slots, and
 * the private constructor passes both views to the base. A single dirty bit is used: invalidateAll
 * sets it and executeBindings clears it, under the instance lock.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ns.rbkassetmanagement.R;

public class NotificationBinding extends ToolbarRecyclerBindingBase  {

    @Nullable
    public static final android.util.SparseIntArray viewIds = new android.util.SparseIntArray();
    static {
        viewIds.put(R.id.toolbar_notification, 1);
        viewIds.put(R.id.notificationRv, 2);
    }

    public NotificationBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, viewIds));
    }
    private NotificationBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The base expects the RecyclerView (slot 2) before the Toolbar (slot 1). Swapping the
        // casts would throw ClassCastException.
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (androidx.appcompat.widget.Toolbar) bindings[1]
            );
        ((androidx.appcompat.widget.LinearLayoutCompat) bindings[0]).setTag(null);
        setRootTag(root);
        // Leaves the flags at 0x1, so the first executeBindings is pending.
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
        // Returns true for any id; nothing is stored.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
