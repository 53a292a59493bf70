/*
 * Binds one Activity object to a card view. The public constructor has mapBindings collect the
 * card's nine views into an array, and the private constructor hands them to the
 * ActivityItemBinding base and schedules a first bind. Callers supply the Activity through
 * setVariable with id 1, which sets dirty bit 0x1 and requests a rebind, while invalidateAll sets
 * bit 0x2. executeBindings then reads name, pic, from and to from the Activity and writes them
 * into the image view and three text views, loading the picture through the AppBindingComponent's
 * adapter.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.adapters.TextViewBindingAdapter;

import com.ns.rbkassetmanagement.R;
import com.ns.rbkassetmanagement.domain.networking.response.activities.listing.Activity;
import com.ns.rbkassetmanagement.utils.AppBindingComponent;

public class ActivityCardBindingImpl extends ActivityItemBinding {

    /**
     * Maps the ids of root, dots, from_label and to_label to slots 5 to 8 of the bindings array;
     * slots 1 to 4 are not listed here, and slot 0 is the card itself.
     */
    @androidx.annotation.Nullable
    public static final android.util.SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.root, 5);
        sViewsWithIds.put(R.id.dots, 6);
        sViewsWithIds.put(R.id.from_label, 7);
        sViewsWithIds.put(R.id.to_label, 8);
    }

    public ActivityCardBindingImpl(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // The count 9 must be one more than the highest slot used, 8, so that mapBindings
        // allocates indexes 0 to 8.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, null, sViewsWithIds
        )
        );
    }

    private ActivityCardBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Argument order must follow the base constructor's parameter order. If the layout holds a
        // view of another class at a slot, the cast throws ClassCastException. The 0 means no
        // observable fields are tracked.
        super(bindingComponent, root, 0
                , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[6]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
        );
        // Fails during construction if no binding component was supplied, since executeBindings
        // calls mBindingComponent.getDataBindingAdapter().
        ensureBindingComponentIsNotNull(AppBindingComponent.class);
        // Clears the tags on the four bound views and the root card once mapBindings has found
        // them.
        this.activityImageView.setTag(null);
        this.activityNameTextView.setTag(null);
        this.activityDateTextView.setTag(null);
        ((com.google.android.material.card.MaterialCardView) bindings[0]).setTag(null);
        this.activityStatusTextView.setTag(null);

        setRootTag(root);
        // The first pass runs with bit 0x2 set, so all four views are written even before an
        // Activity is supplied.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0x2 means rebind everything. It replaces any pending 0x1 bit instead of merging
            // with it, which is harmless because executeBindings tests both bits together.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    /**
     * True from any setVariable or invalidateAll until executeBindings clears the flags.
     */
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
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        boolean variableSet = true;
        // Id 1 is the only variable this layout accepts; any other id leaves the state unchanged
        // and returns false.
        if (1 == variableId) {
            this.mActivity = (Activity) variable;
            synchronized(this) {
                // Uses the same monitor as executeBindings, which reads and clears the flags under
                // this lock.
                mDirtyFlags |= 0x1L;
            }
            notifyPropertyChanged(1);
            super.requestRebind();
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking the snapshot and zeroing the flags under one lock means a setVariable
            // arriving mid-pass sets fresh bits and gets its own later pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String androidxDatabindingViewDataBindingSafeUnboxActivityTo = null;
        java.lang.String activityName = null;
        java.lang.String androidxDatabindingViewDataBindingSafeUnboxActivityPic = null;
        java.lang.String androidxDatabindingViewDataBindingSafeUnboxActivityFrom = null;
        Activity activity = mActivity;

        // Mask 0x3 covers both bits. For example, a fresh binding holds 0x2, setVariable makes it
        // 0x3, and one pass then reads the Activity.
        if ((dirtyFlags & 0x3L) != 0) {

                // With a null Activity the four locals stay null, so the image loader and the
                // three text views receive null values.
                if (activity != null) {
                    // read activity.to
                    androidxDatabindingViewDataBindingSafeUnboxActivityTo = activity.getTo();
                    // read activity.name
                    activityName = activity.getName();
                    // read activity.pic
                    androidxDatabindingViewDataBindingSafeUnboxActivityPic = activity.getPic();
                    // read activity.from
                    androidxDatabindingViewDataBindingSafeUnboxActivityFrom = activity.getFrom();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // The picture goes through the app's adapter rather than a stock one; name, from and
            // to then fill the name, date and status text views in that order.
            mBindingComponent.getDataBindingAdapter().loadImage(this.activityImageView, androidxDatabindingViewDataBindingSafeUnboxActivityPic);
            TextViewBindingAdapter.setText(this.activityNameTextView, activityName);
            TextViewBindingAdapter.setText(this.activityDateTextView, androidxDatabindingViewDataBindingSafeUnboxActivityFrom);
            TextViewBindingAdapter.setText(this.activityStatusTextView, androidxDatabindingViewDataBindingSafeUnboxActivityTo);
        }
    }

    /**
     * Starts with every bit set; the constructor's invalidateAll then narrows it to 0x2.
     */
    public long mDirtyFlags = 0xffffffffffffffffL;
}
