/*
 * Shows either the meetings content or an empty-state layout, driven by a nullable Boolean named
 * visible. setVisible stores the value, sets flag 0x1, notifies property 28 and schedules a
 * rebind; invalidateAll sets 0x2 for a full refresh. When either bit is set, executeBindings
 * derives two opposite visibility values. It applies one to the container and list, and the other
 * to the empty-state layout. Nothing is registered as observable, so onFieldChange always returns
 * false.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ns.rbkassetmanagement.R;

public class MeetingsBindingImpl extends CreateGroupFragmentBinding  {

    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Three views are found by id at slots 4 to 6; slots 1 to 3 are the bound views located
        // through binding tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tvPreliminaryMeetingsLabel, 4);
        sViewsWithIds.put(R.id.ibCreateGroup, 5);
        sViewsWithIds.put(R.id.btnAddNewGroup, 6);
    }

    public MeetingsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array needs a slot for every index used below; seven covers indexes 0 to 6, with the
        // root at 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
    }
    private MeetingsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields: visible is a plain Boolean, so there is nothing to observe.
        super(bindingComponent, root, 0
            , (android.widget.RelativeLayout) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (android.widget.RelativeLayout) bindings[6]
            );
        // Clears the binding tags on the three bound views and the root FrameLayout after lookup.
        this.contentContainer.setTag(null);
        this.meetingsList.setTag(null);
        this.emptyStateLayout.setTag(null);
        ((android.widget.FrameLayout) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-refresh flag; 0x1 is kept for changes made through setVisible.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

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
        // Variable id 28 is visible; a non-null value that is not a Boolean makes the cast throw
        // ClassCastException.
        if (28 == variableId) {
            setVisible((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVisible(@Nullable java.lang.Boolean Visible) {
        this.visible = Visible;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies listeners that property 28 changed, then schedules executeBindings.
        notifyPropertyChanged(28);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean visible = this.visible;
        int androidxDatabindingViewDataBindingSafeUnboxVisibleViewGONEViewVISIBLE = 0;
        int androidxDatabindingViewDataBindingSafeUnboxVisibleViewVISIBLEViewGONE = 0;
        boolean visibleAndroidxDatabindingViewDataBindingSafeUnboxVisible = false;

        if ((dirtyFlags & 0x3L) != 0) {



                // read Visible
                visibleAndroidxDatabindingViewDataBindingSafeUnboxVisible = androidx.databinding.ViewDataBinding.safeUnbox(visible);
            if((dirtyFlags & 0x3L) != 0) {
                if(visibleAndroidxDatabindingViewDataBindingSafeUnboxVisible) {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x4L;
                        dirtyFlags |= 0x10L;
                }
            }


                // read Visible ? View.GONE : View.VISIBLE
                androidxDatabindingViewDataBindingSafeUnboxVisibleViewGONEViewVISIBLE = ((visibleAndroidxDatabindingViewDataBindingSafeUnboxVisible) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                // read Visible ? View.VISIBLE : View.GONE
                androidxDatabindingViewDataBindingSafeUnboxVisibleViewVISIBLEViewGONE = ((visibleAndroidxDatabindingViewDataBindingSafeUnboxVisible) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // The container and the list always share one visibility value, and the empty-state
            // layout always gets the opposite one.
            this.contentContainer.setVisibility(androidxDatabindingViewDataBindingSafeUnboxVisibleViewVISIBLEViewGONE);
            this.meetingsList.setVisibility(androidxDatabindingViewDataBindingSafeUnboxVisibleViewVISIBLEViewGONE);
            this.emptyStateLayout.setVisibility(androidxDatabindingViewDataBindingSafeUnboxVisibleViewGONEViewVISIBLE);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): visible
        flag 1 (0x2L): null
    flag mapping end*/
}
