/*
 * Binds the feedback screen's layout. Eleven ids are resolved into a twelve-slot array whose slot
 * 0 is the root RelativeLayout, and the views are handed by position to ActivityFeedbackBinding.
 * The dirty flag only marks whether a rebind is pending.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ns.rbkassetmanagement.R;

/**
 * Binding for a layout with no variables. The 11 mapped views go to ActivityFeedbackBinding, and
 * executeBindings only clears the dirty flag.
 */
public class FeedbackBinding extends ActivityFeedbackBinding {
    /**
     * Slot numbers follow layout order, from the toolbar at 1 to the send button at 11.
     */
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.toolbar_feedback, 1);
        sViewsWithIds.put(R.id.parent_layout, 2);
        sViewsWithIds.put(R.id.tv_title1, 3);
        sViewsWithIds.put(R.id.spinner_issue, 4);
        sViewsWithIds.put(R.id.tv_title2, 5);
        sViewsWithIds.put(R.id.spinner_infrastructure, 6);
        sViewsWithIds.put(R.id.tv_title3, 7);
        sViewsWithIds.put(R.id.spinner_condition, 8);
        sViewsWithIds.put(R.id.feedback_edittext_layout, 9);
        sViewsWithIds.put(R.id.feedback_edittext, 10);
        sViewsWithIds.put(R.id.send_button, 11);
    }
    /**
     * The constructor's invalidateAll overwrites this with 0x1; any nonzero value means a rebind
     * is pending.
     */
    public long mDirtyFlags = -1L;
    public FeedbackBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, null, sViewsWithIds));
    }
    /**
     * Arguments go in the superclass's order, not slot order: the edit text from slot 10 comes
     * first, and the toolbar from slot 1 is eighth.
     */
    private FeedbackBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.google.android.material.textfield.TextInputEditText) bindings[10]
            , (com.google.android.material.textfield.TextInputLayout) bindings[9]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[2]
            , (androidx.appcompat.widget.AppCompatButton) bindings[11]
            , (androidx.appcompat.widget.AppCompatSpinner) bindings[8]
            , (androidx.appcompat.widget.AppCompatSpinner) bindings[6]
            , (androidx.appcompat.widget.AppCompatSpinner) bindings[4]
            , (androidx.appcompat.widget.Toolbar) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[7]
            );
        ((android.widget.RelativeLayout) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Marks everything dirty and asks the library to schedule executeBindings.
     */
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
        // unused
        return true;
    }

    /**
     * No observable fields are registered, since localFieldCount is 0, so this never reports a
     * change.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Clears the flag under the same lock that hasPendingBindings reads it with.
     */
    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
