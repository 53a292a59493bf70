/*
 * Binds the attendance layout, whose frame in slot 1 holds an included upload-image-and-list
 * layout with its own binding in slot 2. Most lifecycle calls here are passed on to that child
 * binding: invalidation, the pending check, execution and the lifecycle owner. Bit 0x4 is the
 * full-invalidate bit. A whole-object change reported for local field 0 sets bit 0x1.
 * executeBindings applies no expressions of its own; it clears the flags and runs the child's
 * bindings.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import app.attendance.observers.FarmersAttendanceViewModel;

import com.ns.rbkassetmanagement.R;

public class AttendanceBinding extends AttendanceBindingBase {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts includedLayouts;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;

    static {
        // 9 matches the slot count given to mapBindings. setIncludes(1, ...) declares one included
        // layout under the frame in slot 1, with its binding stored in slot 2.
        includedLayouts = new ViewDataBinding.IncludedLayouts(9);
        includedLayouts.setIncludes(1, new String[]{"pb_layout_upload_image_and_list"},
                new int[]{2}, new int[]{R.layout.pb_layout_upload_image_and_list});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.farmerNsv, 3);
        sViewsWithIds.put(R.id.groupTitlesRv, 4);
        sViewsWithIds.put(R.id.markGroupPresent, 5);
        sViewsWithIds.put(R.id.farmersRv, 6);
        sViewsWithIds.put(R.id.btnSubmitAttendance, 7);
        sViewsWithIds.put(R.id.btnEditAttendance, 8);
    }

    /**
     * All bits stay set until the constructor calls invalidateAll.
     */
    public long mDirtyFlags = -1L;

    public AttendanceBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, includedLayouts, sViewsWithIds));
    }

    private AttendanceBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 1 reserves index 0, which onFieldChange routes to
        // onChangeUploadLayout.
        super(bindingComponent, root, 1,
                (androidx.appcompat.widget.AppCompatButton) bindings[8],
                (androidx.appcompat.widget.AppCompatButton) bindings[7],
                (androidx.core.widget.NestedScrollView) bindings[3],
                (androidx.recyclerview.widget.RecyclerView) bindings[6],
                (androidx.recyclerview.widget.RecyclerView) bindings[4],
                (android.widget.FrameLayout) bindings[1],
                (androidx.appcompat.widget.AppCompatTextView) bindings[5],
                (PbLayoutUploadImageAndListBinding) bindings[2]);
        this.groupContainer.setTag(null);
        ((android.widget.FrameLayout) bindings[0]).setTag(null);
        // Makes this binding the child's container, so the child's rebind requests go through this
        // binding's rebind.
        setContainedBinding(uploadLayout);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x4L;
        }
        // The child is invalidated too, so a full refresh reaches the included views. Its flags
        // are set before requestRebind, so executeBindingsOn finds them pending.
        uploadLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the child also counts, so a caller that waits for hasPendingBindings to
        // turn false sees the included views settle as well.
        if (uploadLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 7 is the view-model variable id; any other id returns false.
        if (7 == variableId) {
            FarmersAttendanceViewModel viewModel = (FarmersAttendanceViewModel) variable;
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            // Local field 0 is the included upload layout.
            case 0: {
                return onChangeUploadLayout((PbLayoutUploadImageAndListBinding) object, fieldId);
            }
        }
        return false;
    }

    private boolean onChangeUploadLayout(PbLayoutUploadImageAndListBinding UploadLayout, int fieldId) {
        // Field id 0 is the data-binding id for a whole-object change. Only that id marks this
        // binding dirty, and returning true tells the framework a rebind is needed.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
        // executeBindingsOn runs the child's pending bindings in the same pass, so the included
        // views update together with this binding.
        executeBindingsOn(uploadLayout);
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passing the owner on lets the child observe lifecycle-aware data with the same lifecycle
        // as this binding.
        uploadLayout.setLifecycleOwner(lifecycleOwner);
    }

}
