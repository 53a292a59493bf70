/*
 * Fills a field-activity list card from an ActivityItemViewModel. setItemState stores the model
 * and registers it as observed field 0, and change notifications from the model and from
 * invalidateAll set dirty bits. executeBindings then reads the item's title, name, description and
 * type, builds a season label from shared preferences, and writes these into five text views. Bit
 * 0x1 marks a model change and 0x2 a full invalidation; either one triggers the same full refresh.
 */
package app.binding;

import android.content.SharedPreferences;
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

import activities.home.ActivityItemViewModel;
import app.ui.AppUtilsKt;
import app.ui.Prefs;
import lansavel.polambadi.data.response.FieldActivitiesItem;

import com.google.android.material.card.MaterialCardView;
import com.ns.rbkassetmanagement.R;

public class FieldActivityItemBinding extends ItemDetailBinding {

    /**
     * Views without binding expressions sit at slots 6 to 8; slots 1 to 5 are the text views bound
     * below and come from the layout's binding tags, which the constructor then clears.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.lytparent, 6);
        sViewsWithIds.put(R.id.activityIv, 7);
        sViewsWithIds.put(R.id.labelDescription, 8);
    }

    public long mDirtyFlags = -1L;

    public FieldActivityItemBinding(@Nullable final DataBindingComponent bindingComponent, @NonNull final View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, null, sViewsWithIds));
    }

    private FieldActivityItemBinding(final DataBindingComponent bindingComponent, final View root, final Object[] bindings) {
        // The local field count of 1 reserves the single observed slot that setItemState registers
        // the view model in.
        super(bindingComponent, root, 1,
                (AppCompatImageView) bindings[7],
                (AppCompatTextView) bindings[1],
                (AppCompatTextView) bindings[4],
                (AppCompatTextView) bindings[2],
                (AppCompatTextView) bindings[5],
                (AppCompatTextView) bindings[8],
                (ConstraintLayout) bindings[6],
                (AppCompatTextView) bindings[3]
        );
        this.status.setTag(null);
        this.subtitle.setTag(null);
        this.title.setTag(null);
        this.value.setTag(null);
        ((MaterialCardView) bindings[0]).setTag(null);
        this.footer.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void setItemState(@Nullable final ActivityItemViewModel itemState) {
        // Registering first means later property changes on the model reach onFieldChange with
        // local field id 0; the id 30 sent to notifyPropertyChanged is the same one setVariable
        // accepts.
        updateRegistration(0, itemState);
        this.mItemState = itemState;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(30);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        // Flags are copied and cleared under the lock, so a change arriving during this pass sets
        // bits again and schedules another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String itemType = null;
        java.lang.String itemName = null;
        java.lang.String itemTitle = null;
        java.lang.String itemDescription = null;
        java.lang.String seasonText = null;
        // localize variables for thread safety
        // itemState
        final ActivityItemViewModel itemState = this.mItemState;

        // Either dirty bit triggers the read; a null itemState leaves all five strings null, and
        // the second block then clears the views.
        if ((dirtyFlags & 0x3L) != 0 && itemState != null) {
            // itemState.item
            final FieldActivitiesItem itemStateItem = itemState.getItem();
            // itemState.item.getTitle()
            final java.lang.String itemStateItemGetTitle = ((itemStateItem != null) ? itemStateItem.getTitle() : null);
            if (itemStateItemGetTitle != null) {
                // Underscores become hyphens, so "Land_Prep" shows as "Land-Prep".
                itemTitle = itemStateItemGetTitle.replace("_", "-");
            }
            // itemState.item.getDescription()
            itemDescription = ((itemStateItem != null) ? itemStateItem.getDescription() : null);

            // "(" + season name + " " + season year + ")", a missing value shows as empty text
            StringBuilder seasonBuilder = new StringBuilder().append('(');
            // The label reads two preference keys: with seasonName "Rabi" and no seasonYear the
            // footer shows "(Rabi )", and with both missing it shows "( )".
            SharedPreferences preferences = Prefs.preference;
            java.lang.String seasonName = preferences.getString("seasonName", null);
            StringBuilder seasonNameBuilder = seasonBuilder.append(seasonName == null ? "" : seasonName).append(' ');
            SharedPreferences preferences1 = Prefs.preference;
            java.lang.String seasonYear = preferences1.getString("seasonYear", null);
            seasonText = seasonNameBuilder.append(seasonYear != null ? seasonYear : "").append(')').toString();

            // itemState.item.getType()
            itemType = AppUtilsKt.orDefault((itemStateItem != null) ? itemStateItem.getType() : null);
            // itemState.item.getName()
            if (itemStateItem != null) {
                itemName = itemStateItem.getName();
            }
        }
        // Uses the same mask as the read above, so values and views are always updated together.
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.status, itemType);
            TextViewBindingAdapter.setText(this.subtitle, itemName);
            TextViewBindingAdapter.setText(this.title, itemTitle);
            TextViewBindingAdapter.setText(this.value, itemDescription);
            TextViewBindingAdapter.setText(this.footer, seasonText);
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
            // Sets only the invalidation bit 0x2; executeBindings treats it like a model change
            // because both bits fall in mask 0x3.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        switch (localFieldId) {
            case 0: {
                return onChangeItemState((ActivityItemViewModel) object, fieldId);
            }
        }
        return false;
    }

    private boolean onChangeItemState(ActivityItemViewModel itemState, int fieldId) {
        // fieldId 0 marks the item dirty; any other property id returns false and causes no
        // rebind.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only variable id 30 is accepted; any other id returns false so the caller knows it was
        // not handled.
        if (30 == variableId) {
            setItemState((ActivityItemViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

}
