/*
 * Binds the add-sub-activity form layout to its views without any data variables. The public
 * constructor maps the inflated hierarchy into an eight-slot array, the private one passes the
 * typed views to TextInputFormBinding, and the dirty-flag methods only track whether the first
 * binding pass has run.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputLayout;
import com.ns.rbkassetmanagement.R;

public class AddSubActivityBinding extends TextInputFormBinding {

    /**
     * Maps each layout view id to its slot in the bindings array; slot 0 is the root
     * ConstraintLayout, which the constructor reads on its own.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.glStart, 1);
        sViewsWithIds.put(R.id.glEnd, 2);
        sViewsWithIds.put(R.id.activityName, 3);
        sViewsWithIds.put(R.id.label, 4);
        sViewsWithIds.put(R.id.tiletActivityName, 5);
        sViewsWithIds.put(R.id.etActivityName, 6);
        sViewsWithIds.put(R.id.btnAddNewSubActivity, 7);
    }

    /**
     * Starts at -1 (every bit set), but the constructor's invalidateAll replaces it with 0x1.
     */
    public long mDirtyFlags = -1L;

    public AddSubActivityBinding(@Nullable final DataBindingComponent bindingComponent, @NonNull final View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, null, sViewsWithIds));
    }

    private AddSubActivityBinding(final DataBindingComponent bindingComponent, final View root, final Object[] bindings) {
        // The slot numbers must match sViewsWithIds: for example, etActivityName is stored at 6,
        // so bindings[6] is passed as the edit text, and a mismatch would make the casts fail.
        super(bindingComponent, root, 0,
                (AppCompatTextView) bindings[3],
                (AppCompatButton) bindings[7],
                (AppCompatEditText) bindings[6],
                (Guideline) bindings[2],
                (Guideline) bindings[1],
                (AppCompatTextView) bindings[4],
                (TextInputLayout) bindings[5]
        );
        ((ConstraintLayout) bindings[0]).setTag(null);
        setRootTag(root);
        // Sets the one dirty bit, so hasPendingBindings reports true until the first
        // executeBindings clears it.
        invalidateAll();
    }

    /**
     * With no bound expressions, a binding pass only resets the flags to 0.
     */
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

    @Override
    public boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        return false;
    }

    /**
     * No variable is held here, so nothing is stored for the given id.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

}
