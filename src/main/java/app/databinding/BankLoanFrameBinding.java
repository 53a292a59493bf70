/*
 * Binds a layout whose root ConstraintLayout holds a single FrameLayout container. The public
 * constructor collects the root and container into a two-slot array, hands the container to the
 * base type, tags the root with this binding and requests a first pass. With no variables or
 * observed fields, a dirty-flag word is the only state: invalidateAll sets it, executeBindings
 * clears it and hasPendingBindings reports it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ns.rbkassetmanagement.R;

public class BankLoanFrameBinding extends BankLoanFrameBindingBase {

    @Nullable
    public static final SparseIntArray viewIds;

    /**
     * All bits are set until the constructor's invalidateAll replaces the value with 1.
     */
    public long dirtyFlags = -1L;

    static {
        viewIds = new SparseIntArray();
        viewIds.put(R.id.fl_bank_loan_container_activity, 1);
    }


    public BankLoanFrameBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The size 2 covers the root in slot 0 plus the one id mapped to slot 1; a higher slot
        // index would fall outside the array.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, null, viewIds));
    }

    private BankLoanFrameBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root, Object[] bindings) {
        super(bindingComponent, root, 0, (FrameLayout) bindings[1]);
        ((ConstraintLayout) bindings[0]).setTag(null);

        // Stores this binding in the root's tag so DataBindingUtil can look it up from the view
        // later.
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
