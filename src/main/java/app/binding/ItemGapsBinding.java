/*
 * Concrete binding for a LinearLayoutCompat row holding a label, a TextInputLayout and an edit
 * text, with no bound variables. The public constructor lets ViewDataBinding.mapBindings fill a
 * 4-slot array via viewIdMap. The private constructor passes slots 1, 3 and 2 to
 * ItemGapsBindingBase in the label, edit text, input layout order that constructor takes. The
 * dirty flags only track the initial rebind.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputLayout;
import com.ns.rbkassetmanagement.R;

public class ItemGapsBinding extends ItemGapsBindingBase  {

    // view ids mapped to their index in the bindings array
    @Nullable
    public static final SparseIntArray viewIdMap;
    static {
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.itemGapsLabel, 1);
        viewIdMap.put(R.id.itemtilGaps, 2);
        viewIdMap.put(R.id.itemetGaps, 3);
    }

    /**
     * The all-ones start keeps hasPendingBindings true until invalidateAll and then
     * executeBindings have run.
     */
    public long mDirtyFlags = -1L;
    
    public ItemGapsBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, viewIdMap));
    }

    private ItemGapsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // bindings[3] holds itemetGaps and bindings[2] itemtilGaps, which is why the indexes are
        // out of order.
        super(bindingComponent, root, 0, (AppCompatTextView) bindings[1]
            , (AppCompatEditText) bindings[3]
            , (TextInputLayout) bindings[2]
            );
        ((LinearLayoutCompat) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Nothing is bound, so clearing the flags is the whole pass.
            mDirtyFlags = 0;
        }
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
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // Schedules executeBindings so the pending state set above is cleared on the next pass.
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
