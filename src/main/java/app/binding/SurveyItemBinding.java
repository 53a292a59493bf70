/*
 * Binds a survey list item whose ten child views all come from the id table and are passed to the
 * superclass. The layout binds no data, so only dirty-flag bookkeeping remains here. invalidateAll
 * sets bit 0x1 and executeBindings clears it.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ns.rbkassetmanagement.R;

public class SurveyItemBinding extends PbItemListSurveyBinding {

    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;

    static {
        // Covers slots 1 to 10; slot 0 is the root ConstraintLayout, found without an id entry.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.icSurvey, 1);
        sViewsWithIds.put(R.id.surveyIdTv, 2);
        sViewsWithIds.put(R.id.btnEditSurvey, 3);
        sViewsWithIds.put(R.id.farmerLabel, 4);
        sViewsWithIds.put(R.id.farmerNameTv, 5);
        sViewsWithIds.put(R.id.cropLabel, 6);
        sViewsWithIds.put(R.id.cropNameTv, 7);
        sViewsWithIds.put(R.id.divider, 8);
        sViewsWithIds.put(R.id.viewSurveyDetailsTV, 9);
        sViewsWithIds.put(R.id.btnDeleteSurvey, 10);
    }

    public long mDirtyFlags = -1L;

    public SurveyItemBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 11 is the size of the bindings array, slots 0 through 10.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, null, sViewsWithIds));
    }

    private SurveyItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments follow the superclass parameter order, not slot order. For example, the
        // delete button in slot 10 comes first and the edit button in slot 3 second.
        super(bindingComponent, root, 0,
                (androidx.appcompat.widget.AppCompatImageButton) bindings[10],
                (androidx.appcompat.widget.AppCompatImageButton) bindings[3],
                (androidx.appcompat.widget.AppCompatTextView) bindings[6],
                (androidx.appcompat.widget.AppCompatTextView) bindings[7],
                (android.view.View) bindings[8],
                (androidx.appcompat.widget.AppCompatTextView) bindings[4],
                (androidx.appcompat.widget.AppCompatTextView) bindings[5],
                (androidx.appcompat.widget.AppCompatImageView) bindings[1],
                (androidx.appcompat.widget.AppCompatTextView) bindings[2],
                (androidx.appcompat.widget.AppCompatTextView) bindings[9]);
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
        // Tags the root so a later bind on the same view returns this binding.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x1 is the only bit used; executeBindings clears it.
            mDirtyFlags = 0x1L;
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
        return true;
    }

    /**
     * No observed fields exist, so no change is ever handled here.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

}
