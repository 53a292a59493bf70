/*
 * Inflates an enrollment form layout whose views are found by id, plus one nested binding for an
 * included bottom panel in slot 2. The form binds no data of its own, so it only tracks two dirty
 * bits: 0x2 for a full rebind and 0x1 for a change reported by the included binding. Each
 * operation acts on this binding first and then on includedPanel, whose pending work also counts
 * as pending here.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ns.rbkassetmanagement.R;

/**
 * Form binding that contains one included layout, includedPanel. Invalidation, pending checks,
 * lifecycle owner and execution are all passed on to it.
 */
public class EnrollmentFormBindingImpl extends EnrollmentFormBaseBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Sized 28 to match the slot count passed to mapBindings. setIncludes records that the
        // view in slot 1 holds an include of enrollment_bottom_layout, whose binding goes into
        // slot 2.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(28);
        sIncludes.setIncludes(1, 
            new String[] {"enrollment_bottom_layout"},
            new int[] {2},
            new int[] {R.layout.enrollment_bottom_layout});
        // Fills slots 3 to 27. Slot 0, the root ScrollView, and slot 1, the include's parent, are
        // not listed here.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.fnamelayout, 3);
        sViewsWithIds.put(R.id.fname_edittext, 4);
        sViewsWithIds.put(R.id.lnamelayout, 5);
        sViewsWithIds.put(R.id.lname_edittext, 6);
        sViewsWithIds.put(R.id.gender_spinner, 7);
        sViewsWithIds.put(R.id.designation_spinner, 8);
        sViewsWithIds.put(R.id.postTypeLabel, 9);
        sViewsWithIds.put(R.id.postTypeSpinner, 10);
        sViewsWithIds.put(R.id.cfmsLabel, 11);
        sViewsWithIds.put(R.id.cfmsLayout, 12);
        sViewsWithIds.put(R.id.cfmsEdittext, 13);
        sViewsWithIds.put(R.id.aadharLabel, 14);
        sViewsWithIds.put(R.id.aadharLayout, 15);
        sViewsWithIds.put(R.id.aadharEdittext, 16);
        sViewsWithIds.put(R.id.employeeIdLayout, 17);
        sViewsWithIds.put(R.id.employeeid_edittext, 18);
        sViewsWithIds.put(R.id.employee_dob, 19);
        sViewsWithIds.put(R.id.employeeQualificationLayout, 20);
        sViewsWithIds.put(R.id.employeequalification_edittext, 21);
        sViewsWithIds.put(R.id.emailLayout, 22);
        sViewsWithIds.put(R.id.email_edittext, 23);
        sViewsWithIds.put(R.id.addressLayout, 24);
        sViewsWithIds.put(R.id.address_edittext, 25);
        sViewsWithIds.put(R.id.pincodeLayout, 26);
        sViewsWithIds.put(R.id.pincode_edittext, 27);
    }

    public EnrollmentFormBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 28, sIncludes, sViewsWithIds));
    }
    private EnrollmentFormBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 1 local field, the slot that onFieldChange sees as id 0. bindings[2] must be the
        // included layout's binding, or the cast to PrevNextBindingBase fails.
        super(bindingComponent, root, 1
            , (com.google.android.material.textfield.TextInputEditText) bindings[16]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[14]
            , (com.google.android.material.textfield.TextInputLayout) bindings[15]
            , (com.google.android.material.textfield.TextInputEditText) bindings[25]
            , (com.google.android.material.textfield.TextInputLayout) bindings[24]
            , (PrevNextBindingBase) bindings[2]
            , (com.google.android.material.textfield.TextInputEditText) bindings[13]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[11]
            , (com.google.android.material.textfield.TextInputLayout) bindings[12]
            , (androidx.appcompat.widget.AppCompatSpinner) bindings[8]
            , (com.google.android.material.textfield.TextInputEditText) bindings[23]
            , (com.google.android.material.textfield.TextInputLayout) bindings[22]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[19]
            , (com.google.android.material.textfield.TextInputLayout) bindings[17]
            , (com.google.android.material.textfield.TextInputLayout) bindings[20]
            , (com.google.android.material.textfield.TextInputEditText) bindings[18]
            , (com.google.android.material.textfield.TextInputEditText) bindings[21]
            , (com.google.android.material.textfield.TextInputEditText) bindings[4]
            , (com.google.android.material.textfield.TextInputLayout) bindings[3]
            , (androidx.appcompat.widget.AppCompatSpinner) bindings[7]
            , (com.google.android.material.textfield.TextInputEditText) bindings[6]
            , (com.google.android.material.textfield.TextInputLayout) bindings[5]
            , (com.google.android.material.textfield.TextInputEditText) bindings[27]
            , (com.google.android.material.textfield.TextInputLayout) bindings[26]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
            , (androidx.appcompat.widget.AppCompatSpinner) bindings[10]
            );
        // Registers includedPanel as contained in this binding, so its rebind requests are routed
        // through this one.
        setContainedBinding(this.includedPanel);
        ((android.widget.ScrollView) bindings[0]).setTag(null);
        ((androidx.appcompat.widget.LinearLayoutCompat) bindings[1]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Resetting to 0x2 drops a pending 0x1, which loses nothing, because executeBindings does the
     * same work for either bit.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        includedPanel.invalidateAll();
        requestRebind();
    }

    /**
     * Example: with this binding's flags at 0 but includedPanel holding a change, this still
     * returns true.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (includedPanel.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Returns true for any id and stores nothing; the form has no variables of its own.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        return true;
    }

    /**
     * Both bindings then observe under the same lifecycle owner.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        includedPanel.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Only local field 0, the included binding, is watched; any other id reports no change.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeEnrollmentBottom((PrevNextBindingBase) object, fieldId);
        }
        return false;
    }
    /**
     * A non-zero fieldId, meaning a single property of the panel, returns false and is left to the
     * panel. The whole-binding case sets 0x1 and returns true, which asks for a rebind.
     */
    private boolean onChangeEnrollmentBottom(PrevNextBindingBase EnrollmentBottom, int fieldId) {
        // field id 0 stands for a change of the whole included binding
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    /**
     * Clears both bits; executeBindingsOn then runs includedPanel's pending bindings, so the
     * parent's pass precedes the child's.
     */
    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        executeBindingsOn(includedPanel);
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
