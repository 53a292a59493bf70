/*
 * Binds a layout that declares no variables: a label, a spinner, a list and two buttons are found
 * by id and passed to the base class, with the NestedScrollView as root. After that,
 * executeBindings only clears the flag that invalidateAll set. With no observed fields,
 * onFieldChange always returns false.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ns.rbkassetmanagement.R;

public class SoilTestResultBindingImpl extends PbFragmentAddSoilTestResultBinding {

    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        // Slots 1 to 5 are found by view id; slot 0 is the tagged NestedScrollView root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.farmerNameTv, 1);
        sViewsWithIds.put(R.id.farmerNameSpinner, 2);
        sViewsWithIds.put(R.id.soilTestResultFormRv, 3);
        sViewsWithIds.put(R.id.btnUpdateSoilTestResult, 4);
        sViewsWithIds.put(R.id.btnAddResult, 5);
    }

    public long dirtyFlags = -1;

    public SoilTestResultBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, (ViewDataBinding.IncludedLayouts) null, sViewsWithIds));
    }

    private SoilTestResultBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (AppCompatButton) bindings[5], (AppCompatButton) bindings[4], (AppCompatSpinner) bindings[2], (AppCompatTextView) bindings[1], (NestedScrollView) bindings[0], (RecyclerView) bindings[3]);
        // Clears the root's binding tag once mapBindings has used it to find the view.
        this.scrollContainer.setTag(null);
        this.setRootTag(root);
        this.invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0L;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Reports every variable id as set without storing anything.
        return true;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // A single bit is enough, since executeBindings has nothing to apply.
            this.dirtyFlags = 1L;
        }
        this.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
