/*
 * Wires the farmer attendance screen, including an upload section from an included layout, and
 * switches its controls with one nullable enabled flag. setEnabled2 stores the flag, sets dirty
 * bit 2 and schedules a rebind, while invalidateAll sets bit 4. executeBindings tests both bits
 * with mask 6, so either path reapplies the enabled, clickable and visibility states and then runs
 * the included binding. A rebind counts as pending if either this binding or the included one has
 * dirty bits.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.ns.rbkassetmanagement.R;

public class FarmerAttendanceBindingImpl extends PbActivityFieldBinding {
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;

    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        // Twelve slots: slot 4 is the frame that holds the included upload layout, its binding is
        // stored in slot 7, and slots 8 to 11 are views found by id.
        sIncludes = new ViewDataBinding.IncludedLayouts(12);
        sIncludes.setIncludes(4, new String[] { "pb_layout_upload_image_and_list" }, new int[] { 7 },
                new int[] { R.layout.pb_layout_upload_image_and_list });
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.nsv, 8);
        sViewsWithIds.put(R.id.farmerLabel, 9);
        sViewsWithIds.put(R.id.farmerAttendanceCount, 10);
        sViewsWithIds.put(R.id.fieldRv, 11);
    }

    public long mDirtyFlags = -1L;

    public FarmerAttendanceBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }

    private FarmerAttendanceBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 1 reserves field 0 for observing the included binding, which
        // onFieldChange handles.
        super(bindingComponent, root, 1, (RelativeLayout) bindings[3], (AppCompatButton) bindings[6],
                (AppCompatButton) bindings[5], (AppCompatTextView) bindings[10], (AppCompatImageView) bindings[1],
                (AppCompatTextView) bindings[9], (RecyclerView) bindings[11], (RelativeLayout) bindings[2],
                (FrameLayout) bindings[4], (NestedScrollView) bindings[8], (PbLayoutUploadImageAndListBinding) bindings[7]);
        this.container.setTag(null);
        this.btnEdit.setTag(null);
        this.addButton.setTag(null);
        this.imageView.setTag(null);
        this.headerLayout.setTag(null);
        this.contentLayout.setTag(null);
        ((FrameLayout) bindings[0]).setTag(null);
        // Links the included binding to this one as its container.
        setContainedBinding(this.uploadInclude);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void setEnabled2(@Nullable Boolean enabled) {
        this.enabled = enabled;
        synchronized (this) {
            this.mDirtyFlags |= 2L;
        }
        // Notifies observers of property 10, the id that setVariable routes to setEnabled2.
        notifyPropertyChanged(10);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        Boolean enabled = this.enabled;
        int enabledInt0 = 0;
        int enabledInt1 = 0;
        boolean EnabledBoolean = false;
        if ((dirtyFlags & 6) != 0) {
            // safeUnbox maps a null flag to false, so clearing the flag disables the controls.
            EnabledBoolean = ViewDataBinding.safeUnbox(enabled);
            if ((dirtyFlags & 6) != 0) {
                if (EnabledBoolean) {
                    dirtyFlags |= 16;
                    dirtyFlags |= 64;
                } else {
                    dirtyFlags |= 8;
                    dirtyFlags |= 32;
                }
            }
            // Uses the platform visibility codes 0 for visible and 8 for gone. When enabled,
            // btnEdit is gone while container and addButton show; when disabled, the reverse.
            enabledInt0 = EnabledBoolean ? 8 : 0;
            enabledInt1 = EnabledBoolean ? 0 : 8;
        }
        if ((dirtyFlags & 6) != 0) {
            this.container.setEnabled(EnabledBoolean);
            this.container.setVisibility(enabledInt1);
            this.btnEdit.setVisibility(enabledInt0);
            this.addButton.setVisibility(enabledInt1);
            this.imageView.setClickable(EnabledBoolean);
            this.imageView.setEnabled(EnabledBoolean);
            this.headerLayout.setEnabled(EnabledBoolean);
            this.uploadInclude.getRoot().setClickable(EnabledBoolean);
            this.uploadInclude.getRoot().setEnabled(EnabledBoolean);
        }
        // Runs the included binding's pending work even when nothing in this binding was dirty.
        executeBindingsOn(this.uploadInclude);
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigning replaces any earlier bits. Bit 4 lies inside mask 6, so the next pass
            // reapplies every enabled state.
            this.mDirtyFlags = 4;
        }
        // Invalidating the child too makes its next pass refresh all of its views.
        this.uploadInclude.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included layout counts as pending here.
        if (this.uploadInclude.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // A value that is not a Boolean would fail this cast.
        if (10 == variableId) {
            setEnabled2((Boolean) variable);
            variableSet = true;
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        case 0:
            return onChangeUploadInclude((PbLayoutUploadImageAndListBinding) object, fieldId);
        }
        return false;
    }

    private boolean onChangeUploadInclude(PbLayoutUploadImageAndListBinding UploadInclude, int fieldId) {
        // Field 0 of the included binding sets bit 1, which mask 6 never tests, so no view here
        // changes. Returning true tells the framework the change was handled.
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the owner down so the included layout observes with the same lifecycle.
        this.uploadInclude.setLifecycleOwner(lifecycleOwner);
    }
}
