/*
 * Concrete binding for pb_fragment_group_dynamics, driven by three nullable values and an included
 * upload layout. The setters for expanded, active and alpha store the value, set a dirty bit under
 * the instance lock, notify by property id and request a rebind. setVariable routes ids 10, 11 and
 * 2 to them. executeBindings recomputes only the groups whose own bit or the invalidate-all bit is
 * set, then applies visibility, clickability, enabled state and alpha. It always ends by running
 * the included binding's pass. The included binding is registered as a contained binding, and it
 * also receives the lifecycle owner, invalidation and pending-work checks.
 */
package app.binding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ns.rbkassetmanagement.R;

/**
 * Concrete attendance binding. mDirtyFlags bits record what changed, and executeBindings updates
 * only the views tied to those bits.
 */
public class PbFragmentGroupDynamicsBindingImpl extends PbFragmentGroupDynamicsBinding {

    /**
     * Tells mapBindings which included layout to inflate into a child binding, and which slot that
     * binding goes in.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    /**
     * Shared by the setters, onChangeUploadLayout and executeBindings. After construction it is
     * only touched under this instance's lock.
     */
    public long mDirtyFlags;

    static {
        // 14 slots: 0 to 9 are tagged views plus the included layout, and 10 to 13 come from the
        // ids below.
        sIncludes = new ViewDataBinding.IncludedLayouts(14);
        // The included upload layout sits inside the view in slot 6 and fills slot 9, which the
        // constructor casts to PbLayoutUploadImageAndListBinding.
        sIncludes.setIncludes(6, new String[]{"pb_layout_upload_image_and_list"}, new int[]{9}, new int[]{R.layout.pb_layout_upload_image_and_list});
        sViewsWithIds = new android.util.SparseIntArray();
        // Views reached by id rather than by binding tag, placed in slots 10 to 13.
        sViewsWithIds.put(R.id.gdNsv, 10);
        sViewsWithIds.put(R.id.farmerLabel, 11);
        sViewsWithIds.put(R.id.farmerAttendanceCount, 12);
        sViewsWithIds.put(R.id.selectedGDTv, 13);
    }

    public PbFragmentGroupDynamicsBindingImpl(@Nullable androidx.databinding.DataBindingComponent dataBindingComponent, @NonNull View view) {
        // mapBindings returns 14 slots, one of which holds the included binding rather than a
        // view.
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 14, sIncludes, sViewsWithIds));
    }

    /**
     * Slot to parameter order: close 5, edit 8, submit 7, count 12, image 1, label 11, scroll 10,
     * spinner 3, header 2, frame 6, card 4, selected label 13, upload binding 9.
     */
    private PbFragmentGroupDynamicsBindingImpl(androidx.databinding.DataBindingComponent dataBindingComponent, View view, Object[] objArr) {
        // One local field is observed: the included uploadLayout, as local field 0.
        super(dataBindingComponent, view, 1, (androidx.appcompat.widget.AppCompatImageButton) objArr[5], (androidx.appcompat.widget.AppCompatButton) objArr[8], (androidx.appcompat.widget.AppCompatButton) objArr[7], (androidx.appcompat.widget.AppCompatTextView) objArr[12], (androidx.appcompat.widget.AppCompatImageView) objArr[1], (androidx.appcompat.widget.AppCompatTextView) objArr[11], (androidx.core.widget.NestedScrollView) objArr[10], (androidx.appcompat.widget.AppCompatSpinner) objArr[3], (RelativeLayout) objArr[2], (android.widget.FrameLayout) objArr[6], (androidx.cardview.widget.CardView) objArr[4], (android.widget.TextView) objArr[13], (PbLayoutUploadImageAndListBinding) objArr[9]);
        // Starts fully dirty; invalidateAll below then narrows it to 0x10.
        this.mDirtyFlags = -1L;
        // Layout binding tags are cleared once the views are mapped.
        this.btnClose.setTag((Object) null);
        this.btnEdit.setTag((Object) null);
        this.btnSubmitActivity.setTag((Object) null);
        this.imageView.setTag((Object) null);
        this.spinner.setTag((Object) null);
        this.headerLayout.setTag((Object) null);
        this.contentFrame.setTag((Object) null);
        ((android.widget.FrameLayout) objArr[0]).setTag((Object) null);
        this.cardView.setTag((Object) null);
        // Registers the included binding as a child so it shares this binding's lifecycle and
        // rebinds.
        setContainedBinding(this.uploadLayout);
        setRootTag(view);
        // Leaves 0x10 set and invalidates the included layout, so the first pass updates every
        // view.
        invalidateAll();
    }

    @Override
    public boolean onFieldChange(int i, Object obj, int i2) {
        // Only local field 0, the upload layout, is observed.
        if (i != 0) {
            return false;
        }
        return onChangeUploadLayout((PbLayoutUploadImageAndListBinding) obj, i2);
    }

    private boolean onChangeUploadLayout(PbLayoutUploadImageAndListBinding surveyListBinding, int i) {
        // Only field id 0 (the whole object changed) sets bit 0x1.
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            // Bit 0x1 falls in none of the masks 0x12, 0x14 or 0x18. A pass started only by this
            // bit updates no views here and only rebinds the included layout.
            this.mDirtyFlags |= 1;
        }
        // Returning true tells the library the change was handled and a rebind is needed.
        return true;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // The base call covers only this binding's own observers.
        super.setLifecycleOwner(lifecycleOwner);
        // The lifecycle owner has to reach the included binding too.
        this.uploadLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int i, @Nullable Object obj) {
        // Ids 10, 11 and 2 match the notifyPropertyChanged calls in the setters. Any other id
        // returns false, and a value of the wrong type throws ClassCastException.
        if (10 == i) {
            setExpanded((Boolean) obj);
        } else if (11 == i) {
            setActive((Boolean) obj);
        } else if (2 != i) {
            return false;
        } else {
            setAlpha((Float) obj);
        }
        return true;
    }

    @Override
    public void setExpanded(@Nullable Boolean bool) {
        this.expanded = bool;
        synchronized (this) {
            // The bit is set under the lock before requestRebind, so the next pass sees it.
            this.mDirtyFlags |= 2;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }

    @Override
    public void setActive(@Nullable Boolean bool) {
        this.active = bool;
        synchronized (this) {
            this.mDirtyFlags |= 4;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }

    @Override
    public void setAlpha(@Nullable Float f) {
        this.alpha = f;
        synchronized (this) {
            this.mDirtyFlags |= 8;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    // Dirty bits: 0x1 upload layout, 0x2 expanded, 0x4 active, 0x8 alpha, 0x10 everything.
    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Reading and clearing under one lock means a setter running during this pass sets
            // bits for the next pass instead of losing them.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        float alphaValue = 0.0F;
        Boolean expanded = this.expanded;
        Boolean active = this.active;
        Float alpha = this.alpha;
        int cardVisibility = 0;
        // These three locals are assigned in both branches below, so they are always defined
        // before use.
        boolean isExpanded;
        int previousVisibility;
        int actionVisibility;
        // 0x12 is the expanded bit 0x2 or the invalidate-all bit 0x10.
        if ((dirtyFlags & 0x12L) != 0L) {
            // safeUnbox turns null into false.
            isExpanded = ViewDataBinding.safeUnbox(expanded);
            if (isExpanded) {
                // Bits 0x20 to 0x400 only record the branch taken; no later mask in this pass
                // reads them.
                dirtyFlags = dirtyFlags | 0x40L | 256L;
            } else {
                dirtyFlags = dirtyFlags | 0x20L | 128L;
            }
            // 8 is View.GONE and 0 is VISIBLE. When expanded, previous is hidden and close and
            // next are shown; collapsed is the reverse.
            previousVisibility = isExpanded ? 8 : 0;
            actionVisibility = isExpanded ? 0 : 8;
        } else {
            // These defaults are never applied, because the same mask guards the view updates
            // below.
            isExpanded = false;
            previousVisibility = 0;
            actionVisibility = 0;
        }
        boolean spinnerEnabled;
        // 0x14 is the active bit 0x4 or 0x10. Active, the card shows and the spinner is disabled;
        // a null active counts as false.
        if ((dirtyFlags & 0x14L) != 0L) {
            boolean isActive = ViewDataBinding.safeUnbox(active);
            dirtyFlags |= isActive ? 1024L : 512L;
            cardVisibility = isActive ? 0 : 8;
            // Equals !isActive. For example, a null active gives isActive false, so the card is
            // GONE (8) and the spinner is enabled.
            spinnerEnabled = ViewDataBinding.safeUnbox(Boolean.valueOf(!isActive));
        } else {
            spinnerEnabled = false;
        }
        // 0x18 is the alpha bit 0x8 or 0x10. A null alpha becomes 0f, fully transparent.
        long alphaDirty = dirtyFlags & 0x18L;
        if (alphaDirty != 0L) {
            alphaValue = ViewDataBinding.safeUnbox(alpha);
        }
        // btnEdit takes previousVisibility, while close and submit take actionVisibility. Expanded
        // also makes the image and header clickable and enables the frame.
        if ((dirtyFlags & 0x12L) != 0L) {
            this.btnClose.setVisibility(actionVisibility);
            this.btnEdit.setVisibility(previousVisibility);
            this.btnSubmitActivity.setVisibility(actionVisibility);
            this.imageView.setClickable(isExpanded);
            this.headerLayout.setClickable(isExpanded);
            this.contentFrame.setEnabled(isExpanded);
        }
        // View.setAlpha needs API 11 or later.
        if (alphaDirty != 0L && ViewDataBinding.getBuildSdkInt() >= 11) {
            this.imageView.setAlpha(alphaValue);
            this.headerLayout.setAlpha(alphaValue);
            this.contentFrame.setAlpha(alphaValue);
        }
        // Uses the same 0x14 mask as the computation, so cardVisibility and spinnerEnabled are
        // always fresh when applied.
        if ((dirtyFlags & 0x14L) != 0L) {
            this.spinner.setEnabled(spinnerEnabled);
            this.cardView.setVisibility(cardVisibility);
        }
        // The included layout is rebound on every pass, even when none of this binding's bits were
        // set.
        ViewDataBinding.executeBindingsOn(this.uploadLayout);
    }

    @Override
    public boolean hasPendingBindings() {
        // Pending if this binding or the included one has pending work.
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        // Checked outside this lock, since the included binding keeps its own flags.
        if (this.uploadLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x10 is part of every branch mask, so the next pass recomputes all views.
            this.mDirtyFlags = 16L;
        }
        // The included layout is invalidated as well, so it fully rebinds.
        this.uploadLayout.invalidateAll();
        // The rebind request runs after both bindings are marked, so a single pass refreshes both.
        requestRebind();
    }
}
