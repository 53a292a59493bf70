/*
 * Binds an image row with a delete button to one ObservableModel variable. Changes to that model
 * arrive through onFieldChange for local field 0 and set dirty bit value 1. invalidateAll sets bit
 * value 2 and requests a rebind. executeBindings clears every bit without touching the views, and
 * hasPendingBindings reports whether any bit is set.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import com.ns.rbkassetmanagement.R;

import app.common.ObservableModel;

public class ImageDeleteBindingImpl extends ImageDeleteBinding {

    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    /**
     * Value 1 records a model change and value 2 a full invalidation; -1 marks all dirty during
     * construction.
     */
    public long mDirtyFlags;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.image, 1);
        sViewsWithIds.put(com.ns.rbkassetmanagement.R.id.btnDeleteImage, 2);
    }

    public ImageDeleteBindingImpl(@Nullable androidx.databinding.DataBindingComponent dataBindingComponent, @NonNull View view) {
        // Three slots: the root layout at 0, the image at 1 and the delete button at 2.
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 3, (ViewDataBinding.IncludedLayouts) null, sViewsWithIds));
    }

    private ImageDeleteBindingImpl(androidx.databinding.DataBindingComponent dataBindingComponent, View view, Object[] objArr) {
        // The 1 declares one observable local field, the one onFieldChange handles as id 0; the
        // button precedes the image in this super call.
        super(dataBindingComponent, view, 1, (androidx.appcompat.widget.AppCompatImageButton) objArr[2], (androidx.appcompat.widget.AppCompatImageView) objArr[1]);
        this.mDirtyFlags = -1L;
        ((androidx.constraintlayout.widget.ConstraintLayout) objArr[0]).setTag((Object) null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public boolean onFieldChange(int i, Object obj, int i2) {
        // Only local field 0 is observed; other ids report no change.
        if (i != 0) {
            return false;
        }
        return onChangeObservableModel((ObservableModel) obj, i2);
    }

    private boolean onChangeObservableModel(ObservableModel observableModel, int i) {
        // Field id 0 means the whole object changed; any other property id returns false, so no
        // rebind follows it.
        if (i == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 1;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int i, @Nullable Object obj) {
        // Only variable id 13 belongs to this layout; a false return tells the caller the id is
        // unknown here.
        if (13 != i) {
            return false;
        }
        // A non-null value that is not an ObservableModel throws ClassCastException here; null
        // passes.
        ObservableModel model = (ObservableModel) obj;
        return true;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Sets only the invalidation bit, so flags become 2; a later model change ORs in 1,
            // making 3.
            this.mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }
}
