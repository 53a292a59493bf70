/*
 * Binds a small layout with a previous button and a next button to PrevNextBindingBase.
 * mapBindings fills a three-slot array from the root, with btn_previous in slot 1 and btn_next in
 * slot 2. The private constructor passes slot 2 before slot 1 because the base takes buttonNext
 * first. The remaining methods only raise and clear a dirty flag, since the layout has no
 * expressions.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ns.rbkassetmanagement.R;

public class PrevNextBinding extends PrevNextBindingBase  {

    @Nullable
    public static final SparseIntArray viewIdMap;

    static {
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.btn_previous, 1);
        viewIdMap.put(R.id.btn_next, 2);
    }
    public long dirtyFlags = -1L;

    public PrevNextBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: the root at 0 plus the two buttons.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, viewIdMap));
    }

    private PrevNextBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0,
                (androidx.appcompat.widget.AppCompatButton) bindings[2],
                (androidx.appcompat.widget.AppCompatButton) bindings[1]);
        ((ConstraintLayout) bindings[0]).setTag(null);
        // Makes this binding retrievable from the root view, after the root's previous tag has
        // been cleared.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Variables are ignored, and true is returned for any id.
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
            this.dirtyFlags = 0;
        }
    }
}
