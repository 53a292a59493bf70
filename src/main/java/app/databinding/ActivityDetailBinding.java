/*
 * Binds a detail layout to one Activity value. The id table and mapBindings collect the views, the
 * base class receives them, and the activity's name, from and to strings are written into three
 * text views. mDirtyFlags records what changed: setActivity sets bit 0x1 and invalidateAll sets
 * bit 0x2. Each change calls requestRebind, and executeBindings later reads and clears the bits
 * under the object lock.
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

public class ActivityDetailBinding extends BaseActivityItemBinding {

    /**
     * Maps each view id to its slot in the array built by mapBindings. Slots 0 to 3 are not listed
     * here, so those views are found by their binding tags instead.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.root, 4);
        sViewsWithIds.put(R.id.activity_image, 5);
        sViewsWithIds.put(R.id.dots, 6);
        sViewsWithIds.put(R.id.from_label, 7);
        sViewsWithIds.put(R.id.to_label, 8);
        sViewsWithIds.put(R.id.layout_RBK_Construction, 9);
    }

    /**
     * Starts with every bit set, so hasPendingBindings reports true until the first
     * executeBindings clears it.
     */
    public long mDirtyFlags = -1;

    public ActivityDetailBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 10 slots is one more than the highest index, 9, in the id table.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, null, sViewsWithIds));
    }

    private ActivityDetailBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (AppCompatImageView) bindings[5], (AppCompatTextView) bindings[1], (AppCompatImageView) bindings[6], (AppCompatTextView) bindings[7], (AppCompatTextView) bindings[2], (ConstraintLayout) bindings[9], (MaterialCardView) bindings[0], (ConstraintLayout) bindings[4], (AppCompatTextView) bindings[8], (AppCompatTextView) bindings[3]);
        this.titleText.setTag(null);
        this.subtitleText.setTag(null);
        this.cardView.setTag(null);
        this.dateText.setTag(null);
        setRootTag(root);
        // Sets flag 0x2 and schedules a pass, so the texts are written once even before any
        // activity is set; with no activity they are written as null.
        invalidateAll();
    }

    @Override
    public void setActivity(@Nullable Activity activity) {
        this.mActivity = activity;
        synchronized (this) {
            // The lock stops this write from racing with executeBindings reading and zeroing the
            // flags.
            mDirtyFlags |= 0x1L;
        }
        // 1 is the same variable id that setVariable routes here.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Snapshot and reset happen in one locked step. A setActivity call made while views
            // are being written sets its bit again and requests another pass, so it is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String toValue = null;
        String activityName = null;
        Activity _activity_ = mActivity;
        String fromValue = null;
        // Get property values
        long dataMinData = dirtyFlags & 0x3;
        {
  // The 0x3 mask covers both the activity bit and the full-invalidate bit. For example, 0x2 after
  // the constructor gives 2, and the initial -1 gives 3, so either case reads the values.
  if (dataMinData != 0) {
            // With a null activity all three strings stay null, and the setText calls below clear
            // the views.
            if (_activity_ != null) {
// read activity.getTo()
                    toValue = _activity_.getTo();
// read activity.getName()
                    activityName = _activity_.getName();

// read activity.getFrom()
                    fromValue = _activity_.getFrom();
            }
        }
        }
        // Set property changes into view
        if (dataMinData != 0) {
            // These writes run only when a relevant bit was set, so a pass with no change leaves
            // the views alone.
            TextViewBindingAdapter.setText(this.titleText, activityName);
            TextViewBindingAdapter.setText(this.subtitleText, fromValue);
            TextViewBindingAdapter.setText(this.dateText, toValue);
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // This is a plain assignment, not an OR, so a pending 0x1 is replaced; the rebind
            // still reads the current activity because 0x2 lies inside the 0x3 mask.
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
        // Only id 1 is handled. A value that is not an Activity fails the cast with
        // ClassCastException, and any other id returns false without touching state.
        if (1 == variableId) {
            setActivity((Activity) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The super call passed 0 local fields, so there is no observed field that could report a
        // change.
        return false;
    }

}
