/*
 * Binds one nullable Boolean to the visibility of two views, an action button and a
 * RelativeLayout, so that exactly one of them is shown. setEnabled, or setVariable with id 10,
 * stores the value, sets dirty bit 0x1 and asks for a rebind. executeBindings then takes a
 * snapshot of the flags and clears them, unboxes the value with null read as false, and gives the
 * two views opposite visibilities. The constructor maps the inflated layout into 8 slots and hands
 * slots 1 to 7 to the base constructor. It then clears the binding tags and calls invalidateAll,
 * so the first pass always sets both views.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ns.rbkassetmanagement.R;

/**
 * Binding for the survey list. Its one Boolean under id 10 switches between the action button and
 * the list container.
 */
public class PbFragmentBaselineSurveyBindingImpl extends SurveysBaseBinding {

    /**
     * Maps view ids to slot indexes in the array that mapBindings fills. Views without a binding
     * tag are found only through this table.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Ids take slots 3 to 7. Slots 0 to 2 are the root and the two views bound by expression,
        // for 8 in total.
        sViewsWithIds.put(R.id.nsvv, 3);
        sViewsWithIds.put(R.id.ballet_box_label, 4);
        sViewsWithIds.put(R.id.label_info, 5);
        sViewsWithIds.put(R.id.pf_label, 6);
        sViewsWithIds.put(R.id.surveysRV, 7);
    }
    /**
     * Bit 0x1 means enabled was set and 0x2 means full invalidation. The -1 start keeps it dirty
     * until the first pass.
     */
    public long mDirtyFlags = -1L;

    /**
     * Null is accepted and later unboxed as false. The field write happens outside the lock, and
     * only the dirty bit is guarded.
     */
    @Override
    public void setEnabled(@Nullable Boolean Enabled) {
        // Store before marking dirty, so the pass reads the new value.
        this.enabled = Enabled;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // The same id 10 that setVariable routes here.
        notifyPropertyChanged(10);
        super.requestRebind();
    }

    /**
     * mapBindings walks the root view tree and returns one object per slot, 8 in all, and the
     * private constructor then reads them.
     */
    public PbFragmentBaselineSurveyBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, null, sViewsWithIds));
    }

    /**
     * The casts must follow the base constructor's parameter order, not slot order: label 4, root
     * layout 1, button 2, info label 5, scroll view 3, pf label 6, list 7. The 0 passed first
     * means no observable local fields are registered.
     */
    private PbFragmentBaselineSurveyBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            ,(androidx.appcompat.widget.AppCompatTextView) bindings[4]
            ,(android.widget.RelativeLayout) bindings[1]
            ,(androidx.appcompat.widget.AppCompatButton) bindings[2]
            ,(androidx.appcompat.widget.AppCompatTextView) bindings[5]
            ,(androidx.core.widget.NestedScrollView) bindings[3]
            ,(androidx.appcompat.widget.AppCompatTextView) bindings[6]
            ,(androidx.recyclerview.widget.RecyclerView) bindings[7]
            );
        // The layout tags on the expression-bound views and on the root FrameLayout are cleared
        // once the views are mapped.
        this.rootLayout.setTag(null);
        this.actionButton.setTag(null);
        ((android.widget.FrameLayout) bindings[0]).setTag(null);
        // Tags the root view with this binding, so a later bind on the same view can find it.
        setRootTag(root);
        // Without this call the two views keep their inflated visibility until setEnabled is first
        // called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assigning 0x2 drops other bits. It is still inside the 0x3 mask, so both views
            // refresh.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    /**
     * Returns true from construction until the first pass, because invalidateAll leaves 0x2 set.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any other id returns false. A non-Boolean throws ClassCastException.
        if (10 == variableId) {
            setEnabled((Boolean) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * The base constructor was given 0 local fields, so nothing is observed and no field change is
     * ever handled.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear under one lock, so a setEnabled during the pass triggers another.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The field is read once after the snapshot, so both visibilities come from the same value
        // even if setEnabled runs meanwhile.
        java.lang.Boolean enabled = this.enabled;
        boolean androidxDatabindingViewDatabindingSafeUnboxEnabled = false;
        int androidxDatabindingViewDatabindingSafeUnboxEnabledVisibleVisibleGoneVisibilityGone = 0;
        int androidxDatabindingViewDatabindingSafeUnboxEnabledGoneVisibleVisibilityVisible = 0;

        // 0x3 means enabled was set or everything was invalidated.
        if ((dirtyFlags & 0x3L) != 0) {
            // read androidx.databinding.ViewDataBinding.safeUnbox(enabled)
            androidxDatabindingViewDatabindingSafeUnboxEnabled = androidx.databinding.ViewDataBinding.safeUnbox(enabled);
            // Bits 0x4 to 0x20 record the branch and are not read later.
            if((dirtyFlags & 0x3L) != 0) {
                if(androidxDatabindingViewDatabindingSafeUnboxEnabled) {
                    dirtyFlags |= 0x8L;
                    dirtyFlags |= 0x20L;
                }
                else {
                    dirtyFlags |= 0x4L;
                    dirtyFlags |= 0x10L;
                }
            }

            // read androidx.databinding.ViewDataBinding.safeUnbox(enabled) ? View.VISIBLE : View.GONE
            androidxDatabindingViewDatabindingSafeUnboxEnabledVisibleVisibleGoneVisibilityGone = ((androidxDatabindingViewDatabindingSafeUnboxEnabled) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            // read androidx.databinding.ViewDataBinding.safeUnbox(enabled) ? View.GONE : View.VISIBLE
            androidxDatabindingViewDatabindingSafeUnboxEnabledGoneVisibleVisibilityVisible = ((androidxDatabindingViewDatabindingSafeUnboxEnabled) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // Exactly one of the two is shown. For example, null or false gives the button VISIBLE
            // and the root layout GONE, while true reverses that.
            this.actionButton.setVisibility(androidxDatabindingViewDatabindingSafeUnboxEnabledGoneVisibleVisibilityVisible);
            this.rootLayout.setVisibility(androidxDatabindingViewDatabindingSafeUnboxEnabledVisibleVisibleGoneVisibilityGone);
        }
    }
}
