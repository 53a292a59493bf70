/*
 * Concrete binding for the past-activity row. Construction maps the inflated layout into a
 * nine-slot array, casts the slots into the base class's eight view positions and calls
 * invalidateAll. setVariable and invalidateAll each set a bit in mDirtyFlags and request a rebind.
 * executeBindings then takes the bits and pushes the Activity's values into the icon and three
 * text views. Every read and write of mDirtyFlags happens under the instance lock.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.google.android.material.card.MaterialCardView;
import com.ns.rbkassetmanagement.R;
import com.ns.rbkassetmanagement.domain.networking.response.activities.listing.Activity;
import com.ns.rbkassetmanagement.utils.AppBindingComponent;

/**
 * Binds one activity row: the icon, title, from and to texts all come from the Activity variable.
 */
public class ItemPastActivityBindingImpl extends ItemPastActivityBinding {

    /**
     * Views found by id rather than by binding tag, with their array slots 5 to 8. Slots 0 to 4
     * come from the layout's tags.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.root, 5);
        sViewsWithIds.put(R.id.dots, 6);
        sViewsWithIds.put(R.id.from_label, 7);
        sViewsWithIds.put(R.id.to_label, 8);
    }

    /**
     * Starts with every bit set. The constructor's invalidateAll replaces it with 0x2 before any
     * pass runs.
     */
    public long mDirtyFlags = -1;

    public ItemPastActivityBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine slots: the root card at 0, the tagged views at 1 to 4 and the id-mapped views at 5
        // to 8.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, null, sViewsWithIds));
    }

    private ItemPastActivityBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots go to the arguments as 1 icon, 2 title, 6 chevron, 7 subtitle header, 3 subtitle
        // value, 5 content layout, 8 date header and 4 date value. So the four kept fields are
        // slots 1 to 4.
        super(bindingComponent, root, 0, (AppCompatImageView) bindings[1], (AppCompatTextView) bindings[2], (AppCompatImageView) bindings[6], (AppCompatTextView) bindings[7], (AppCompatTextView) bindings[3], (ConstraintLayout) bindings[5], (AppCompatTextView) bindings[8], (AppCompatTextView) bindings[4]);
        // Fails at construction when no AppBindingComponent is supplied, instead of at the first
        // executeBindings that calls its image adapter.
        this.ensureBindingComponentIsNotNull(AppBindingComponent.class);
        // Tags are cleared only on slots 0 to 4. The id-mapped views keep theirs.
        this.iconImage.setTag(null);
        this.titleText.setTag(null);
        this.subtitleText.setTag(null);
        ((MaterialCardView) bindings[0]).setTag(null);
        this.dateText.setTag(null);
        setRootTag(root);
        // Schedules the first pass with bit 0x2, so the views are set even if setVariable is never
        // called.
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        // Flags are copied and cleared under the lock. A setVariable arriving during binding sets
        // a fresh bit and schedules another pass, so the change is not lost.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String toValue = null;
        String activityPic = null;
        String fromValue = null;
        String activityName = null;
        // Read once into a local, so the whole pass uses one Activity even if mActivity is
        // reassigned meanwhile.
        Activity _activity_ = mActivity;
        // Get property values
        long dataMinData = dirtyFlags & 0x3;
        {
  // The mask 0x3 covers bit 0x1 (activity set) and bit 0x2 (invalidateAll). Either one rebinds
  // every view.
  if (dataMinData != 0) {
            // A null activity leaves all four values null, and they are still pushed to the views
            // below.
            if (_activity_ != null) {
// read activity.getTo()
                    toValue = _activity_.getTo();
// read activity.getName()
                    activityName = _activity_.getName();

// read activity.getPic()
                activityPic = _activity_.getPic();

// read activity.getFrom()
                    fromValue = _activity_.getFrom();
            }
        }
        }
        // Set property changes into view
        if (dataMinData != 0) {
            // Call bind adapters
                mBindingComponent.getDataBindingAdapter().loadImage(this.iconImage, activityPic);
            TextViewBindingAdapter.setText(this.titleText, activityName);
            TextViewBindingAdapter.setText(this.subtitleText, fromValue);
            TextViewBindingAdapter.setText(this.dateText, toValue);
        }
    }

    /**
     * Assigns instead of OR-ing, which drops a pending 0x1 bit. executeBindings treats both bits
     * alike, so the next pass still rebinds everything.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0x2 marks a full invalidate, distinct from 0x1, which setVariable raises.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // True from any setVariable or invalidateAll until the executeBindings that clears the
        // mask.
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
        // Variable id 1 is the only one accepted. Any other id returns false and changes nothing.
        if (1 == variableId) {
            // The cast throws ClassCastException for any object that is not an Activity. Null is
            // accepted.
            this.mActivity = (Activity) variable;
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            // Tells listeners of this binding that variable 1 changed, before the rebind is
            // scheduled.
            notifyPropertyChanged(1);
            super.requestRebind();
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * With a local field count of 0, no observable is registered, so this always reports no
     * change.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

}
