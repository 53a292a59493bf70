/*
 * Binds a sub-activity card with no data variables. The constructor maps the CardView root and
 * four inner views into a five-slot array and passes them to PbItemSubActivityBinding, while the
 * flag methods only record whether the first binding pass has run.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ns.rbkassetmanagement.R;

public class SubActivityItemBinding extends PbItemSubActivityBinding {

    /**
     * All four inner views come from this id map at slots 1 to 4, and slot 0 holds the CardView
     * root.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.cst, 1);
        sViewsWithIds.put(R.id.subActivityIv, 2);
        sViewsWithIds.put(R.id.subActivityName, 3);
        sViewsWithIds.put(R.id.statusTv, 4);
    }

    public long mDirtyFlags = -1L;

    public SubActivityItemBinding(@Nullable final DataBindingComponent bindingComponent, @NonNull final View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }

    private SubActivityItemBinding(final DataBindingComponent bindingComponent, final View root, final Object[] bindings) {
        // Argument order follows the base constructor, not slot order: statusTv from slot 4 comes
        // second, for example. Swapping entries would break the casts or mislabel views.
        super(bindingComponent, root, 0,
                (ConstraintLayout) bindings[1],
                (AppCompatTextView) bindings[4],
                (AppCompatImageView) bindings[2],
                (AppCompatTextView) bindings[3]
        );
        ((CardView) bindings[0]).setTag(null);
        setRootTag(root);
        // Sets dirty bit 0x1, so hasPendingBindings is true until the first executeBindings sets
        // the flags back to 0.
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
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
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

}
