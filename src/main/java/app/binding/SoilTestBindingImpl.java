/*
 * Binds the soil test screen and its included upload layout, then applies one nullable enabled
 * flag to them. setEnabled stores the flag, sets dirty bit 2 and schedules a rebind; invalidateAll
 * sets bit 4 and also invalidates the included binding. executeBindings takes and clears the flags
 * under the lock, updates views when either bit in mask 6 is set, and always finishes by running
 * the included binding. Changes to the included binding are observed through local field 0.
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

public class SoilTestBindingImpl extends SoilTestBinding {
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;

    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        // Thirteen slots: slot 5 is the frame holding the included upload layout, its binding goes
        // in slot 8, and slots 9 to 12 are views found by id.
        sIncludes = new ViewDataBinding.IncludedLayouts(13);
        sIncludes.setIncludes(5, new String[] { "pb_layout_upload_image_and_list" }, new int[] { 8 },
                new int[] { R.layout.pb_layout_upload_image_and_list });
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.soil_test_label, 9);
        sViewsWithIds.put(R.id.farmerLabel, 10);
        sViewsWithIds.put(R.id.farmerAttendanceCount, 11);
        sViewsWithIds.put(R.id.soilTestResultsRV, 12);
    }

    public long mDirtyFlags = -1L;

    public SoilTestBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }

    private SoilTestBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 4 is the add-results area, slots 7 and 6 the edit and add buttons, slot 3 the
        // header, slot 5 the content frame and slot 8 the included binding. Local field count 1
        // reserves field 0 for that binding.
        super(bindingComponent, root, 1, (RelativeLayout) bindings[4], (AppCompatButton) bindings[7],
                (AppCompatButton) bindings[6], (AppCompatTextView) bindings[11], (AppCompatImageView) bindings[2],
                (AppCompatTextView) bindings[10], (RelativeLayout) bindings[3], (FrameLayout) bindings[5],
                (AppCompatTextView) bindings[9], (RecyclerView) bindings[12], (PbLayoutUploadImageAndListBinding) bindings[8]);
        this.btnAddSoilTestResults.setTag(null);
        this.btnEdit.setTag(null);
        this.addButton.setTag(null);
        this.imageView.setTag(null);
        this.headerLayout.setTag(null);
        this.contentLayout.setTag(null);
        ((NestedScrollView) bindings[0]).setTag(null);
        ((FrameLayout) bindings[1]).setTag(null);
        setContainedBinding(this.uploadInclude);
        // Records this binding on the root view; invalidateAll then sets bit 4 so the first pass
        // applies the enabled state.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void setEnabled(@Nullable Boolean enabled) {
        this.enabled = enabled;
        synchronized (this) {
            this.mDirtyFlags |= 2L;
        }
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
        boolean enabledBoolean = false;
        int enabledInt0 = 0;
        int enabledInt1 = 0;
        if ((dirtyFlags & 6) != 0) {
            // safeUnbox maps a null flag to false, so an unset flag leaves the controls
            // unclickable.
            enabledBoolean = ViewDataBinding.safeUnbox(enabled);
            if ((dirtyFlags & 6) != 0) {
                if (enabledBoolean) {
                    dirtyFlags |= 16;
                    dirtyFlags |= 64;
                } else {
                    dirtyFlags |= 8;
                    dirtyFlags |= 32;
                }
            }
            // With enabled true, btnEdit gets 8 (gone) and addButton 0 (visible); false swaps
            // them, so only one of the two shows at a time.
            enabledInt0 = enabledBoolean ? 8 : 0;
            enabledInt1 = enabledBoolean ? 0 : 8;
        }
        if ((dirtyFlags & 6) != 0) {
            // Here the flag sets clickability on the add-results area, add button, image and
            // header, while only the content frame gets setEnabled.
            this.btnAddSoilTestResults.setClickable(enabledBoolean);
            this.btnEdit.setVisibility(enabledInt0);
            this.addButton.setClickable(enabledBoolean);
            this.addButton.setVisibility(enabledInt1);
            this.imageView.setClickable(enabledBoolean);
            this.headerLayout.setClickable(enabledBoolean);
            this.contentLayout.setEnabled(enabledBoolean);
        }
        // Runs the included binding's pending work even when no bit in mask 6 was set.
        executeBindingsOn(this.uploadInclude);
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigning bit 4 replaces any pending bits, and bit 4 falls in mask 6, so the next
            // pass reapplies the enabled state.
            this.mDirtyFlags = 4;
        }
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
        // A value that is not a Boolean would fail the cast below.
        if (10 == variableId) {
            setEnabled((Boolean) variable);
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
        // Bit 1 is set for field 0 of the included binding but lies outside mask 6, so no view
        // here changes. Returning true signals the change was handled.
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
