/*
 * Binds the soil-test form layout. It resolves 28 view slots, one holding an included upload-image
 * binding, and drives them from two variables. allowAction controls enabled, clickable, focusable
 * and visibility states, and progressValue sets the alpha of nine views. Setters OR their own
 * dirty bit into mDirtyFlags under a lock and request a rebind. executeBindings snapshots and
 * clears the bits, then updates only the groups whose bits or the full-invalidation bit are set.
 * It ends by running the included binding's pending bindings, and invalidation, pending checks and
 * the lifecycle owner are forwarded to the child.
 */
package app.binding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class SoilTestFormBinding extends PhotoLayoutBinding {
@Nullable
public static final ViewDataBinding.IncludedLayouts sIncludes;

        @Nullable
        public static final android.util.SparseIntArray sViewsWithIds;

                static {
                // Sized to the 28 slots. The include entry places pb_layout_upload_image_and_list,
                // inside the FrameLayout at slot 12, into binding slot 15.
                sIncludes = new ViewDataBinding.IncludedLayouts(28);
                sIncludes.setIncludes(
                12, new String[]{"pb_layout_upload_image_and_list"},
                new int[]{15}, new int[]{com.ns.rbkassetmanagement.R.layout.pb_layout_upload_image_and_list});

                // The ids fill slots 16 to 27. Slots 0 to 15 have no id entry and are found
                // through binding tags, which the constructor then clears.
                sViewsWithIds = new android.util.SparseIntArray();
                sViewsWithIds.put(com.ns.rbkassetmanagement.R.id.soil_test_label, 16);
                sViewsWithIds.put(com.ns.rbkassetmanagement.R.id.farmerLabel, 17);
                sViewsWithIds.put(com.ns.rbkassetmanagement.R.id.farmerAttendanceCount, 18);
                sViewsWithIds.put(com.ns.rbkassetmanagement.R.id.selectGroup, 19);
                sViewsWithIds.put(com.ns.rbkassetmanagement.R.id.cropNameTitle, 20);
                sViewsWithIds.put(com.ns.rbkassetmanagement.R.id.irrgationLabel, 21);
                sViewsWithIds.put(com.ns.rbkassetmanagement.R.id.insectRv, 22);
                sViewsWithIds.put(com.ns.rbkassetmanagement.R.id.diseasesRv, 23);
                sViewsWithIds.put(com.ns.rbkassetmanagement.R.id.defenderRv, 24);
                sViewsWithIds.put(com.ns.rbkassetmanagement.R.id.cropDamageDiseaseRv, 25);
                sViewsWithIds.put(com.ns.rbkassetmanagement.R.id.cropDamageInsectRv, 26);
                sViewsWithIds.put(com.ns.rbkassetmanagement.R.id.etDecisionTaken, 27);
                }

                public SoilTestFormBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
                // mapBindings fills the 28-element array; the root occupies slot 0 and the other
                // 27 slots become the constructor arguments.
                this(bindingComponent, root, mapBindings(bindingComponent, root, 28, sIncludes, sViewsWithIds));
                }
                private SoilTestFormBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
                // A local field count of 1 means the included binding is observed as local field
                // 0. The order of the casts must match the parameter order of PhotoLayoutBinding's
                // constructor.
                super(bindingComponent, root, 1
                        , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
                        , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
                        , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
                        , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
                        , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
                        , (androidx.appcompat.widget.AppCompatButton) bindings[14]
                        , (androidx.appcompat.widget.AppCompatButton) bindings[13]
                        , (androidx.recyclerview.widget.RecyclerView) bindings[25]
                        , (androidx.recyclerview.widget.RecyclerView) bindings[26]
                        , (androidx.appcompat.widget.AppCompatTextView) bindings[20]
                        , (androidx.recyclerview.widget.RecyclerView) bindings[24]
                        , (androidx.recyclerview.widget.RecyclerView) bindings[23]
                        , (androidx.appcompat.widget.AppCompatEditText) bindings[27]
                        , (androidx.appcompat.widget.AppCompatTextView) bindings[18]
                        , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
                        , (androidx.appcompat.widget.AppCompatTextView) bindings[17]
                        , (androidx.recyclerview.widget.RecyclerView) bindings[22]
                        , (androidx.appcompat.widget.AppCompatTextView) bindings[21]
                        , (android.widget.RelativeLayout) bindings[2]
                        , (FrameLayout) bindings[12]
                        , (androidx.appcompat.widget.AppCompatTextView) bindings[19]
                        , (androidx.appcompat.widget.AppCompatTextView) bindings[16]
                        , (androidx.appcompat.widget.AppCompatSpinner) bindings[4]
                        , (androidx.appcompat.widget.AppCompatSpinner) bindings[3]
                        , (androidx.appcompat.widget.AppCompatSpinner) bindings[5]
                        , (com.google.android.material.textfield.TextInputLayout) bindings[11]
                        , (PbLayoutUploadImageAndListBinding) bindings[15]
                );
                // Clears the tags that were only used to locate these views during mapping.
                this.activityLabelView.setTag(null);
                this.activityPositionView.setTag(null);
                this.firstDetailView.setTag(null);
                this.secondDetailView.setTag(null);
                this.subActivityNameView.setTag(null);
                this.btnEdit.setTag(null);
                this.secondActionButton.setTag(null);
                this.imageView.setTag(null);
                this.rootLayout.setTag(null);
                this.contentFrame.setTag(null);
                ((android.widget.RelativeLayout) bindings[0]).setTag(null);
                this.firstSpinner.setTag(null);
                this.secondSpinner.setTag(null);
                this.thirdSpinner.setTag(null);
                this.descriptionLayout.setTag(null);
                // Makes the included binding a child, so its whole-object changes arrive through
                // onFieldChange case 0.
                setContainedBinding(this.includedUploadBinding);
                setRootTag(root);
                invalidateAll();
                }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is the full-invalidation bit. It satisfies both masks in executeBindings
                // (0xa and 0xc), so the next pass applies allowAction and progressValue together.
                mDirtyFlags = 0x8L;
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
        // A pending child counts as pending here, since executeBindings also runs the child's
        // bindings.
        if (includedUploadBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 10 maps to allowAction and id 2 to progressValue. A value of the wrong type throws
        // ClassCastException, and any other id returns false.
        if (10 == variableId) {
            setAllowAction((Boolean) variable);
        }
        else if (2 == variableId) {
            setProgressValue((Float) variable);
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
            // Bit 0x2 alone matches only the 0xa mask, so changing allowAction leaves alpha
            // untouched on the next pass.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }
    @Override
    public void setProgressValue(@Nullable Float ProgressValue) {
        this.mProgressValue = ProgressValue;
        synchronized(this) {
            // Bit 0x4 alone matches only the 0xc mask, so changing progressValue leaves enabled
            // and visibility states untouched.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(2);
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
        // Only a whole-object change of the include (field id 0) marks bit 0x1. That bit triggers
        // neither update group here; the child's own pass runs regardless.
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
            // Snapshots then clears under the lock, so bits set by a concurrent setter survive for
            // the following pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean allowAction = mAllowAction;
        java.lang.Float progressValue = mProgressValue;

        boolean allowActionUnboxed = false;
        int allowActionViewVISIBLEViewGONE = 0;
        float progressValueFloat = 0f;
        int allowActionViewGONEViewVISIBLE = 0;

        // 0xa is 0x2 (allowAction) plus 0x8 (full invalidation). For example, after
        // setProgressValue alone the flags are 0x4, 0x4 & 0xa is 0, and this block is skipped.
        if ((dirtyFlags & 0xaL) != 0) {
                // read androidx.databinding.ViewDataBinding.safeUnbox(allowAction)
                allowActionUnboxed = ViewDataBinding.safeUnbox(allowAction);
                if((dirtyFlags & 0xaL) != 0) {
                    if (allowActionUnboxed) {
                            dirtyFlags |= 0x20L;
                            dirtyFlags |= 0x80L;
                    }else {
                            dirtyFlags |= 0x10L;
                            dirtyFlags |= 0x40L;
                    }
                }
                // read allowAction ? View.GONE : View.VISIBLE
                allowActionViewGONEViewVISIBLE = ((allowActionUnboxed) ? (View.GONE) : (View.VISIBLE));
                // read allowAction ? View.VISIBLE : View.GONE
                allowActionViewVISIBLEViewGONE = ((allowActionUnboxed) ? (View.VISIBLE) : (View.GONE));
        }
        // 0xc is 0x4 (progressValue) plus 0x8 (full invalidation). A null progressValue unboxes to
        // 0f, which makes the nine views fully transparent.
        if ((dirtyFlags & 0xcL) != 0) {

                        // read androidx.databinding.ViewDataBinding.safeUnbox(progressValue)
                        progressValueFloat = ViewDataBinding.safeUnbox(progressValue);
        }
        if ((dirtyFlags & 0xcL) != 0 && ViewDataBinding.getBuildSdkInt() >= 11) {
            // setAlpha needs API 11

                this.activityLabelView.setAlpha(progressValueFloat);
                this.activityPositionView.setAlpha(progressValueFloat);
                this.firstDetailView.setAlpha(progressValueFloat);
                this.secondDetailView.setAlpha(progressValueFloat);
                this.subActivityNameView.setAlpha(progressValueFloat);
                this.imageView.setAlpha(progressValueFloat);
                this.rootLayout.setAlpha(progressValueFloat);
                this.contentFrame.setAlpha(progressValueFloat);
            this.descriptionLayout.setAlpha(progressValueFloat);
        }
        // Applies the values computed above; it uses the same mask, so it runs exactly when those
        // values were computed.
        if ((dirtyFlags & 0xaL) != 0) {

            this.activityLabelView.setEnabled(allowActionUnboxed);
            this.activityPositionView.setEnabled(allowActionUnboxed);
            this.firstDetailView.setEnabled(allowActionUnboxed);
            this.secondDetailView.setEnabled(allowActionUnboxed);
            this.subActivityNameView.setEnabled(allowActionUnboxed);
            // The edit button only changes visibility, while the second action button gets both
            // its enabled state and its visibility.
            this.btnEdit.setVisibility(allowActionViewGONEViewVISIBLE);
            this.secondActionButton.setEnabled(allowActionUnboxed);
            this.secondActionButton.setVisibility(allowActionViewVISIBLEViewGONE);
            this.imageView.setClickable(allowActionUnboxed);
            this.rootLayout.setClickable(allowActionUnboxed);
            this.contentFrame.setEnabled(allowActionUnboxed);
            this.firstSpinner.setClickable(allowActionUnboxed);
            this.secondSpinner.setClickable(allowActionUnboxed);
            this.thirdSpinner.setClickable(allowActionUnboxed);
            this.descriptionLayout.setEnabled(allowActionUnboxed);
            // Focusable is tied to allowAction as well, so a read-only form also stops the
            // description field from taking focus.
            this.descriptionLayout.setFocusable(allowActionUnboxed);
            this.includedUploadBinding.getRoot().setEnabled(allowActionUnboxed);
        }
        // Runs on every pass regardless of the flags, letting the included layout apply its own
        // pending bindings.
        executeBindingsOn(includedUploadBinding);
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): includedUpload
        flag 1 (0x2L): allowAction
        flag 2 (0x4L): progressValue
        flag 3 (0x8L): null
    flag mapping end*/
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // The included binding gets the same lifecycle owner, so any LiveData it observes follows
        // this binding's lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        this.includedUploadBinding.setLifecycleOwner(lifecycleOwner);
    }

}
