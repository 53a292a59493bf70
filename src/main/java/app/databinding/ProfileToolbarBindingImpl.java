/*
 * Creates the concrete binding for a profile toolbar layout on top of AvatarBinding. It maps six
 * view slots and passes four of them up as constructor arguments. invalidateAll marks the binding
 * dirty and requests a rebind, executeBindings clears the flag under the instance lock, and no
 * variables or fields are bound.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.ns.rbkassetmanagement.R;

public class ProfileToolbarBindingImpl extends AvatarBinding {

    // View id -> index in the bindings array
    @Nullable
    public static final SparseIntArray VIEW_ID_MAP = new SparseIntArray();

    public long dirtyFlags = -1;

    public ProfileToolbarBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // VIEW_ID_MAP fills slots 2 to 5. Slots 0 and 1 have no id entry here; they hold the root
        // ConstraintLayout and a LinearLayout whose tags the private constructor clears.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, VIEW_ID_MAP));
    }

    private ProfileToolbarBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow AvatarBinding's parameter order, so slot 4 (avatar) goes first and slot
        // 2 (toolbar_avatar) goes third.
        super(bindingComponent, root, 0, (AppCompatImageView) bindings[4], (AppCompatButton) bindings[5],
                (Toolbar) bindings[2], (AppCompatImageView) bindings[3]);
        ((ConstraintLayout) bindings[0]).setTag(null);
        ((LinearLayout) bindings[1]).setTag(null);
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
        VIEW_ID_MAP.put(R.id.toolbar_avatar, 2);
        VIEW_ID_MAP.put(R.id.white_circle, 3);
        VIEW_ID_MAP.put(R.id.avatar, 4);
        VIEW_ID_MAP.put(R.id.camera, 5);
    }

}
