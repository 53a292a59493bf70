/*
 * Binds an asset record and a title string onto a detail layout of text views, icons and
 * containers. Callers set values through setAsset, setTitle or setVariable; each one stores the
 * value, sets a bit in mDirtyFlags and requests a rebind. executeBindings later takes and clears
 * the bits under a lock and reads the asset's fields once. It then decides whether the comment,
 * reason and status views are visible, and writes only the parts whose bits were set. The
 * constructor starts with a full-rebind bit, so the first pass fills every bound view.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ns.rbkassetmanagement.R;

public class AssetItemBindingImpl extends ActvitiyAssetsDetailsBinding  {

    /**
     * Maps layout view ids to slots 14 to 36 of the array that mapBindings returns. The private
     * constructor's casts read these same slot numbers, so changing one here without changing its
     * cast would hand the base class the wrong view.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.img_AssetType, 14);
        sViewsWithIds.put(R.id.asset_label, 15);
        sViewsWithIds.put(R.id.asset_view, 16);
        sViewsWithIds.put(R.id.img_Quantity, 17);
        sViewsWithIds.put(R.id.quantity_label, 18);
        sViewsWithIds.put(R.id.quantity_view, 19);
        sViewsWithIds.put(R.id.img_serial_no, 20);
        sViewsWithIds.put(R.id.serial_number_label, 21);
        sViewsWithIds.put(R.id.serialno_view, 22);
        sViewsWithIds.put(R.id.img_brand, 23);
        sViewsWithIds.put(R.id.brand_label, 24);
        sViewsWithIds.put(R.id.brand_view, 25);
        sViewsWithIds.put(R.id.img_model, 26);
        sViewsWithIds.put(R.id.model_label, 27);
        sViewsWithIds.put(R.id.model_view, 28);
        sViewsWithIds.put(R.id.img_status, 29);
        sViewsWithIds.put(R.id.custodian_label, 30);
        sViewsWithIds.put(R.id.status_label, 31);
        sViewsWithIds.put(R.id.custodian_value, 32);
        sViewsWithIds.put(R.id.status_view, 33);
        sViewsWithIds.put(R.id.edit_layout, 34);
        sViewsWithIds.put(R.id.edit_textview, 35);
        sViewsWithIds.put(R.id.delete_textview, 36);
    }

    /**
     * Collects the layout's views into a 37-slot array and passes it on; no included layouts are
     * given.
     */
    public AssetItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 37, null, sViewsWithIds));
    }
    /**
     * Passes 0 local fields because no observable objects are watched. Each cast must match the
     * view found at that slot, or a ClassCastException is thrown during inflation.
     */
    private AssetItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatTextView) bindings[15]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            , (android.view.View) bindings[16]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[24]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (android.view.View) bindings[25]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[11]
            , (android.view.View) bindings[12]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[30]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[32]
            , (android.widget.RelativeLayout) bindings[13]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[36]
            , (android.widget.RelativeLayout) bindings[34]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[35]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[14]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[23]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[9]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[26]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[17]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[20]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[29]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[27]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (android.view.View) bindings[28]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[18]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (android.view.View) bindings[19]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[21]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (android.view.View) bindings[22]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[31]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (android.view.View) bindings[33]
            );
        // Clears the tag on each bound view and on the root ScrollView at slot 0 once mapBindings
        // has located them.
        this.iaHeadValue.setTag(null);
        this.tvBreedNameValue.setTag(null);
        this.iaHead.setTag(null);
        this.iaSubheadValue.setTag(null);
        this.line2.setTag(null);
        this.layoutCard.setTag(null);
        this.thirdIcon.setTag(null);
        ((android.widget.ScrollView) bindings[0]).setTag(null);
        this.tvAmount.setTag(null);
        this.tvAmountName.setTag(null);
        this.statusValue.setTag(null);
        this.tvCount.setTag(null);
        this.tvReportType.setTag(null);
        this.footValue.setTag(null);
        // Field initializers run after super returns, so mDirtyFlags is all ones here;
        // invalidateAll then replaces that with the full-rebind bit alone.
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Keeping only 0x4 is enough, because executeBindings treats that bit as covering both the
     * asset group (mask 0x6) and the title group (mask 0x5).
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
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

    /**
     * Dispatches on the numeric id: 23 goes to setTitle and 3 goes to setAsset, each with a cast,
     * so a value of the wrong type throws ClassCastException. Any other id changes nothing and
     * returns false.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (23 == variableId) {
            setTitle((java.lang.String) variable);
        }
        else if (3 == variableId) {
            setAsset((com.ns.rbkassetmanagement.domain.networking.response.assets.listing.Asset) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 0x1 is only picked up by the 0x5 check, so a title change on its own rewrites footValue
     * and no other view.
     */
    @Override
    public void setTitle(@Nullable java.lang.String Title) {
        this.mTitle = Title;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(23);
        super.requestRebind();
    }
    /**
     * A null asset is allowed. Bit 0x2 triggers the 0x6 block, which refreshes every asset-driven
     * view but leaves footValue alone unless 0x1 or 0x4 is also set.
     */
    @Override
    public void setAsset(@Nullable com.ns.rbkassetmanagement.domain.networking.response.assets.listing.Asset Asset) {
        this.mAsset = Asset;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    /**
     * No observable fields are registered, so a field change never causes a rebind.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copying and zeroing the flags inside one lock means a setter that runs at the same time
        // either lands in this pass or leaves its bit for the next one. Example: after setAsset
        // alone the copy is 0x2, so only the asset block runs.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String title = this.mTitle;
        com.ns.rbkassetmanagement.domain.networking.response.assets.listing.Asset asset = this.mAsset;
        java.lang.String brand = null;
        java.lang.String quantity = null;
        java.lang.String serial = null;
        java.lang.String model = null;
        java.lang.String comment = null;
        java.lang.String catName = null;
        java.lang.String reason = null;
        boolean commentIsNull = false;
        boolean reasonIsNull = false;
        int statusVisibility = 0;

        // Runs on bit 0x2 or 0x4. With a null asset, every field and sts stay null, so the texts
        // are cleared and the comment and reason views hide.
        if ((dirtyFlags & 0x6L) != 0) {
            java.lang.Integer sts = null;
            if (asset != null) {
                brand = asset.getBrand();
                quantity = asset.getQuantity();
                serial = asset.getSerial();
                model = asset.getModel();
                comment = asset.getComment();
                catName = asset.getCatName();
                reason = asset.getReason();
                sts = asset.getSts();
            }
            commentIsNull = comment == null;
            reasonIsNull = reason == null;
            // safeUnbox turns a null status into 0, so a missing status counts as not 4 and leaves
            // layoutCard visible.
            int stsValue = safeUnbox(sts);
            // Of the branch bits 0x8/0x10 and 0x800/0x1000, only 0x8 and 0x800 are read below,
            // where they decide whether a length check applies.
            if (commentIsNull) {
                dirtyFlags |= 0x10L;
            } else {
                dirtyFlags |= 0x8L;
            }
            if (reasonIsNull) {
                dirtyFlags |= 0x1000L;
            } else {
                dirtyFlags |= 0x800L;
            }
            boolean stsIsFour = stsValue == 4;
            dirtyFlags |= stsIsFour ? 0x40L : 0x20L;
            // status 4 hides the layout
            statusVisibility = stsIsFour ? android.view.View.GONE : android.view.View.VISIBLE;
        }
        // Example: a comment of "" sets 0x8 and has length 0, so commentEmpty becomes true; a
        // comment of "ok" gives false. If the asset block was skipped, both values stay false and
        // are never used.
        boolean reasonEmpty = (dirtyFlags & 0x800L) != 0 && (reason != null ? reason.length() : 0) == 0;
        boolean commentEmpty = (dirtyFlags & 0x8L) != 0 && (comment != null ? comment.length() : 0) == 0;
        int commentVisibility;
        int reasonVisibility;
        if ((dirtyFlags & 0x6L) != 0) {
            // a missing or empty comment / reason hides its views
            if (commentIsNull) {
                commentEmpty = true;
            }
            if (reasonIsNull) {
                reasonEmpty = true;
            }
            dirtyFlags |= commentEmpty ? 0x400L : 0x200L;
            dirtyFlags |= reasonEmpty ? 0x100L : 0x80L;
            commentVisibility = commentEmpty ? android.view.View.GONE : android.view.View.VISIBLE;
            reasonVisibility = reasonEmpty ? android.view.View.GONE : android.view.View.VISIBLE;
        } else {
            // Both variables get a value here, as Java's definite-assignment rule requires, but
            // they are read only under the same 0x6 mask, which this branch skips.
            commentVisibility = 0;
            reasonVisibility = 0;
        }
        // Comment visibility is applied to four views and reason visibility to two, so changing
        // which views hide means editing these lines together.
        if ((dirtyFlags & 0x6L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.iaHeadValue, catName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvBreedNameValue, brand);
            // Comment visibility drives tvType, tvStatus, divider and ivIcon together. Reason
            // visibility drives statusValue and tvCount.
            this.iaHead.setVisibility(commentVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.iaSubheadValue, comment);
            this.iaSubheadValue.setVisibility(commentVisibility);
            this.line2.setVisibility(commentVisibility);
            this.layoutCard.setVisibility(statusVisibility);
            this.thirdIcon.setVisibility(commentVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvAmount, model);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvAmountName, quantity);
            this.statusValue.setVisibility(reasonVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCount, reason);
            this.tvCount.setVisibility(reasonVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvReportType, serial);
        }
        // footValue changes only on a title change or a full rebind.
        if ((dirtyFlags & 0x5L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.footValue, title);
        }
    }
    // dirty flags: 0x1 title, 0x2 asset, 0x4 full rebind
    public long mDirtyFlags = 0xffffffffffffffffL;
}
