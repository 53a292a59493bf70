/*
 * Finds the 31 id-bearing views of a form screen plus the root ConstraintLayout, and passes them
 * in slot order to the ToolbarFormBinding constructor. It has no variables or observed fields, so
 * its only behavior is tracking whether a rebind is pending. Construction and invalidateAll set
 * mDirtyFlags to 0x1 and request a rebind; hasPendingBindings reports any non-zero value;
 * executeBindings sets it back to 0. Every read and write of the flag happens inside
 * synchronized(this), so an invalidation and a rebind on different threads cannot interleave their
 * updates.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.ns.rbkassetmanagement.R;

/**
 * Binding for layout activity_create_new_assets, as the data-binding compiler generates it: each view of the base found
 * by its id; the layout binds no expressions.
 */
public class CreateAssetBindingImpl extends ToolbarFormBinding {

    /**
     * Null because no included layouts are passed for mapBindings to resolve.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Gives each id its slot in the bindings array. Slot 0 is left for the root, so the ids run
     * from 1 to 31.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.backButton, 1);
        sViewsWithIds.put(R.id.districtLabel, 2);
        sViewsWithIds.put(R.id.errorApplicabilityButton, 3);
        sViewsWithIds.put(R.id.headerLabel, 4);
        sViewsWithIds.put(R.id.edittextBottomLinearLayout, 5);
        sViewsWithIds.put(R.id.applicabilityLabelDescribe, 6);
        sViewsWithIds.put(R.id.applicabilityLabelDetails, 7);
        sViewsWithIds.put(R.id.applicabilityLabelWhereOccurred, 8);
        sViewsWithIds.put(R.id.applicabilityProjectManagerName, 9);
        sViewsWithIds.put(R.id.applicabilityProjectName, 10);
        sViewsWithIds.put(R.id.homeButton, 11);
        sViewsWithIds.put(R.id.imageBottomLinearLayout, 12);
        sViewsWithIds.put(R.id.invalidAadharNumber, 13);
        sViewsWithIds.put(R.id.label, 14);
        sViewsWithIds.put(R.id.labelApplicability, 15);
        sViewsWithIds.put(R.id.layoutCmto, 16);
        sViewsWithIds.put(R.id.mandalLabel, 17);
        sViewsWithIds.put(R.id.noAccountDetailsText, 18);
        sViewsWithIds.put(R.id.nonApplicableProjectName, 19);
        sViewsWithIds.put(R.id.nonApplicableProjectType, 20);
        sViewsWithIds.put(R.id.noteText, 21);
        sViewsWithIds.put(R.id.projectManagerNameApplicabilityLayout, 22);
        sViewsWithIds.put(R.id.projectNameApplicabilityLayout, 23);
        sViewsWithIds.put(R.id.projectTypeApplicabilityLayout, 24);
        sViewsWithIds.put(R.id.while_an_accidentOccurredApplicabilityLayout, 25);
        sViewsWithIds.put(R.id.where_the_accidentOccurredApplicabilityLayout, 26);
        sViewsWithIds.put(R.id.wrongDescibeLayoutApplicability, 27);
        sViewsWithIds.put(R.id.toolbarIntimationPolicyApplicability, 28);
        sViewsWithIds.put(R.id.tv, 29);
        sViewsWithIds.put(R.id.tv1, 30);
        sViewsWithIds.put(R.id.tv2, 31);
    }

    /**
     * The root view, kept separately because it has no entry in the id table.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    /**
     * Field initializers run after the superclass constructor returns, so this all-ones value is
     * set before the constructor body and then overwritten with 0x1 by invalidateAll.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public CreateAssetBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Asks for 32 slots: the root at 0 plus the 31 ids in the table. Adding an id to the table
        // means growing this count and the constructor's argument list with it, or the new slot
        // falls outside the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 32, sIncludes, sViewsWithIds));
    }

    private CreateAssetBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast must match the real class of the view in that slot, or a ClassCastException is
        // thrown while the binding is built. Arguments follow the base constructor's parameter
        // order, which here matches slot order 1 to 31. The 0 passed first means no observed
        // fields.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatButton) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (com.google.android.material.textfield.TextInputEditText) bindings[5]
            , (com.google.android.material.textfield.TextInputEditText) bindings[6]
            , (com.google.android.material.textfield.TextInputEditText) bindings[7]
            , (com.google.android.material.textfield.TextInputEditText) bindings[8]
            , (com.google.android.material.textfield.TextInputEditText) bindings[9]
            , (com.google.android.material.textfield.TextInputEditText) bindings[10]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[11]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[14]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[15]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[16]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[17]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[18]
            , (androidx.appcompat.widget.AppCompatSpinner) bindings[19]
            , (androidx.appcompat.widget.AppCompatSpinner) bindings[20]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[21]
            , (com.google.android.material.textfield.TextInputLayout) bindings[22]
            , (com.google.android.material.textfield.TextInputLayout) bindings[23]
            , (com.google.android.material.textfield.TextInputLayout) bindings[24]
            , (com.google.android.material.textfield.TextInputLayout) bindings[25]
            , (com.google.android.material.textfield.TextInputLayout) bindings[26]
            , (com.google.android.material.textfield.TextInputLayout) bindings[27]
            , (androidx.appcompat.widget.Toolbar) bindings[28]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[29]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[30]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[31]
            );
        // Slot 0 always holds the root view itself.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the root's plain tag before setRootTag records this binding on it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Comes last, so the rebind it schedules sees every field assigned. It also replaces the
        // all-ones initial flag with 0x1.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites rather than ORs, since 0x1 is the only bit this class uses.
                mDirtyFlags = 0x1L;
        }
        // Requested after the lock is released, so scheduling does not hold the monitor.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts. With one flag in use, this is true from invalidation until
            // executeBindings runs.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variables are declared, so every id is rejected by returning false.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields were registered, so no change notification applies.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Nothing is written to the views; clearing the flag is what ends the pending state
            // until the next invalidateAll.
            mDirtyFlags = 0;
        }
    }
}
