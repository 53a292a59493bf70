/*
 * Binds a week row layout of a name, a skipped label, a lock icon and a current-week indicator,
 * and takes a WeekItemObservable as variable 32. setItem stores the item in mItem. onFieldChange
 * for local slot 0 with field id 0 sets flag 0x1. executeBindings snapshots and clears the flags
 * without updating any view.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ns.rbkassetmanagement.R;

public class WeekItemBindingImpl extends RbkWeekItemBinding  {

    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Four views are found by id at slots 1 to 4; the root is slot 0, so mapBindings is given
        // five slots.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.weekName, 1);
        sViewsWithIds.put(R.id.skipped_label, 2);
        sViewsWithIds.put(R.id.lock, 3);
        sViewsWithIds.put(R.id.currentWeekIndicator, 4);
    }

    public WeekItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }
    private WeekItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field slot is reserved for the item, matching case 0 in onFieldChange.
        super(bindingComponent, root, 1
            , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            );
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-refresh flag; 0x1 is kept for item changes.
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
        // Variable id 32 is the item; any other id returns false.
        if (32 == variableId) {
            setItem((activities.home.WeekItemObservable) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable activities.home.WeekItemObservable Item) {
        this.mItem = Item;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeItem((activities.home.WeekItemObservable) object, fieldId);
        }
        return false;
    }
    private boolean onChangeItem(activities.home.WeekItemObservable Item, int fieldId) {
        // Only field id 0, the whole-object change, sets flag 0x1; any other field id returns
        // false and leaves the flags alone.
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
        // After this, hasPendingBindings reports false until another flag is set.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
    flag mapping end*/
}
