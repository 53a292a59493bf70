/*
 * Binds a logout screen: a select-all checkbox, a RecyclerView and a logout button under a
 * ConstraintLayout root. The constructor collects them into a four-slot array and passes them to
 * ActivitySurveyBinding in button, list, checkbox order. It then tags the root with this binding
 * and requests the first pass through invalidateAll. No variables or observables exist, so the
 * only runtime state is the dirty flag that invalidateAll sets and executeBindings clears.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ns.rbkassetmanagement.R;

public class LogoutListBinding extends ActivitySurveyBinding {

    @Nullable
    public static final SparseIntArray viewIds;

    public long dirtyFlags = -1L;

    static {
        viewIds = new SparseIntArray();
        viewIds.put(R.id.select_all_checkbox, 1);
        viewIds.put(R.id.recyclerview, 2);
        viewIds.put(R.id.logout, 3);
    }


    public LogoutListBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The size 4 covers the root in slot 0 and the three mapped ids in slots 1 to 3.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, viewIds));
    }

    private LogoutListBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root, Object[] bindings) {
        super(bindingComponent, root, 0, (AppCompatButton) bindings[3], (RecyclerView) bindings[2], (AppCompatCheckBox) bindings[1]);
        ((ConstraintLayout) bindings[0]).setTag(null);

        setRootTag(root);

        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1L;
        }

        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Returns true from construction until the first executeBindings, and again after each
            // invalidateAll.
            if (dirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;

        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }

    }

}
