/*
 * Binds the add-result layout: it maps seven views into the superclass fields and turns editing of
 * two of them on or off from one nullable Boolean. Dirty bits track pending work. Bit 0x1 means
 * the editable value changed, and bit 0x2 is the full-invalidate bit set during construction.
 * setEditable, or setVariable with id 10, sets the value and asks for a rebind. executeBindings
 * then takes and clears the bits under the lock, and applies the value only when one of the two
 * bits is set.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ns.rbkassetmanagement.R;

public class AddResultBinding extends AbstractEditBinding {

    /**
     * Maps layout view ids to slots in the bindings array for views without binding tags. Slots 0
     * to 2 are found by their tags, and the constructor clears those tags afterwards.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.number_of_farmers_participated_et, 3);
        sViewsWithIds.put(R.id.addFieldsRv, 4);
        sViewsWithIds.put(R.id.btnUpdate, 5);
        sViewsWithIds.put(R.id.btnAddResult, 6);
    }

    /**
     * Starts with every bit set; the constructor's invalidateAll replaces it with 0x2.
     */
    public long mDirtyFlags = -1L;

    public AddResultBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 7 is the size of the bindings array, covering slots 0 through 6 as the private
        // constructor casts them.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
    }

    private AddResultBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0,
                (androidx.recyclerview.widget.RecyclerView) bindings[4],
                (androidx.appcompat.widget.AppCompatButton) bindings[6],
                (androidx.appcompat.widget.AppCompatButton) bindings[5],
                (androidx.appcompat.widget.AppCompatEditText) bindings[2],
                (androidx.appcompat.widget.AppCompatTextView) bindings[1],
                (androidx.appcompat.widget.AppCompatEditText) bindings[3]
        );
        // mapBindings found these views by their binding tags; once the references are stored, the
        // tags are cleared.
        this.dateOfFieldDayTv.setTag(null);
        this.costOfCultivationDetailsEt.setTag(null);
        ((android.widget.RelativeLayout) bindings[0]).setTag(null);
        setRootTag(root);
        // Schedules the first executeBindings, so a binding that never receives a value still
        // applies the null editable state, which counts as false.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns instead of ORing, so 0x2 replaces any pending bits; 0x2 falls inside the 0x3
            // mask, so the next pass re-applies editability.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 10 is the id of the editable variable; any other id returns false so the caller knows
        // this binding does not hold it.
        if (10 == variableId) {
            setEditable((Boolean) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setEditable(@Nullable Boolean isEditable) {
        this.mIsEditable = isEditable;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        // Observers of this binding learn that property 10 changed; requestRebind then schedules
        // executeBindings to apply it to the views.
        notifyPropertyChanged(10);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Reading and clearing in one locked block means a setEditable that runs meanwhile
            // sets a fresh bit for the next pass, and that bit is not wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean isEditable = this.mIsEditable;

        boolean isEditableJavaLangBooleanFalse = false;

        if ((dirtyFlags & 0x3L) != 0) {
            // safeUnbox maps a null Boolean to false. Example: with flags 0x2 and mIsEditable
            // still null, both views end up disabled.
            isEditableJavaLangBooleanFalse = androidx.databinding.ViewDataBinding.safeUnbox(isEditable);
        }
        if ((dirtyFlags & 0x3L) != 0) {
            this.dateOfFieldDayTv.setEnabled(isEditableJavaLangBooleanFalse);
            this.costOfCultivationDetailsEt.setEnabled(isEditableJavaLangBooleanFalse);
            // With false, the edit text also stops taking focus, so it cannot be typed into; the
            // text view is only disabled.
            this.costOfCultivationDetailsEt.setFocusable(isEditableJavaLangBooleanFalse);
        }
    }

}
