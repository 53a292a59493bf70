/*
 * Binding for a FrameLayout-rooted screen whose groupButton depends on two variables, a
 * FlagViewModel and a nullable groupVisible Boolean. Setters record what changed as a bit in
 * mDirtyFlags and request a rebind: 0x1 for the view model, 0x2 for groupVisible, 0x4 for a full
 * invalidate. executeBindings reads and clears those bits under the lock and applies only the
 * affected updates. Clicks on groupButton come back through ClickHandler into
 * _internalCallbackOnClick, which sets the view model's mutable flag to true.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.callbacks.FlagViewModel;
import com.ns.rbkassetmanagement.R;

public class GroupListBinding extends PbFragmentFramerDetailsBinding implements ClickHandler.ClickCallback {
    // view ids mapped to their index in the bindings array
    @Nullable
    public static final SparseIntArray viewIdMap;
    static {
        viewIdMap = new SparseIntArray();
        // Slots 0 and 1 are not keyed by id here; the constructor reads them as the root
        // FrameLayout and groupButton.
        viewIdMap.put(R.id.fdNsv, 2);
        viewIdMap.put(R.id.groupTv, 3);
        viewIdMap.put(R.id.melneRoLabel, 4);
        viewIdMap.put(R.id.farmersExpLv, 5);
    }

    public long mDirtyFlags = -1L;
    /**
     * Created once in the constructor and reused; it is attached to groupButton only during a pass
     * that sees the full-invalidate bit 0x4.
     */
    @Nullable
    public final View.OnClickListener selectGroupClickListener;

    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        // Reads viewModel at click time, so a model set after the listener was attached still
        // receives the click; with no model set the click does nothing.
        FlagViewModel viewModel = this.viewModel;
        boolean viewModelNotNull = viewModel != null;

        if (viewModelNotNull) {
            viewModel.getMutableFlag().setValue(Boolean.TRUE);
        }
    }


    public GroupListBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, null, viewIdMap));
    }

    private GroupListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (AppCompatTextView) bindings[4]
            , (RecyclerView) bindings[5]
            , (NestedScrollView) bindings[2]
            , (AppCompatTextView) bindings[3]
            , (AppCompatButton) bindings[1]
            );
        ((FrameLayout) bindings[0]).setTag(null);
        // Clears the tag that mapBindings used to place groupButton, as is done for the root just
        // above.
        groupButton.setTag(null);
        setRootTag(root);
        // Built before invalidateAll so that the first executeBindings, which sees bit 0x4, has a
        // listener to attach.
        selectGroupClickListener = new ClickHandler(this, 1);
        invalidateAll();
    }

    @Override
    public  void setViewModel(@Nullable FlagViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            // Bit 0x1 lies outside both masks that executeBindings tests (0x6 and 0x4), so a new
            // view model causes no view update; it only matters in the click callback.
            mDirtyFlags |= 0x1L;
        }
        // 8 here and 26 in setGroupVisible are the same ids that setVariable dispatches on.
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    @Override
    public  void setGroupVisible(@Nullable Boolean GroupVisible) {
        this.mGroupVisible = GroupVisible;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(26);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Boolean groupVisible = mGroupVisible;
        // Both a groupVisible change (0x2) and a full invalidate (0x4) require recomputing
        // visibility, hence the 0x6 mask. After setGroupVisible alone, dirtyFlags is 0x2 and 0x2 &
        // 0x6 = 0x2, so visibility is updated but the listener is not re-attached.
        long groupVisibleDirty = dirtyFlags & 0x6L;
        int groupButtonVisibility = 0;

        if (groupVisibleDirty != 0) {
            // safeUnbox turns a null Boolean into false, so an unset groupVisible hides the
            // button.
            boolean androidxDatabindingViewDataBindingSafeUnboxGroupVisible = ViewDataBinding.safeUnbox(groupVisible);
            if (groupVisibleDirty != 0) {
                dirtyFlags |= androidxDatabindingViewDataBindingSafeUnboxGroupVisible ? 0x10L : 0x8L;
            }
            if (!androidxDatabindingViewDataBindingSafeUnboxGroupVisible) {
                // 8 is View.GONE; the default 0 is View.VISIBLE.
                groupButtonVisibility = 8;
            }
        }

        if ((dirtyFlags & 0x4L) != 0) {
            // Only a full invalidate attaches the listener, because the listener object never
            // changes after construction.
            this.groupButton.setOnClickListener(selectGroupClickListener);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            this.groupButton.setVisibility(groupButtonVisibility);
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
                // Replaces rather than ORs the flags; 0x4 alone is enough because executeBindings
                // treats it as covering every update.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // An unknown id returns false so the caller can tell the variable does not belong to this
        // layout. A value of the wrong type for id 8 or 26 throws ClassCastException.
        switch (variableId) {
            case 8 :
            {
                setViewModel((FlagViewModel) variable);
            }
            break;
            case 26 :
            {
                setGroupVisible((Boolean) variable);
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
