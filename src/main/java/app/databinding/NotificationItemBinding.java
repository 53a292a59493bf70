/*
 * Binds a notification row to a NotificationItemState view model. setVariable or setViewModel
 * stores the model and registers it as observed field 0, and executeBindings writes its
 * notification's title and description into two text views. Dirty bit 0x1 means the model changed
 * and 0x2 means everything is invalid. Both setViewModel and a whole-object change notice set 0x1.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ns.rbkassetmanagement.R;

public class NotificationItemBinding extends ItemNotificationBinding {
    /**
     * Lists only views without binding expressions. Slots 1 and 2, the title and description
     * views, are found through the tags the layout gives them, and slot 0 is the root card.
     */
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.parentLyt, 3);
        sViewsWithIds.put(R.id.notificationIv, 4);
        sViewsWithIds.put(R.id.timeStampTv, 5);
    }
    public long mDirtyFlags = -1L;
    public NotificationItemBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }
    private NotificationItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // localFieldCount is 1 for the single observed object, the view model, at local field 0.
        super(bindingComponent, root, 1
            , (com.ns.rbkassetmanagement.ui.notification.ReadMoreTextView) bindings[2]
            , (androidx.cardview.widget.CardView) bindings[0]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            );
        this.descriptionText.setTag(null);
        this.cardView.setTag(null);
        this.toLabel.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the invalidate-all bit. It falls inside the 0x3 mask that executeBindings
                // tests (0x2 & 0x3 = 2), so both texts are rebound.
                mDirtyFlags = 0x2L;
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
        boolean variableSet = true;
        // Only id 17 is accepted; it is also the id that setViewModel reports. Any other id
        // returns false.
        if (17 == variableId) {
            setViewModel((notification.NotificationItemState) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable notification.NotificationItemState ViewModel) {
        // Starts observing the new model, and drops the old registration, before storing it. This
        // lets later property changes on the model reach onFieldChange.
        updateRegistration(0, ViewModel);
        this.viewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((notification.NotificationItemState) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(notification.NotificationItemState ViewModel, int fieldId) {
        // Field id 0 signals a whole-object change; any other field id is ignored and returns
        // false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // Copies and clears the flags inside the lock, so a change that arrives during binding
        // sets a fresh bit and causes another pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelNotificationDescription = null;
        notification.NotificationItemState viewModel = this.viewModel;
        java.lang.String viewModelNotificationTitle = null;

        if ((dirtyFlags & 0x3L) != 0) {
                // With no model, both strings stay null and the text views are set to null.
                if (viewModel != null) {
                    viewModelNotificationDescription = app.ui.AppUtilsKt.orEmpty(viewModel.getNotification().getDescription());
                    viewModelNotificationTitle = app.ui.AppUtilsKt.orEmpty(viewModel.getNotification().getTitle());
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.descriptionText, viewModelNotificationDescription);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.toLabel, viewModelNotificationTitle);
        }
    }
}
