/*
 * Binds a group card that shows the group name, the first two farmer names, a "+N" count of
 * further farmers and a participants label with the total. setFarmer registers the
 * GroupItemObservable as observed local field 0. A new object, or a whole-object change reported
 * by the current one, sets bit 0x1 and requests a rebind. executeBindings takes the flags and
 * works out every string and visibility from the group's preliminary farmer list. It writes them
 * to the views only when bit 0x1 or the full-invalidate bit 0x2 is set.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.adapters.TextViewBindingAdapter;

import lansavel.polambadi.data.response.PreliminaryFarmerListItem;

import app.callbacks.GroupItemObservable;
import app.ui.AppUtilsKt;

import com.ns.rbkassetmanagement.R;

import java.util.ArrayList;

import app.attendance.observers.ListUtils;

public class FarmerCardBinding extends PbItemPreliminaryGroupBinding {

    /**
     * Lists slots 8 to 15, the views without bound values; slots 0 to 7 are found by their binding
     * tags.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.edit_group, 8);
        sViewsWithIds.put(R.id.allCropsAdded, 9);
        sViewsWithIds.put(R.id.itemsLyt, 10);
        sViewsWithIds.put(R.id.item1Layout, 11);
        sViewsWithIds.put(R.id.farmerImg1, 12);
        sViewsWithIds.put(R.id.farmerImg2, 13);
        sViewsWithIds.put(R.id.farmerName3, 14);
        sViewsWithIds.put(R.id.viewDetailsTV, 15);
    }

    public long mDirtyFlags = -1L;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView extraCountTv;

    public FarmerCardBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 16 is the size of the bindings array, slots 0 through 15.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, null, sViewsWithIds));
    }

    private FarmerCardBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 1 reserves index 0 for observing the farmer object.
        super(bindingComponent, root, 1,
                (androidx.appcompat.widget.AppCompatImageView) bindings[9],
                (androidx.appcompat.widget.AppCompatImageView) bindings[8],
                (androidx.appcompat.widget.AppCompatImageView) bindings[12],
                (androidx.appcompat.widget.AppCompatImageView) bindings[13],
                (androidx.appcompat.widget.AppCompatTextView) bindings[3],
                (androidx.appcompat.widget.AppCompatTextView) bindings[5],
                (androidx.appcompat.widget.AppCompatTextView) bindings[14],
                (androidx.appcompat.widget.AppCompatTextView) bindings[1],
                (android.widget.LinearLayout) bindings[11],
                (android.widget.LinearLayout) bindings[4],
                (android.widget.LinearLayout) bindings[6],
                (android.widget.LinearLayout) bindings[10],
                (androidx.appcompat.widget.AppCompatTextView) bindings[2],
                (androidx.appcompat.widget.AppCompatTextView) bindings[15]);
        this.farmerName1Tv.setTag(null);
        this.farmerName2Tv.setTag(null);
        this.farmerNameTv.setTag(null);
        this.moreItemsLyt.setTag(null);
        this.itemsLyt.setTag(null);
        ((com.google.android.material.card.MaterialCardView) bindings[0]).setTag(null);
        // A final field of this subclass, so it can only be assigned here after the super call;
        // its tag is then cleared like the others.
        this.extraCountTv = (androidx.appcompat.widget.AppCompatTextView) bindings[7];
        this.extraCountTv.setTag(null);
        this.participantsLabelTv.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x2 is the full-invalidate bit; it falls inside the 0x3 mask that executeBindings
            // tests, so every view is rewritten.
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
        // 18 is the farmer variable id; other ids return false.
        if (18 == variableId) {
            setFarmer((GroupItemObservable) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setFarmer(@Nullable GroupItemObservable farmer) {
        // updateRegistration moves the listener at local field 0 from the previous farmer to the
        // new one, or to none for null. Afterwards, only the current object's changes reach
        // onFieldChange.
        updateRegistration(0, farmer);
        this.farmer = farmer;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        // Observers learn that property 18 changed before the rebind is scheduled.
        notifyPropertyChanged(18);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the observed farmer.
        switch (localFieldId) {
            case 0: {
                return onChangeFarmer((GroupItemObservable) object, fieldId);
            }
        }
        return false;
    }

    private boolean onChangeFarmer(GroupItemObservable farmer, int fieldId) {
        // Only field id 0, a whole-object change, marks the card dirty; changes to single
        // properties return false and trigger no rebind.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Reading and clearing under the lock means a change that lands during this pass sets
            // a new bit for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        GroupItemObservable farmer = this.farmer;
        // Non-zero when the farmer bit 0x1 or the invalidate bit 0x2 was set.
        long farmerChanged = dirtyFlags & 0x3L;
        // 0 equals View.VISIBLE. It stays 0 when the farmer is null, and itemsVisibility is also
        // set to 0 in that branch.
        int moreItemsVisibility = 0;
        String firstName = null;
        String secondFarmerName;
        String groupName;
        String participantsLabel;
        String extraCount;
        String firstFarmerName;
        int itemsVisibility;
        // With a null farmer, the else branch sets every text to null, which clears those views,
        // and leaves both layouts visible.
        if (farmerChanged != 0 && farmer != null) {
            // "+N" for the farmers beyond the first two
            ArrayList<PreliminaryFarmerListItem> farmerList = farmer.getGroupItem().getPreliminaryFarmerList();
            // A null list counts as size 0. Example: 5 farmers gives "+3"; 2 farmers, or a null
            // list, gives "0".
            if ((farmerList != null ? farmerList.size() : 0) > 2) {
                StringBuilder builder = new StringBuilder().append('+');
                farmerList = farmer.getGroupItem().getPreliminaryFarmerList();
                extraCount = builder.append(farmerList != null ? farmerList.size() - 2 : 0).toString();
            } else {
                extraCount = "0";
            }
            farmerList = farmer.getGroupItem().getPreliminaryFarmerList();
            // A second name exists only with at least two farmers; 1 farmer gives "". If the item
            // at index 1 is null, capitalize gets null.
            if ((farmerList != null ? farmerList.size() : 0) > 1) {
                farmerList = farmer.getGroupItem().getPreliminaryFarmerList();
                PreliminaryFarmerListItem item;
                String name;
                if (farmerList != null && (item = farmerList.get(1)) != null) {
                    name = item.getName();
                } else {
                    name = null;
                }
                secondFarmerName = AppUtilsKt.capitalize(name);
            } else {
                secondFarmerName = "";
            }
            groupName = AppUtilsKt.capitalize(farmer.getGroupItem().getName());
            farmerList = farmer.getGroupItem().getPreliminaryFarmerList();
            if (farmerList != null) {
                // firstName stays null when the list is null or firstOrNull returns null.
                PreliminaryFarmerListItem item = ListUtils.firstOrNull(farmerList);
                if (item != null) {
                    firstName = item.getName();
                }
            }
            firstFarmerName = AppUtilsKt.capitalize(firstName);
            // The label is the localized participants string plus the count in parentheses.
            // Example: 4 farmers gives "<label> (4)", and a null list gives "(0)".
            StringBuilder builder = new StringBuilder()
                    .append(farmer.getContext().getString(R.string.label_participants)).append(" (");
            farmerList = farmer.getGroupItem().getPreliminaryFarmerList();
            participantsLabel = builder.append(farmerList != null ? farmerList.size() : 0).append(')').toString();
            farmerList = farmer.getGroupItem().getPreliminaryFarmerList();
            // INVISIBLE rather than GONE keeps the row's space. Example: 1 farmer hides the
            // second-name layout, and 2 farmers show it.
            moreItemsVisibility = (farmerList != null ? farmerList.size() : 0) > 1 ? View.VISIBLE : View.INVISIBLE;
            farmerList = farmer.getGroupItem().getPreliminaryFarmerList();
            // Shown only above two farmers, the same case in which extraCount has a "+N" value.
            // Example: 3 farmers shows "+1".
            itemsVisibility = (farmerList != null ? farmerList.size() : 0) <= 2 ? View.INVISIBLE : View.VISIBLE;
        } else {
            firstFarmerName = null;
            extraCount = null;
            secondFarmerName = null;
            groupName = null;
            participantsLabel = null;
            itemsVisibility = 0;
        }
        // Views are written only when a bit in the mask was set. TextViewBindingAdapter.setText
        // skips the write when the text has not changed.
        if (farmerChanged != 0) {
            TextViewBindingAdapter.setText(this.farmerName1Tv, firstFarmerName);
            TextViewBindingAdapter.setText(this.farmerName2Tv, secondFarmerName);
            TextViewBindingAdapter.setText(this.farmerNameTv, groupName);
            this.moreItemsLyt.setVisibility(moreItemsVisibility);
            this.itemsLyt.setVisibility(itemsVisibility);
            TextViewBindingAdapter.setText(this.extraCountTv, extraCount);
            TextViewBindingAdapter.setText(this.participantsLabelTv, participantsLabel);
        }
    }

}
