/*
 * Binds the running-week layout: the title, week recycler and error text come from the id table. A
 * WeekViewModel is stored through setWeek, or through setVariable with id 33. No expression reads
 * the week, so executeBindings only clears the dirty bits and the views are never updated from the
 * stored week. invalidateAll uses 0x2 as its full-invalidate bit.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.media.R;

import app.weeks.WeekViewModel;

public class WeekListBinding extends WeekListBindingBase {

    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;

    static {
        // Slot 0 is the root ConstraintLayout and is not listed; slots 1 to 3 hold the title,
        // recycler and error text.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.title, 1);
        sViewsWithIds.put(com.ns.rbkassetmanagement.R.id.weeksRv, 2);
        sViewsWithIds.put(com.ns.rbkassetmanagement.R.id.errMsg, 3);
    }

    public long mDirtyFlags = -1L;

    public WeekListBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 4 is the size of the bindings array: the root plus three id-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }

    private WeekListBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments follow WeekListBindingBase's parameter order: error text from slot 3,
        // title from slot 1, recycler from slot 2.
        super(bindingComponent, root, 0,
                (androidx.appcompat.widget.AppCompatTextView) bindings[3],
                (androidx.appcompat.widget.AppCompatTextView) bindings[1],
                (androidx.recyclerview.widget.RecyclerView) bindings[2]);
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Only this bit is used; executeBindings clears it.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 33 is the week variable id; other ids return false.
        if (33 == variableId) {
            setWeek((WeekViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setWeek(@Nullable WeekViewModel week) {
        // Stores the reference that getWeek in the base class returns.
        this.mWeek = week;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

}
