/*
 * Concrete binding for a ConstraintLayout-rooted row with twelve child views and no bound
 * variables. The public constructor has ViewDataBinding.mapBindings collect the views by id into a
 * 13-slot array, using viewIdMap. The private constructor then hands those slots to
 * ActionRowBaseBinding in that class's parameter order. With no variables or observed fields, the
 * dirty-flag methods only record whether the first binding pass is still pending.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ns.rbkassetmanagement.R;

public class FieldSurveyBinding extends ActionRowBaseBinding  {

    // view ids mapped to their index in the bindings array
    @Nullable
    public static final SparseIntArray viewIdMap;
    static {
        // Slot 0 is kept for the root, so these ids fill slots 1 to 12 of the 13-entry array built
        // in the constructor.
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.icSurvey, 1);
        viewIdMap.put(R.id.FieldId, 2);
        viewIdMap.put(R.id.btnEditSurvey, 3);
        viewIdMap.put(R.id.date_of_field_day_label, 4);
        viewIdMap.put(R.id.date_of_field_day, 5);
        viewIdMap.put(R.id.number_of_farmers_participated_label, 6);
        viewIdMap.put(R.id.number_of_farmers_participated, 7);
        viewIdMap.put(R.id.cost_of_cultivation_details_label, 8);
        viewIdMap.put(R.id.cost_of_cultivation_details, 9);
        viewIdMap.put(R.id.divider, 10);
        viewIdMap.put(R.id.viewFieldDetails, 11);
        viewIdMap.put(R.id.btnDeleteSurvey, 12);
    }

    /**
     * Starts as all ones (-1L) so the binding counts as pending from creation; the constructor
     * then narrows it to 0x1 through invalidateAll.
     */
    public long mDirtyFlags = -1L;
    
    public FieldSurveyBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 13, null, viewIdMap));
    }

    private FieldSurveyBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot numbers come from viewIdMap; for example, bindings[2] is the view with id FieldId
        // and bindings[12] the one with btnDeleteSurvey. Each cast must match the view's real type
        // in the layout, or construction throws ClassCastException.
        super(bindingComponent, root, 0, (AppCompatTextView) bindings[2]
            , (AppCompatImageButton) bindings[12]
            , (AppCompatImageButton) bindings[3]
            , (AppCompatTextView) bindings[9]
            , (AppCompatTextView) bindings[8]
            , (AppCompatTextView) bindings[5]
            , (AppCompatTextView) bindings[4]
            , (View) bindings[10]
            , (AppCompatImageView) bindings[1]
            , (AppCompatTextView) bindings[7]
            , (AppCompatTextView) bindings[6]
            , (AppCompatTextView) bindings[11]
            );
        ((ConstraintLayout) bindings[0]).setTag(null);
        // Links the root view back to this binding so it can be found again from that view.
        setRootTag(root);
        // Marks the binding dirty and asks for a rebind, so executeBindings runs once even though
        // it has nothing to set.
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Only clears the flags, since the layout binds no expressions; hasPendingBindings
            // then returns false until invalidateAll runs again.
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
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count passed to the base is 0, so no observable field exists whose
        // change could be reported.
        return false;
    }
}
