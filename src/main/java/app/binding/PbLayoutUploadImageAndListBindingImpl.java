/*
 * Concrete binding that maps the upload layout's views into slots, passes them to the abstract
 * base, and tracks pending work with a single dirty bit. The constructor sets that bit through
 * invalidateAll, which also asks the framework to schedule a rebind. executeBindings later clears
 * the bit, and hasPendingBindings reports whether that has happened yet.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ns.rbkassetmanagement.R;

/**
 * Binding for the upload-image-and-list layout. It has no variables, and the attendance form
 * includes it.
 */
public class PbLayoutUploadImageAndListBindingImpl extends PbLayoutUploadImageAndListBinding {

    /**
     * Maps each view id to the index its view takes in the array that mapBindings returns.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Ids take slots 1 and 2. Slot 0 is the ConstraintLayout root, for 3 slots in total.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.btnImageUpload, 1);
        sViewsWithIds.put(R.id.imagePreviewList, 2);
    }
    /**
     * Starts with every bit set; the constructor's invalidateAll narrows it to 0x1.
     */
    public long mDirtyFlags = -1L;

    public PbLayoutUploadImageAndListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root into an array of 3 slots, using sViewsWithIds to place the views
        // that carry ids; the null argument means there are no included layouts.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }

    private PbLayoutUploadImageAndListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments are passed in the base constructor's order, not slot order, so the root slot 0
        // goes second.
        super(bindingComponent, root, 0
            ,(android.widget.RelativeLayout) bindings[1]
            ,(androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            ,(androidx.recyclerview.widget.RecyclerView) bindings[2]
            );
        // Clears the tag on the mapped root container now that mapping has read it.
        this.toolbarContainer.setTag(null);
        // Attaches this binding to the root view so later binding lookups on that view return it.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x1 is the only bit.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Example: right after construction mDirtyFlags is 1, so this returns true; once
            // executeBindings sets it to 0, it returns false.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Every id reports as set and no value is kept.
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, since the constructor passed 0 as the local field
        // count, so nothing here triggers a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        // Nothing to bind. Clearing the flags ends the pending state.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
