/*
 * Binding for a ConstraintLayout screen with three buttons, two guidelines, two text views and a
 * RecyclerView, where one Boolean variable, enabled, decides which buttons show. setEnabled stores
 * the value, sets bit 0x1 in mDirtyFlags and requests a rebind; invalidateAll sets bit 0x2.
 * executeBindings takes and clears the flags under the lock. When either bit is set, it shows
 * btnAddSubActivity and btnSubmitSubActivity and hides btnEdit, or the reverse.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ns.rbkassetmanagement.R;

public class SubActivityBinding extends PbSubActivitesFragmentBinding  {

    // view ids mapped to their index in the bindings array
    @Nullable
    public static final SparseIntArray viewIdMap;
    static {
        viewIdMap = new SparseIntArray();
        // Slots 1 to 3 are not keyed by id here; the constructor reads them as AppCompatButtons,
        // and slot 0 is the root.
        viewIdMap.put(R.id.glStart, 4);
        viewIdMap.put(R.id.glEnd, 5);
        viewIdMap.put(R.id.subActivityLabel, 6);
        viewIdMap.put(R.id.special_topic_label, 7);
        viewIdMap.put(R.id.subActivitesRV, 8);
    }

    public long mDirtyFlags = -1L;
    
    public SubActivityBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 9 slots: the root, three buttons and the five ids in viewIdMap.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, null, viewIdMap));
    }

    private SubActivityBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (AppCompatButton) bindings[1]
            , (AppCompatButton) bindings[3]
            , (AppCompatButton) bindings[2]
            , (Guideline) bindings[5]
            , (Guideline) bindings[4]
            , (AppCompatTextView) bindings[7]
            , (RecyclerView) bindings[8]
            , (AppCompatTextView) bindings[6]
            );
        // Clears the tags that were used to locate the three buttons, matching what is done for
        // the root below.
        btnAddSubActivity.setTag(null);
        btnEdit.setTag(null);
        btnSubmitSubActivity.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public  void setEnabled(@Nullable Boolean Enabled) {
        this.enabled = Enabled;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // 10 is the id that setVariable routes to setEnabled.
        notifyPropertyChanged(10);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Boolean enabled = this.enabled;
        // Mask 0x3 covers both a new enabled value (0x1) and a full invalidate (0x2).
        long enabledDirty = dirtyFlags & 0x3L;
        // first and third buttons show when enabled, the second one when not
        int visibleWhenEnabled = 0;
        int visibleWhenDisabled;

        if (enabledDirty != 0) {
            // A null enabled unboxes to false, so an unset variable shows btnEdit and hides the
            // other two. For example, setEnabled(true) gives dirty 0x1; visibleWhenEnabled stays 0
            // (VISIBLE) and visibleWhenDisabled becomes 8 (GONE).
            boolean androidxDatabindingViewDataBindingSafeUnboxEnabled = ViewDataBinding.safeUnbox(enabled);
            if (enabledDirty != 0) {
                if (androidxDatabindingViewDataBindingSafeUnboxEnabled) {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x4L;
                        dirtyFlags |= 0x10L;
                }
            }
            visibleWhenDisabled = (androidxDatabindingViewDataBindingSafeUnboxEnabled) ? 8 : 0;
            if (!androidxDatabindingViewDataBindingSafeUnboxEnabled) {
                visibleWhenEnabled = 8;
            }
        } else {
            // Gives visibleWhenDisabled a value on every path, as Java's definite-assignment rule
            // requires before the read below. The value is never applied, because the block below
            // tests the same 0x3 mask as this branch.
            visibleWhenDisabled = 0;
        }

        if ((dirtyFlags & 0x3L) != 0) {
            this.btnAddSubActivity.setVisibility(visibleWhenEnabled);
            this.btnEdit.setVisibility(visibleWhenDisabled);
            this.btnSubmitSubActivity.setVisibility(visibleWhenEnabled);
        }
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
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 alone forces a full recompute, so the first pass after construction sets all
                // three visibilities from the current enabled value.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 10 is accepted; any other id returns false, and a non-Boolean value for id 10
        // throws ClassCastException.
        switch (variableId) {
            case 10 :
            {
                setEnabled((Boolean) variable);
            }
            break;
            default :
            {
                variableSet = false;
            }
        }
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
