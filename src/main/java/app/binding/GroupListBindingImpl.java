/*
 * Binds a list screen whose RecyclerView and clear button are shown or hidden by a nullable
 * Boolean, selected, alongside an included upload layout placed in an empty-state container.
 * setSelected stores the value, sets dirty bit 0x2, notifies id 28 and requests a rebind.
 * executeBindings copies and clears the flags, and when bit 0x2 or 0x8 is set it applies the same
 * visibility to both views. Changes in the included layout set bit 0x1, and invalidation, pending
 * checks, lifecycle owner and execution are forwarded to it. The constructor wires the views and
 * sets the root tag before invalidateAll schedules the first pass.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ns.rbkassetmanagement.R;

import app.callbacks.PreliminaryGroupsViewModel;

public class GroupListBindingImpl extends PbFragmentPreliminaryGroupsBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // emptyContainer at position 2 hosts the included upload layout, stored at index 4 of the
        // 10-entry bindings array.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(10);
        sIncludes.setIncludes(2, 
            new String[] {"pb_layout_upload_image_and_list"},
            new int[] {4},
            new int[] {R.layout.pb_layout_upload_image_and_list});
        // Ids without expressions take indices 5 to 9, which the constructor casts to the header,
        // buttons and create-group views.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tvPreliminaryMeetingsLabel, 5);
        sViewsWithIds.put(R.id.btnAddNewGroup, 6);
        sViewsWithIds.put(R.id.lytCreateGroup, 7);
        sViewsWithIds.put(R.id.ibCreateGroup, 8);
        sViewsWithIds.put(R.id.btnEdit, 9);
    }
    /**
     * Bit 0x1 means the included layout changed, 0x2 means selected changed and 0x8 means full
     * invalidation; -1 marks everything pending before the first invalidateAll.
     */
    public long mDirtyFlags = -1L;

    public GroupListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private GroupListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts must follow the parent constructor's parameter order; one local field watches
        // uploadLayout.
        super(bindingComponent, root, 1
            , (android.widget.RelativeLayout) bindings[6]
            , (androidx.appcompat.widget.AppCompatButton) bindings[9]
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[8]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[7]
            , (android.widget.FrameLayout) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatButton) bindings[3]
            , (PbLayoutUploadImageAndListBinding) bindings[4]
            );
        this.list.setTag(null);
        this.emptyContainer.setTag(null);
        ((android.widget.FrameLayout) bindings[0]).setTag(null);
        this.btnClear.setTag(null);
        // Registers uploadLayout so that its changes arrive in onFieldChange as local field 0.
        setContainedBinding(this.uploadLayout);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x8 drops other pending bits; 0x8 is inside the 0xa mask, so the next
                // pass rewrites both views.
                mDirtyFlags = 0x8L;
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
        // Pending work in the included layout counts as pending here, even when this binding's own
        // flags are zero.
        if (uploadLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 28 sets selected and id 19 accepts a view model; any other id returns false.
        if (28 == variableId) {
            // A non-Boolean value throws ClassCastException from the cast.
            setSelected((java.lang.Boolean) variable);
        }
        else if (19 == variableId) {
            // the view model is type-checked but not bound to any view
            PreliminaryGroupsViewModel viewModel = (PreliminaryGroupsViewModel) variable;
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
            mDirtyFlags |= 0x2L;
        }
        // The id notified here matches the one setVariable accepts for selected.
        notifyPropertyChanged(28);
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
                return onChangeMboundView4((PbLayoutUploadImageAndListBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeMboundView4(PbLayoutUploadImageAndListBinding MboundView4, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        // Only field id 0 of the included binding sets bit 0x1; other ids return
                        // false and change nothing.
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
        // Taking and clearing the flags under the lock means a concurrent setSelected lands in a
        // later pass rather than being wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        final java.lang.Boolean selected = this.selected;
        int selectedViewVISIBLEViewGONE = 0;
        boolean selectedBoolean = false;

        // Example: if only 0x1 is set (the included layout changed), 0x1 & 0xa == 0, so the views
        // stay as they are and only uploadLayout rebinds.
        if ((dirtyFlags & 0xaL) != 0) {

                    // read Selected
                    selectedBoolean = androidx.databinding.ViewDataBinding.safeUnbox(selected);
            if((dirtyFlags & 0xaL) != 0) {
                if(selectedBoolean) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }

                    // read Selected ? View.VISIBLE : View.GONE
                    selectedViewVISIBLEViewGONE = ((selectedBoolean) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        if ((dirtyFlags & 0xaL) != 0) {

            // Example: selected true gives VISIBLE to both the list and btnClear; false or null
            // gives GONE.
            this.list.setVisibility(selectedViewVISIBLEViewGONE);
            this.btnClear.setVisibility(selectedViewVISIBLEViewGONE);
        }
        // The included layout rebinds on every pass, whatever bits were set.
        executeBindingsOn(uploadLayout);
    }
}
