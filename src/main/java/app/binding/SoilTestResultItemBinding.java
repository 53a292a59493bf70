/*
 * Binds a soil-test result list row. It resolves an 11-slot view array (the root ConstraintLayout
 * plus ten views mapped by id) and passes the ten views to ListItemBinding. The layout has no
 * variables or binding expressions. The single dirty bit is only set by invalidateAll, reported by
 * hasPendingBindings and cleared by executeBindings, and setVariable reports success without
 * storing anything.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ns.rbkassetmanagement.R;

public class SoilTestResultItemBinding extends ListItemBinding {
@Nullable
public static final android.util.SparseIntArray sViewsWithIds;

                static {

                // The ids fill slots 1 to 10, and slot 0 is the root. Every view reaches the base
                // class through one of these id mappings.
                sViewsWithIds = new android.util.SparseIntArray();
                sViewsWithIds.put(R.id.icSurvey, 1);
                sViewsWithIds.put(R.id.soilTestResultIdTv, 2);
                sViewsWithIds.put(R.id.btnEditSoilTestResult, 3);
                sViewsWithIds.put(R.id.farmerLabel, 4);
                sViewsWithIds.put(R.id.farmerNameTv, 5);
                sViewsWithIds.put(R.id.soilTypeLabel, 6);
                sViewsWithIds.put(R.id.soilTypeTv, 7);
                sViewsWithIds.put(R.id.divider, 8);
                sViewsWithIds.put(R.id.viewSoilResultDetailsTV, 9);
                sViewsWithIds.put(R.id.btnDeleteSoilTestResult, 10);
                }

                public SoilTestResultItemBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
                // There are no included layouts, so null is passed. The array holds 11 slots: the
                // root plus the ten id-mapped views.
                this(bindingComponent, root, mapBindings(bindingComponent, root, 11, null, sViewsWithIds));
                }
                private SoilTestResultItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
                // A local field count of 0 means nothing is observed, which is why onFieldChange
                // always returns false.
                super(bindingComponent, root, 0
                        , (androidx.appcompat.widget.AppCompatImageButton) bindings[10]
                        , (androidx.appcompat.widget.AppCompatImageButton) bindings[3]
                        , (android.view.View) bindings[8]
                        , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
                        , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
                        , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
                        , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
                        , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
                        , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
                        , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
                );
                ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
                // Associates this binding with the row's root view, so that a later lookup for
                // that view returns this instance.
                setRootTag(root);
                invalidateAll();
                }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only flag in the mapping below. Assigning it replaces the all-ones
                // initial value with a single full-invalidation bit.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means pending. That holds from construction until the first
            // executeBindings clears the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Returns true for any variable id and ignores the value, so a caller never sees an
        // unmatched variable reported for this row.
        return variableSet;
    }


    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // There are no expressions to apply, so a binding pass only resets the flags under the
            // lock.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
