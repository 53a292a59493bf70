/*
 * Concrete binding for the entry form described by AgroDiseaseBaseBinding. The public constructor
 * maps the view tree into a 12-slot array using sViewsWithIds. The private constructor casts each
 * slot to its widget type and passes the views in the superclass's parameter order. It then clears
 * the root ConstraintLayout's tag, tags the root and calls invalidateAll. Pending work is one
 * dirty-flag word under the instance lock: invalidateAll sets it to 0x1 and requests a rebind, and
 * executeBindings resets it to 0.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ns.rbkassetmanagement.R;

public class PestEntryBinding extends AgroDiseaseBaseBinding {

    /**
     * The ids map to indexes 1 to 11. Index 0 is the root ConstraintLayout that the private
     * constructor casts.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.glStart, 1);
        sViewsWithIds.put(R.id.glEnd, 2);
        sViewsWithIds.put(R.id.diseaseLabel, 3);
        sViewsWithIds.put(R.id.tvOne, 4);
        sViewsWithIds.put(R.id.ivDeleteDisease, 5);
        sViewsWithIds.put(R.id.spinnerDisease, 6);
        sViewsWithIds.put(R.id.diseaseTv, 7);
        sViewsWithIds.put(R.id.tvTwo, 8);
        sViewsWithIds.put(R.id.etTotalNumber, 9);
        sViewsWithIds.put(R.id.btnAddpest, 10);
        sViewsWithIds.put(R.id.btnSaveAgro, 11);
    }
    public long mDirtyFlags = -1L;

    public PestEntryBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 12 slots cover the root at index 0 plus the eleven indexed ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, null, sViewsWithIds));
    }

    private PestEntryBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The order follows AgroDiseaseBaseBinding's parameters, not the index order. bindings[10]
        // (btnAddpest) comes first, and glEnd at bindings[2] comes before glStart at bindings[1].
        super(bindingComponent, root, 0
            ,(androidx.appcompat.widget.LinearLayoutCompat) bindings[10]
            ,(androidx.appcompat.widget.AppCompatButton) bindings[11]
            ,(androidx.appcompat.widget.AppCompatTextView) bindings[3]
            ,(androidx.appcompat.widget.AppCompatTextView) bindings[7]
            ,(androidx.appcompat.widget.AppCompatEditText) bindings[9]
            ,(androidx.constraintlayout.widget.Guideline) bindings[2]
            ,(androidx.constraintlayout.widget.Guideline) bindings[1]
            ,(androidx.appcompat.widget.AppCompatImageView) bindings[5]
            ,(androidx.appcompat.widget.AppCompatSpinner) bindings[6]
            ,(androidx.appcompat.widget.AppCompatTextView) bindings[4]
            ,(androidx.appcompat.widget.AppCompatTextView) bindings[8]
            );
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
        setRootTag(root);
        // This call comes last, so the rebind request happens only after every field is assigned.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x1L;
        }
        // requestRebind schedules a binding pass, which eventually reaches executeBindings below.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // The result is true from construction until executeBindings runs, because
            // invalidateAll leaves the flag at 0x1.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any variable id is reported as set.
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // This returns false for every change. With localFieldCount 0, no field is registered to
        // trigger it.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Resetting the flag under the lock is the whole binding pass. No view values are
            // written.
            mDirtyFlags = 0;
        }
    }
}
