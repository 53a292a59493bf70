/*
 * Binds the production-gap screen. It resolves 15 view slots, one of which holds an included
 * upload-image binding, and drives them from a single variable, allowAction. Setters and change
 * callbacks OR bits into mDirtyFlags under a lock and request a rebind. executeBindings snapshots
 * and clears those bits, then applies enabled and visibility states when allowAction changed or
 * everything was invalidated. It ends by running the included binding's pending bindings.
 * Invalidation, pending checks and the lifecycle owner are each forwarded to the included binding.
 */
package app.binding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ns.rbkassetmanagement.R;

public class ProductionGapBinding extends PbFragmentProductionInterventionBinding {
@Nullable
public static final ViewDataBinding.IncludedLayouts sIncludes;

        @Nullable
        public static final android.util.SparseIntArray sViewsWithIds;

                static {
                // Sized to the 15 binding slots. The include entry says the FrameLayout in slot 3
                // contains pb_layout_upload_image_and_list, whose binding goes into slot 6.
                sIncludes = new ViewDataBinding.IncludedLayouts(15);
                sIncludes.setIncludes(
                3, new String[]{"pb_layout_upload_image_and_list"},
                new int[]{6}, new int[]{R.layout.pb_layout_upload_image_and_list});

                // The ids fill slots 7 to 14. Slots 0 to 5 carry no id entry and are located
                // through their binding tags, which the constructor later clears.
                sViewsWithIds = new android.util.SparseIntArray();
                sViewsWithIds.put(R.id.nsvProdInter, 7);
                sViewsWithIds.put(R.id.pgi_label, 8);
                sViewsWithIds.put(R.id.farmerAttendanceIv, 9);
                sViewsWithIds.put(R.id.lytEditAttendance, 10);
                sViewsWithIds.put(R.id.farmerLabel, 11);
                sViewsWithIds.put(R.id.farmerAttendanceCount, 12);
                sViewsWithIds.put(R.id.prodcutionGapsRV, 13);
                sViewsWithIds.put(R.id.interventionGapsRV, 14);
                }

                public ProductionGapBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
                // Builds the 15-slot array by walking the root, using both the include table and
                // the id table.
                this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
                }
                private ProductionGapBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
                // A local field count of 1 registers the included binding as local field 0. That
                // is the field onFieldChange handles in case 0.
                super(bindingComponent, root, 1
                        , (android.widget.RelativeLayout) bindings[2]
                        , (android.widget.RelativeLayout) bindings[1]
                        , (androidx.appcompat.widget.AppCompatButton) bindings[5]
                        , (androidx.appcompat.widget.AppCompatButton) bindings[4]
                        , (androidx.appcompat.widget.AppCompatTextView) bindings[12]
                        , (androidx.appcompat.widget.AppCompatImageView) bindings[9]
                        , (androidx.appcompat.widget.AppCompatTextView) bindings[11]
                        , (androidx.recyclerview.widget.RecyclerView) bindings[14]
                        , (android.widget.RelativeLayout) bindings[10]
                        , (FrameLayout) bindings[3]
                        , (androidx.core.widget.NestedScrollView) bindings[7]
                        , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
                        , (androidx.recyclerview.widget.RecyclerView) bindings[13]
                        , (PbLayoutUploadImageAndListBinding) bindings[6]
                );
                // Clears the tags that were only needed to locate these views during mapBindings.
                this.headerLayout.setTag(null);
                this.footerLayout.setTag(null);
                this.btnEdit.setTag(null);
                this.secondaryButton.setTag(null);
                this.contentFrame.setTag(null);
                ((FrameLayout) bindings[0]).setTag(null);
                // Registers the included binding as a child, so its changes reach this binding
                // through local field 0.
                setContainedBinding(this.includedUploadBinding);
                setRootTag(root);
                invalidateAll();
                }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the full-invalidation bit. Invalidating the included binding as well
                // ensures the next pass redraws both layouts.
                mDirtyFlags = 0x4L;
        }
        includedUploadBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the child counts as pending here, because executeBindings runs the
        // child's bindings too.
        if (includedUploadBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 10 is allowAction. A value that is not a Boolean throws ClassCastException, and null
        // is accepted and later unboxed to false.
        if (10 == variableId) {
            setAllowAction((Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setAllowAction(@Nullable Boolean AllowAction) {
        this.mAllowAction = AllowAction;
        synchronized(this) {
            // Bit 0x2 marks allowAction as changed for executeBindings. notifyPropertyChanged(10)
            // lets observers of this binding see the new value, and requestRebind schedules the
            // pass.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeIncludedUpload((PbLayoutUploadImageAndListBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIncludedUpload(PbLayoutUploadImageAndListBinding IncludedUpload, int fieldId) {
        // Field id 0 signals a change of the whole included object. Only that case marks bit 0x1
        // and reports the change as handled.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshots and clears under the lock, so a setter running during this pass sets bits
            // that a later pass will pick up.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean allowAction = mAllowAction;

        boolean allowActionUnboxed = false;
        int allowActionViewVISIBLEViewGONE = 0;
        int allowActionViewGONEViewVISIBLE = 0;

        // 0x6 is bit 1 (allowAction) plus bit 2 (full invalidation). A pass triggered only by the
        // included binding (0x1) skips this block.
        if ((dirtyFlags & 0x6L) != 0) {
                // read androidx.databinding.ViewDataBinding.safeUnbox(allowAction)
                allowActionUnboxed = ViewDataBinding.safeUnbox(allowAction);
                if((dirtyFlags & 0x6L) != 0) {
                    if (allowActionUnboxed) {
                            dirtyFlags |= 0x10L;
                            dirtyFlags |= 0x40L;
                    }else {
                            dirtyFlags |= 0x8L;
                            dirtyFlags |= 0x20L;
                    }
                }
                // read allowAction ? View.GONE : View.VISIBLE
                allowActionViewGONEViewVISIBLE = ((allowActionUnboxed) ? (View.GONE) : (View.VISIBLE));
                // read allowAction ? View.VISIBLE : View.GONE
                allowActionViewVISIBLEViewGONE = ((allowActionUnboxed) ? (View.VISIBLE) : (View.GONE));
        }
        // Views are updated only when allowAction changed or everything was invalidated, which
        // avoids redundant view calls on unrelated passes.
        if ((dirtyFlags & 0x6L) != 0) {

            this.headerLayout.setEnabled(allowActionUnboxed);
            this.headerLayout.setVisibility(allowActionViewVISIBLEViewGONE);
            this.footerLayout.setEnabled(allowActionUnboxed);
            this.footerLayout.setVisibility(allowActionViewVISIBLEViewGONE);
            this.btnEdit.setVisibility(allowActionViewGONEViewVISIBLE);
            this.secondaryButton.setVisibility(allowActionViewVISIBLEViewGONE);
            // Toggles the included layout's root as a whole; its inner views are not changed here.
            this.includedUploadBinding.getRoot().setClickable(allowActionUnboxed);
            this.includedUploadBinding.getRoot().setEnabled(allowActionUnboxed);
        }
        // Runs on every pass, whatever the dirty bits. This is how the included layout applies its
        // own pending bindings.
        executeBindingsOn(includedUploadBinding);
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): includedUpload
        flag 1 (0x2L): allowAction
        flag 2 (0x4L): null
    flag mapping end*/
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // The included binding receives the same lifecycle owner, so observation inside it follows
        // the same lifecycle as this binding.
        super.setLifecycleOwner(lifecycleOwner);
        this.includedUploadBinding.setLifecycleOwner(lifecycleOwner);
    }

}
