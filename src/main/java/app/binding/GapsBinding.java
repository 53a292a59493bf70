/*
 * Binds a form layout that has no data variables: the constructor locates twelve views, hands ten
 * of them to FormBaseBinding, and the dirty-flag methods then only track whether a rebind was
 * requested. invalidateAll sets a flag and requests a rebind, executeBindings clears it, and
 * hasPendingBindings reports whether it is set. No view content is written in between.
 */
package app.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ns.rbkassetmanagement.R;

public class GapsBinding extends FormBaseBinding {

    /**
     * Maps each view id to its slot in the array built by mapBindings; slots 0 and 1, the root
     * scroll view and the frame, are absent from this map.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    /**
     * Bit set of pending changes; -1 marks everything dirty until invalidateAll replaces it with
     * 1.
     */
    public long mDirtyFlags;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.gapsTitleLabel, 2);
        sViewsWithIds.put(R.id.tilRbkName, 3);
        sViewsWithIds.put(R.id.etRbkName, 4);
        sViewsWithIds.put(R.id.gapsLabel, 5);
        sViewsWithIds.put(R.id.tilGaps, 6);
        sViewsWithIds.put(R.id.etGaps, 7);
        sViewsWithIds.put(R.id.gapsRv, 8);
        sViewsWithIds.put(R.id.btnAddGaps, 9);
        sViewsWithIds.put(R.id.addGaps, 10);
        sViewsWithIds.put(R.id.gapsBtn, 11);
    }

    public GapsBinding(@Nullable androidx.databinding.DataBindingComponent dataBindingComponent, @NonNull View view) {
        // 12 is the slot count and must exceed the highest index used in sViewsWithIds, which is
        // 11 for gapsBtn.
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 12, (ViewDataBinding.IncludedLayouts) null, sViewsWithIds));
    }

    private GapsBinding(androidx.databinding.DataBindingComponent dataBindingComponent, View view, Object[] objArr) {
        // The 0 means no observable fields are watched. The casts pick views by slot, so the
        // argument order must match FormBaseBinding's constructor; for example, slot 10 (addGaps)
        // comes first and slot 3 (tilRbkName) last.
        super(dataBindingComponent, view, 0, (RelativeLayout) objArr[10], (RelativeLayout) objArr[9], (AppCompatEditText) objArr[7], (AppCompatEditText) objArr[4], (AppCompatTextView) objArr[11], (AppCompatTextView) objArr[5], (RecyclerView) objArr[8], (AppCompatTextView) objArr[2], (com.google.android.material.textfield.TextInputLayout) objArr[6], (com.google.android.material.textfield.TextInputLayout) objArr[3]);
        this.mDirtyFlags = -1L;
        ((androidx.core.widget.NestedScrollView) objArr[0]).setTag((Object) null);
        ((FrameLayout) objArr[1]).setTag((Object) null);
        // Registers this binding on the root view before the first rebind is scheduled.
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public boolean onFieldChange(int i, Object obj, int i2) {
        // No observed fields exist, so a change never marks this binding dirty.
        return false;
    }

    @Override
    public boolean setVariable(int i, @Nullable Object obj) {
        // Any variable id is reported as accepted, although nothing is stored.
        return true;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // Nothing is bound to the views, so executing only clears the pending flag.
            this.mDirtyFlags = 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True from construction or invalidateAll until the next executeBindings.
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }
}
