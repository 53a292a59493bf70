/*
 * Turns the visible flag into visibility and enabled states on the form and keeps an included
 * upload-image binding in step. Two static tables tell mapBindings where each view and the include
 * go in a 15-slot array. The private constructor casts those slots into the base fields.
 * setVisible, invalidateAll and changes from the included binding set bits in mDirtyFlags under
 * the instance lock. executeBindings takes and clears those bits, applies the visible-dependent
 * states, then runs the included binding's pass.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LifecycleOwner;

import com.ns.rbkassetmanagement.R;

/**
 * Binding for the ballot box test screen. Its only variable is the Boolean set under id 10. One
 * included upload-image layout is observed as local field 0.
 */
public class PbFragmentBalletBoxTestBindingImpl extends PbFragmentBalletBoxTestBinding {

    /**
     * Both tables are static and shared by all instances. mapBindings reads them only while a
     * binding is being built.
     */
    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Sized to the 15 binding slots. Slot 6, the FrameLayout, holds the included layout, whose
        // binding lands in slot 9.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(15);
        // The three arrays run in parallel: entry 0 gives the include's layout name, its binding
        // slot and its layout resource.
        sIncludes.setIncludes(6,
            new String[] {"pb_layout_upload_image_and_list"},
            new int[] {9},
            new int[] {R.layout.pb_layout_upload_image_and_list});
        // Views with ids but no expressions take slots 10 to 14, after the bound views in slots 0
        // to 9.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ballet_box_label, 10);
        sViewsWithIds.put(R.id.farmerAttendanceIv, 11);
        sViewsWithIds.put(R.id.lytEditAttendance, 12);
        sViewsWithIds.put(R.id.farmerLabel, 13);
        sViewsWithIds.put(R.id.farmerAttendanceCount, 14);
    }
    /**
     * Bit 0x1 means the included binding changed, 0x2 means visible was set, and 0x4 means full
     * invalidation. Starting at -1 keeps everything dirty until the first pass.
     */
    public long mDirtyFlags = -1L;

    @Override
    public void setVisible(@Nullable Boolean Visible) {
        // Stored before the dirty bit is set, so a pass that takes the bit under the lock also
        // sees this value.
        this.visible = Visible;
        // The flags are read and cleared under this same lock in executeBindings, so a set made
        // during a pass schedules another pass instead of being lost.
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // Uses the same id 10 that setVariable routes here.
        notifyPropertyChanged(10);
        // Schedules a pass rather than running one here.
        super.requestRebind();
    }

    /**
     * Public entry for a view inflated from this layout; bindingComponent may be null.
     */
    public PbFragmentBalletBoxTestBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The slot count 15 must match every index read in the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }

    /**
     * Slots and parameters do not line up. For example titleLabel, the fourth parameter, gets slot
     * 14, the farmerAttendanceCount view, and progressContainer gets slot 6, the frame that hosts
     * the include.
     */
    private PbFragmentBalletBoxTestBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field is observed: the included binding at id 0, which onFieldChange
        // dispatches on.
        super(bindingComponent, root, 1,
            (androidx.appcompat.widget.AppCompatTextView) bindings[10],
            (androidx.appcompat.widget.AppCompatButton) bindings[8],
            (androidx.appcompat.widget.AppCompatButton) bindings[7],
            (androidx.appcompat.widget.AppCompatTextView) bindings[14],
            (androidx.appcompat.widget.AppCompatImageView) bindings[11],
            (androidx.appcompat.widget.AppCompatTextView) bindings[13],
            (android.widget.RelativeLayout) bindings[12],
            (android.widget.FrameLayout) bindings[6],
            (androidx.appcompat.widget.AppCompatEditText) bindings[2],
            (androidx.appcompat.widget.AppCompatEditText) bindings[5],
            (androidx.appcompat.widget.AppCompatEditText) bindings[3],
            (androidx.appcompat.widget.AppCompatEditText) bindings[4],
            (PbLayoutUploadImageAndListBinding) bindings[9]
            );
        // These tags only let mapBindings find the bound views. They are cleared once the views
        // sit in their slots.
        this.cancelButton.setTag(null);
        this.saveButton.setTag(null);
        this.progressContainer.setTag(null);
        ((androidx.core.widget.NestedScrollView) bindings[0]).setTag(null);
        ((android.widget.FrameLayout) bindings[1]).setTag(null);
        this.nameInput.setTag(null);
        this.nameInput.setTag(null);
        this.cropInput.setTag(null);
        this.areaInput.setTag(null);
        // Registers the included binding as a child, so its changes reach onFieldChange.
        setContainedBinding(this.includedLayout);
        // Runs after the included binding is registered and ties root to this instance, so a later
        // bind on root finds it.
        setRootTag(root);
        // Forces a first pass so every visibility and enabled state is set once.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assigns rather than ORs, so any pending bits collapse into 0x4. That bit is inside
            // the 0x6 mask, so all visible-dependent views refresh.
            mDirtyFlags = 0x4L;
        }
        // The included binding gets its own full invalidation, so both layouts run a first pass.
        includedLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Pending if this binding or the included one still has work.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Checked outside this binding's lock, and only when this binding's own flags are clear.
        if (includedLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any other id returns false so the caller knows it was not handled. A non-Boolean value
        // throws ClassCastException.
        if (10 == variableId) {
            // A null variable passes the cast and is stored as null, which executeBindings treats
            // as false.
            setVisible((Boolean) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the only observed slot, as reserved by the count 1 in the constructor.
        switch (localFieldId) {
            case 0 :
                return onChangeSurveysList((PbLayoutUploadImageAndListBinding) object, fieldId);
        }
        // Any other local field id reports no change.
        return false;
    }
    private boolean onChangeSurveysList(PbLayoutUploadImageAndListBinding SurveysList, int fieldId) {
        // field id 0 stands for any change of the included binding
        if (fieldId == 0) {
            // Uses the same lock as executeBindings, so the bit is not lost if a pass is clearing
            // the flags at that moment.
            synchronized(this) {
                // Only bit 0x1 is set. No mask in executeBindings tests it, so it just triggers a
                // pass that ends in executeBindingsOn.
                mDirtyFlags |= 0x1L;
            }
            // Returning true lets ViewDataBinding request a rebind for this change.
            return true;
        }
        // Other field ids from the included binding are not acted on here.
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passed down so the included binding observes with the same lifecycle as this one.
        includedLayout.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Updates this layout's own views first, then the included binding's pending changes in the
     * same pass.
     */
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear together, so changes arriving mid-pass are kept for the next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once into a local, so every view in this pass gets the same value even if
        // setVisible runs meanwhile.
        java.lang.Boolean visible = this.visible;
        // Defaults for a pass without bits 0x2 or 0x4. The views are only written under that same
        // test, so these defaults never reach them.
        boolean androidxDatabindingViewDatabindingSafeUnboxVisible = false;
        int androidxDatabindingViewDatabindingSafeUnboxVisibleVisibleGoneVisibilityGone = 0;
        int androidxDatabindingViewDatabindingSafeUnboxVisibleGoneVisibleVisibilityVisible = 0;

        // 0x6 means visible was set (0x2) or everything was invalidated (0x4). A null visible
        // unboxes to false.
        if ((dirtyFlags & 0x6L) != 0) {
            // read androidx.databinding.ViewDataBinding.safeUnbox(visible)
            androidxDatabindingViewDatabindingSafeUnboxVisible = androidx.databinding.ViewDataBinding.safeUnbox(visible);
            // Bits 0x8 to 0x40 record the branch taken and are not read again in this method.
            if((dirtyFlags & 0x6L) != 0) {
                if(androidxDatabindingViewDatabindingSafeUnboxVisible) {
                    // Only the local copy changes. mDirtyFlags is not touched, so nothing carries
                    // over to the next pass.
                    dirtyFlags |= 0x10L;
                    dirtyFlags |= 0x40L;
                }
                else {
                    dirtyFlags |= 0x8L;
                    dirtyFlags |= 0x20L;
                }
            }

            // read androidx.databinding.ViewDataBinding.safeUnbox(visible) ? View.VISIBLE : View.GONE
            androidxDatabindingViewDatabindingSafeUnboxVisibleVisibleGoneVisibilityGone = ((androidxDatabindingViewDatabindingSafeUnboxVisible) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            // read androidx.databinding.ViewDataBinding.safeUnbox(visible) ? View.GONE : View.VISIBLE
            androidxDatabindingViewDatabindingSafeUnboxVisibleGoneVisibleVisibilityVisible = ((androidxDatabindingViewDatabindingSafeUnboxVisible) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        // Cancel (the form's submit) and save (its edit) are mutually exclusive. For example, null
        // or false leaves cancel GONE, save VISIBLE and every input disabled.
        if ((dirtyFlags & 0x6L) != 0) {
            // With visible true, cancel becomes VISIBLE and save GONE, and each enabled call below
            // gets true. The two visibility values are always opposite.
            this.cancelButton.setVisibility(androidxDatabindingViewDatabindingSafeUnboxVisibleVisibleGoneVisibilityGone);
            this.saveButton.setVisibility(androidxDatabindingViewDatabindingSafeUnboxVisibleGoneVisibleVisibilityVisible);
            this.progressContainer.setEnabled(androidxDatabindingViewDatabindingSafeUnboxVisible);
            this.nameInput.setEnabled(androidxDatabindingViewDatabindingSafeUnboxVisible);
            this.nameInput.setEnabled(androidxDatabindingViewDatabindingSafeUnboxVisible);
            this.cropInput.setEnabled(androidxDatabindingViewDatabindingSafeUnboxVisible);
            this.areaInput.setEnabled(androidxDatabindingViewDatabindingSafeUnboxVisible);
        }
        // Runs on every pass, whatever the flags, so the included layout always catches up.
        executeBindingsOn(includedLayout);
    }
}
