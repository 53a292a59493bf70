/*
 * Binds a screen with save and edit buttons, a description field, an image preview, a header, a
 * content frame and an included upload layout, all driven by one nullable Boolean, selected.
 * setSelected stores the value, sets dirty bit 0x2 and requests a rebind. executeBindings then
 * applies visibility and enabled state when bit 0x2 or 0x4 is set. The included layout is
 * registered as a contained binding, so its changes set bit 0x1, and invalidation, pending checks,
 * lifecycle owner and execution are all forwarded to it. The constructor must wire every view and
 * set the root tag before it calls invalidateAll.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ns.rbkassetmanagement.R;

public class ActivityAttendanceBindingImpl extends PbAddSubActivityFragmentBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Position 4, the content FrameLayout, hosts the included upload layout, which mapBindings
        // stores at index 7 of the 15-entry bindings array.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(15);
        sIncludes.setIncludes(4, 
            new String[] {"pb_layout_upload_image_and_list"},
            new int[] {7},
            new int[] {R.layout.pb_layout_upload_image_and_list});
        // Views with ids but no expressions go to indices 8 to 14, so mapBindings can find them by
        // id.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.subNsv, 8);
        sViewsWithIds.put(R.id.activityPosition, 9);
        sViewsWithIds.put(R.id.subActivityName, 10);
        sViewsWithIds.put(R.id.farmerLabel, 11);
        sViewsWithIds.put(R.id.farmerAttendanceCount, 12);
        sViewsWithIds.put(R.id.activityLabelTv, 13);
        sViewsWithIds.put(R.id.tiletdescription, 14);
    }
    /**
     * Bit 0x1 means the included layout changed, 0x2 means selected changed and 0x4 means full
     * invalidation; starting at -1 marks everything pending until invalidateAll narrows it.
     */
    public long mDirtyFlags = -1L;

    public ActivityAttendanceBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private ActivityAttendanceBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count of 1 covers the one watched field, uploadLayout as local field 0;
        // the casts follow the parent constructor's parameter order, not index order.
        super(bindingComponent, root, 1
            , (androidx.appcompat.widget.AppCompatTextView) bindings[13]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
            , (androidx.appcompat.widget.AppCompatButton) bindings[5]
            , (androidx.appcompat.widget.AppCompatButton) bindings[6]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[12]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[11]
            , (android.widget.RelativeLayout) bindings[2]
            , (android.widget.FrameLayout) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
            , (androidx.core.widget.NestedScrollView) bindings[8]
            , (com.google.android.material.textfield.TextInputLayout) bindings[14]
            , (PbLayoutUploadImageAndListBinding) bindings[7]
            );
        // Clears the layout tags that mapBindings used to locate these views.
        this.btnSave.setTag(null);
        this.btnEdit.setTag(null);
        this.etDescription.setTag(null);
        this.imagePreview.setTag(null);
        this.headerLayout.setTag(null);
        this.contentFrame.setTag(null);
        ((android.widget.FrameLayout) bindings[0]).setTag(null);
        // Without this, the included layout's changes would never reach onFieldChange.
        setContainedBinding(this.uploadLayout);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment replaces any pending bits; 0x4 falls inside the 0x6 mask, so
                // every bound view is rewritten on the next pass.
                mDirtyFlags = 0x4L;
        }
        uploadLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (uploadLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 10 is accepted; any other id returns false so the caller knows this
        // layout has no such variable.
        if (10 == variableId) {
            setSelected((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setSelected(@Nullable java.lang.Boolean Selected) {
        this.selected = Selected;
        synchronized(this) {
            // OR-ing keeps bits that are already pending, such as 0x1 from the included layout.
            mDirtyFlags |= 0x2L;
        }
        // Observers are notified with id 10, the same id setVariable accepts.
        notifyPropertyChanged(10);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        uploadLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeContainingBinding((PbLayoutUploadImageAndListBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeContainingBinding(PbLayoutUploadImageAndListBinding ContainingBinding, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        // Only field id 0 of the included binding marks bit 0x1; other ids are
                        // ignored and return false.
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared under the lock, so a setSelected that runs after the
        // swap sets fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        final java.lang.Boolean selected = this.selected;
        int selectedViewGONEViewVISIBLE = 0;
        boolean selectedBoolean = false;
        int selectedViewVISIBLEViewGONE = 0;

        if ((dirtyFlags & 0x6L) != 0) {

                    // read Selected
                    selectedBoolean = androidx.databinding.ViewDataBinding.safeUnbox(selected);
            if((dirtyFlags & 0x6L) != 0) {
                if(selectedBoolean) {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x20L;
                }
            }

                    // read Selected ? View.GONE : View.VISIBLE
                    selectedViewGONEViewVISIBLE = ((selectedBoolean) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                    // read Selected ? View.VISIBLE : View.GONE
                    selectedViewVISIBLEViewGONE = ((selectedBoolean) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // Example: with selected true, Save is VISIBLE, Edit is GONE, and the description,
            // frame and upload root become enabled.
            this.btnSave.setVisibility(selectedViewVISIBLEViewGONE);
            this.btnEdit.setVisibility(selectedViewGONEViewVISIBLE);
            this.etDescription.setEnabled(selectedBoolean);
            this.imagePreview.setClickable(selectedBoolean);
            this.headerLayout.setClickable(selectedBoolean);
            this.contentFrame.setEnabled(selectedBoolean);
            // View.setEnabled is not recursive, so only the included root view changes, not its
            // children.
            this.uploadLayout.getRoot().setEnabled(selectedBoolean);
        }
        // This runs even when 0x6 is clear, so a change that set only 0x1 still rebinds the upload
        // layout.
        executeBindingsOn(uploadLayout);
    }
}
