/*
 * Binding for a layout with only the toolbar mapped. It fills two slots, passes the toolbar to
 * ToolbarBinding, tags the root and schedules one pass that has nothing to update. Its dirty flag,
 * declared at the end of the class, is set by invalidateAll and cleared by executeBindings, both
 * under the instance lock.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ns.rbkassetmanagement.R;

/**
 * Holds the root and the toolbar. There are no variables and nothing to bind.
 */
public class PbActivity4Week3BindingImpl extends ToolbarBinding {
@Nullable
public static final android.util.SparseIntArray sViewsWithIds;

                static {

                sViewsWithIds = new android.util.SparseIntArray();
                // mapBindings finds the toolbar by this id and puts it in slot 1.
                sViewsWithIds.put(R.id.toolbar, 1);
                }

                public PbActivity4Week3BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
                // Two slots: 0 is the root and 1 is the toolbar.
                this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, sViewsWithIds));
                }
                /**
                 * The root's plain tag is cleared before setRootTag records this binding on the
                 * root.
                 */
                private PbActivity4Week3BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
                super(bindingComponent, root, 0
                        , (androidx.appcompat.widget.Toolbar) bindings[1]
                );
                ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
                setRootTag(root);
                // Sets the flag and requests the first pass.
                invalidateAll();
                }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // hasPendingBindings reports true from here until executeBindings clears it.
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
        // The id and the value are ignored and true is returned, so setting any variable reports
        // success.
        boolean variableSet = true;
        return variableSet;
    }


    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observables are watched, so a field change never leads to a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        // With no expressions, binding only clears the flag.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
