/*
 * Concrete binding for the group form layout. It resolves views into a 10-slot array using an
 * id-to-slot table and hands them to AbstractGroupFormBinding. It then tracks a single dirty-flag
 * word. invalidateAll sets the word and schedules a rebind, hasPendingBindings reports whether any
 * bit is set, and executeBindings clears it. No binding expressions are applied, so a rebind
 * changes no views. The click handler is stored through setClickHandler, but setVariable with id 9
 * only casts the value.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ns.rbkassetmanagement.R;

public class GroupCreateBinding extends AbstractGroupFormBinding {
@Nullable
public static final android.util.SparseIntArray sViewsWithIds;

                static {

                // Maps a view id to its slot in the bindings array. Slot 0 is reserved for the
                // root RelativeLayout, so the ids occupy slots 1 to 9.
                sViewsWithIds = new android.util.SparseIntArray();
                sViewsWithIds.put(R.id.lytConstraintFarmer, 1);
                sViewsWithIds.put(R.id.create_group_label, 2);
                sViewsWithIds.put(R.id.group_label, 3);
                sViewsWithIds.put(R.id.groupSelect, 4);
                sViewsWithIds.put(R.id.selectedFarmersRv, 5);
                sViewsWithIds.put(R.id.farmerSearch, 6);
                sViewsWithIds.put(R.id.farmersRv, 7);
                sViewsWithIds.put(R.id.no_records_msg, 8);
                sViewsWithIds.put(R.id.btnSaveEdit, 9);
                }

                public GroupCreateBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
                // mapBindings walks the root's view tree and fills a 10-element array: one slot
                // for the root plus nine id-mapped views. There are no included layouts, hence
                // null.
                this(bindingComponent, root, mapBindings(bindingComponent, root, 10, null, sViewsWithIds));
                }
                private GroupCreateBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
                // A local field count of 0 means no observables are registered, which is why
                // onFieldChange always returns false. Each cast index matches the slot assigned to
                // that view's id in sViewsWithIds.
                super(bindingComponent, root, 0
                        , (androidx.appcompat.widget.AppCompatButton) bindings[9]
                        , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
                        , (androidx.appcompat.widget.AppCompatEditText) bindings[6]
                        , (androidx.recyclerview.widget.RecyclerView) bindings[7]
                        , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
                        , (androidx.appcompat.widget.AppCompatSpinner) bindings[4]
                        , (androidx.appcompat.widget.LinearLayoutCompat) bindings[1]
                        , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
                        , (androidx.recyclerview.widget.RecyclerView) bindings[5]
                );
                ((android.widget.RelativeLayout) bindings[0]).setTag(null);
                // Attaches this binding to the root view, so later lookups of the binding for that
                // view return this instance.
                setRootTag(root);
                // Runs last, once all fields are set, so the scheduled rebind sees a fully built
                // object.
                invalidateAll();
                }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. 0x2 is the "null" flag in the mapping below and marks a
                // full invalidation, replacing the initial all-ones value.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending. Right after construction the value is 0x2, so this
            // returns true until executeBindings runs.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 9 is the clickHandler variable. The cast throws ClassCastException for a value of
        // another type, yet the method still returns true without keeping the value.
        if (9 == variableId) {
            // the handler is only type-checked, not stored
            app.farmer.viewmodel.FarmerViewModel clickHandler = (app.farmer.viewmodel.FarmerViewModel) variable;
        }
        else {
            // Unknown ids return false, letting the caller report that this layout has no such
            // variable.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setClickHandler(@Nullable app.farmer.viewmodel.FarmerViewModel ClickHandler) {
        // Sets only the field; no dirty bit, property notification or rebind follows.
        // executeBindings never reads the handler anyway.
        this.mClickHandler = ClickHandler;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }


    @Override
    public void executeBindings() {
        synchronized(this) {
            // With nothing to apply, running bindings reduces to clearing the flags under the same
            // lock used by invalidateAll.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): clickHandler
        flag 1 (0x2L): null
    flag mapping end*/
}
