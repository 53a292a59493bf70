/*
 * Binds one Asset to a list item view. The constructor collects the item's views, passes them to
 * the base class and schedules a first pass. setAsset stores the asset and requests a rebind.
 * executeBindings then copies the asset's category name and model into two text views. The two
 * share mDirtyFlags, which is guarded by the object's lock.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.ns.rbkassetmanagement.R;

/**
 * Binding for layout item_assets, as the data-binding compiler generates it: each view of the base found
 * by its id; the asset's category and model are bound to the name and detail texts.
 */
public class ItemAssetsBindingImpl extends AssetItemBinding {

    /**
     * The layout has no included layouts, so mapBindings receives null for them.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // These ids fill slots 1 to 12 and slot 0 is the root, which is why 13 slots are passed to
        // mapBindings.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.typeIcon, 1);
        sViewsWithIds.put(R.id.codeText, 2);
        sViewsWithIds.put(R.id.nameText, 3);
        sViewsWithIds.put(R.id.cardView, 4);
        sViewsWithIds.put(R.id.statusIcon, 5);
        sViewsWithIds.put(R.id.statusText, 6);
        sViewsWithIds.put(R.id.detailText, 7);
        sViewsWithIds.put(R.id.rootLayout, 8);
        sViewsWithIds.put(R.id.valueText, 9);
        sViewsWithIds.put(R.id.actionText, 10);
        sViewsWithIds.put(R.id.dateText, 11);
        sViewsWithIds.put(R.id.footerText, 12);
    }

    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    /**
     * All bits start set, so hasPendingBindings is true before the constructor's invalidateAll.
     * After that, 0x1 means a full rebind and 0x2 a new asset.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ItemAssetsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }

    private ItemAssetsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (com.google.android.material.card.MaterialCardView) bindings[4]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[11]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[12]
            );
        // The root ConstraintLayout is kept in its own field, because the base class receives only
        // slots 1 to 12.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning instead of OR-ing is harmless here, because executeBindings treats 0x1
                // and 0x2 alike through the 0x3 mask.
                mDirtyFlags = 0x1L;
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
        // BR.asset is the generated id of the asset variable. Any other id is rejected by
        // returning false.
        if (com.ns.rbkassetmanagement.BR.asset == variableId) {
            setAsset((com.ns.rbkassetmanagement.domain.networking.response.assets.listing.Asset) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setAsset(@Nullable com.ns.rbkassetmanagement.domain.networking.response.assets.listing.Asset asset) {
        // The field is set before the bit is raised, so the pass that sees 0x2 reads the new
        // asset.
        this.mAsset = asset;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(com.ns.rbkassetmanagement.BR.asset);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // Snapshotting and clearing under the lock means a setAsset call during the pass raises a
        // new bit, so its change gets another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.ns.rbkassetmanagement.domain.networking.response.assets.listing.Asset asset = mAsset;
        // Example: setAsset(null) raises 0x2, but the null check skips both writes, so the texts
        // keep whatever an earlier asset put there.
        if ((dirtyFlags & 0x3L) != 0 && asset != null) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameText, asset.getCatName());
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.detailText, asset.getModel());
        }
    }
}
