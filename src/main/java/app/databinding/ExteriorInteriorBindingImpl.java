/*
 * Binds a scrolling layout that embeds two photo sections and a bottom bar through include tags.
 * Static tables tell mapBindings which slots hold id views and which hold nested bindings; the
 * constructor passes both to the base class and registers the three nested bindings as contained.
 * Invalidation, pending checks, lifecycle owner and execution are then forwarded to each, while
 * the own dirty bits record a full invalidation or a change reported by a nested binding.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.ns.rbkassetmanagement.R;

public class ExteriorInteriorBindingImpl extends ExteriorInteriorBinding {
    
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Thirteen slots: 0 is the ScrollView root, 1 to 3 the containers of each include, 4 to 6
        // the included bindings and 7 to 12 the id views; the include inside slot 1, for example,
        // is inflated from enrollment_rbk_photo into slot 4.
        sIncludes = new ViewDataBinding.IncludedLayouts(13);
        sIncludes.setIncludes(1, 
            new String[] {"enrollment_rbk_photo"},
            new int[] {4},
            new int[] {R.layout.enrollment_rbk_photo});
        sIncludes.setIncludes(2, 
            new String[] {"enrollment_rbk_photo"},
            new int[] {5},
            new int[] {R.layout.enrollment_rbk_photo});
        sIncludes.setIncludes(3, 
            new String[] {"enrollment_bottom_layout"},
            new int[] {6},
            new int[] {R.layout.enrollment_bottom_layout});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_exterior, 7);
        sViewsWithIds.put(R.id.exterior_photo, 8);
        sViewsWithIds.put(R.id.img_exterior, 9);
        sViewsWithIds.put(R.id.tv_interior, 10);
        sViewsWithIds.put(R.id.interior_photo, 11);
        sViewsWithIds.put(R.id.img_interior, 12);
    }

    public ExteriorInteriorBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private ExteriorInteriorBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 reserves one observed local field per nested binding, matching ids 0 to 2 in
        // onFieldChange.
        super(bindingComponent, root, 3
            , (PrevNextBindingBase) bindings[6]
            , (SingleTextBinding) bindings[4]
            , (AppCompatImageView) bindings[8]
            , (AppCompatImageView) bindings[9]
            , (AppCompatImageView) bindings[12]
            , (SingleTextBinding) bindings[5]
            , (AppCompatImageView) bindings[11]
            , (AppCompatTextView) bindings[7]
            , (AppCompatTextView) bindings[10]
            );
        ((ScrollView) bindings[0]).setTag(null);
        ((ConstraintLayout) bindings[1]).setTag(null);
        ((ConstraintLayout) bindings[2]).setTag(null);
        ((ConstraintLayout) bindings[3]).setTag(null);
        // Marked as contained, a nested binding routes its rebind requests to this binding, whose
        // executeBindings then runs theirs.
        setContainedBinding(this.prevNextLayout);
        setContainedBinding(this.exteriorLayout);
        setContainedBinding(this.interiorLayout);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is the full-invalidate bit, kept apart from the 0x1, 0x2 and 0x4 set in
                // onFieldChange.
                mDirtyFlags = 0x8L;
        }
        // Nested bindings are invalidated before the rebind request so that pass refreshes every
        // included layout too.
        exteriorLayout.invalidateAll();
        interiorLayout.invalidateAll();
        prevNextLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Any nested binding with work left makes this return true even when the own flags are
        // zero.
        if (exteriorLayout.hasPendingBindings()) {
            return true;
        }
        if (interiorLayout.hasPendingBindings()) {
            return true;
        }
        if (prevNextLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passing the same owner down keeps all three included layouts on this screen's lifecycle.
        exteriorLayout.setLifecycleOwner(lifecycleOwner);
        interiorLayout.setLifecycleOwner(lifecycleOwner);
        prevNextLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Ids 0 and 1 are cast to SingleTextBinding and id 2 to PrevNextBindingBase; any other id
        // reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeExteriorPhotoBinding((SingleTextBinding) object, fieldId);
            case 1 :
                return onChangeInteriorPhotoBinding((SingleTextBinding) object, fieldId);
            case 2 :
                return onChangeBottomBinding((PrevNextBindingBase) object, fieldId);
        }
        return false;
    }
    // A field id of 0 means that all properties of the included binding changed.
    private boolean onChangeExteriorPhotoBinding(SingleTextBinding ExteriorPhotoBinding, int fieldId) {
        // Only fieldId 0 sets bit 0x1 and returns true so a rebind follows; any other field id
        // returns false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeInteriorPhotoBinding(SingleTextBinding InteriorPhotoBinding, int fieldId) {
        // Same fieldId 0 rule on bit 0x2, keeping each nested binding's change on its own bit.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeBottomBinding(PrevNextBindingBase BottomBinding, int fieldId) {
        // Once all three report, mDirtyFlags holds 0x7 until executeBindings clears it.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // Flags are cleared without being read, as no expression of this layout depends on them;
        // each nested binding then runs its pending work through executeBindingsOn.
        synchronized(this) {
            mDirtyFlags = 0;
        }
        executeBindingsOn(exteriorLayout);
        executeBindingsOn(interiorLayout);
        executeBindingsOn(prevNextLayout);
    }
    // -1 marks every binding as dirty until the first invalidateAll()
    public long mDirtyFlags = 0xffffffffffffffffL;
}
