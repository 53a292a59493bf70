/*
 * Binds a list screen whose root and inner ConstraintLayout each host an included layout, and
 * shows one of two buttons based on a single nullable Boolean. Setters set a dirty bit under the
 * object lock and request a rebind. executeBindings later takes a copy of the bits and clears
 * them, applies button visibility only when the showEmpty or full-invalidation bit is set, then
 * lets both included bindings run their own pending work. hasPendingBindings, invalidateAll and
 * setLifecycleOwner all forward to both included bindings, so the three bindings stay in step.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.ns.rbkassetmanagement.R;

/**
 * List screen with an included upload layout, itemView. showEmpty swaps btnFirst and btnSecond.
 * Dirty bits: 1 = itemView, 2 = showEmpty, 4 = full invalidation, 128 = actionLayout.
 */
public class AesaUploadBindingImpl extends GroupListLayoutBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        // The ConstraintLayout in slot 1 contains the included layout. Its binding is placed in
        // slot 4 of 10. The root holds the included action layout, whose binding is in slot 9.
        sIncludes = new ViewDataBinding.IncludedLayouts(10);
        sIncludes.setIncludes(0, new String[]{"agro_group_item"}, new int[]{9}, new int[]{R.layout.agro_group_item});
        sIncludes.setIncludes(1, new String[]{"pb_layout_upload_image_and_list"}, new int[]{4}, new int[]{R.layout.pb_layout_upload_image_and_list});
        // Maps view ids to slots 5 to 8 so that mapBindings can place views that carry no binding
        // tag.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.agroNsv, 5);
        sViewsWithIds.put(R.id.aesa, 6);
        sViewsWithIds.put(R.id.aesa_rv, 7);
        sViewsWithIds.put(R.id.btnAddAesa, 8);
    }

    /**
     * Starts with every bit set; the constructor's invalidateAll replaces it with 4 before the
     * first bind.
     */
    public long dirtyFlags = -1;

    public AesaUploadBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree once and fills 10 slots: 0 and 1 are the tagged
        // containers, 2 and 3 the two buttons, 4 and 9 the included bindings, and 5 to 8 the
        // id-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }

    private AesaUploadBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 passed on is the count of observed local fields: slot 0 watches itemView and slot
        // 1 watches actionLayout, matching the ids in onFieldChange.
        super(bindingComponent, root, 2, (AppCompatTextView) bindings[6], (RecyclerView) bindings[7], (NestedScrollView) bindings[5]
                , (RelativeLayout) bindings[8], (AppCompatButton) bindings[3],
                (AppCompatButton) bindings[2],
                (PbLayoutUploadImageAndListBinding) bindings[4],
                (LabelBinding) bindings[9]);
        // Clearing the tags removes the markers mapBindings used to find these views.
        this.btnFirst.setTag(null);
        this.btnSecond.setTag(null);
        ((FrameLayout) bindings[0]).setTag(null);
        ((ConstraintLayout) bindings[1]).setTag(null);
        // Links each included binding to this one as its container, so a rebind the child requests
        // is routed through this binding.
        setContainedBinding(this.itemView);
        setContainedBinding(this.actionLayout);
        this.setRootTag(root);
        // Sets the full-invalidation bit so the first pass applies visibility and binds both
        // included layouts.
        this.invalidateAll();
    }

    @Override
    public void setShowEmpty(@Nullable java.lang.Boolean showEmpty) {
        this.mShowEmpty = showEmpty;
        synchronized (this) {
            this.dirtyFlags |= 2L;
        }

        // 10 is the BR id of showEmpty, the same id that setVariable matches.
        this.notifyPropertyChanged(10);
        super.requestRebind();
    }

    @Override
    public void setIsOffline(@Nullable java.lang.Boolean IsOffline) {
        // Only stores the value: no dirty bit is set, no rebind is requested, and executeBindings
        // here never reads it.
        this.mIsOffline = IsOffline;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Copying and clearing under the lock means a setter that runs during this pass sets
            // bits for a later pass instead of losing them.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        int itemsShowEmptyBooleanSafeUnbox = 0;
        int showEmptyShowEmpty = 0;
        Boolean showEmpty = this.mShowEmpty;

        // 6 is showEmpty (2) plus full invalidation (4); a change only inside the included layouts
        // (bit 1 or 128) leaves the buttons alone.
        long mask = dirtyFlags & 6L;
        if (mask != 0L) {
            // A null showEmpty unboxes to false.
            boolean showEmptyLocalShowEmpty = ViewDataBinding.safeUnbox(showEmpty);
            if (mask != 0L) {
                if (showEmptyLocalShowEmpty) {
                    long numberStartAndEndDirtyFlags = 64L;
                    dirtyFlags = dirtyFlags | 16L | numberStartAndEndDirtyFlags;
                } else {
                    long numberStartAndEndDirtyFlags = 32L;
                    dirtyFlags = dirtyFlags | 8L | numberStartAndEndDirtyFlags;
                }
            }

            // Example: showEmpty true gives btnFirst GONE and btnSecond VISIBLE; false or null
            // gives the reverse, so exactly one of the two buttons shows.
            showEmptyShowEmpty = showEmptyLocalShowEmpty ? View.GONE : View.VISIBLE;
            itemsShowEmptyBooleanSafeUnbox = showEmptyLocalShowEmpty ? View.VISIBLE : View.GONE;
        }

        if ((dirtyFlags & 6L) != 0L) {
            this.btnFirst.setVisibility(showEmptyShowEmpty);
            this.btnSecond.setVisibility(itemsShowEmptyBooleanSafeUnbox);
        }

        // The included bindings run their own pending work after this one, whether or not any bit
        // here was set.
        ViewDataBinding.executeBindingsOn(this.itemView);
        ViewDataBinding.executeBindingsOn(this.actionLayout);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Own bits are checked first, then each included layout; if any one has work pending,
            // the whole binding reports pending.
            if (this.dirtyFlags != 0L) {
                return true;
            }
        }

        if (this.itemView.hasPendingBindings()) {
            return true;
        }
        if (this.actionLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, because a full rebind makes every other bit redundant.
            this.dirtyFlags = 4L;
        }

        // The included layouts are invalidated too, so a full rebind reaches them as well.
        this.itemView.invalidateAll();
        this.actionLayout.invalidateAll();
        this.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        boolean ret = false;

        // Local field 0 is itemView and 1 is actionLayout; any other id returns false.
        if (localFieldId == 0) {
            ret = this.onChangeItemView((PbLayoutUploadImageAndListBinding) object, fieldId);
        } else if (localFieldId == 1) {
            ret = this.onChangeActionLayout((LabelBinding) object, fieldId);
        }
        return ret;

    }

    private boolean onChangeItemView(PbLayoutUploadImageAndListBinding itemView, int fieldId) {
        // Only fieldId 0, a whole-object change from the child, sets bit 1; other field ids are
        // not acted on.
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 1L;
                return true;
            }
        } else {
            return false;
        }
    }

    private boolean onChangeActionLayout(LabelBinding actionLayout, int fieldId) {
        // Same rule as for itemView, but it marks bit 128.
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 128L;
                return true;
            }
        } else {
            return false;
        }
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.itemView.setLifecycleOwner(lifecycleOwner);
        this.actionLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns true only for the two handled ids; a value of the wrong type fails at the cast
        // with ClassCastException.
        boolean[] variableSet = {true};
		if (10 == variableId) {
			this.setShowEmpty((Boolean) variable);
		} else if (com.ns.rbkassetmanagement.BR.isOffline == variableId) {
			this.setIsOffline((Boolean) variable);
		} else {
			variableSet[0] = false;
		}

        return variableSet[0];
    }
}
