/*
 * Abstract data-binding base for a notification card. It keeps the card's six views as final
 * public fields and one bindable NotificationItemState slot. A subclass passes the inflated views
 * to the constructor and implements setViewModel, while getViewModel reads the field back.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import notification.NotificationItemState;
import com.ns.rbkassetmanagement.ui.notification.ReadMoreTextView;

public abstract class ItemNotificationBinding extends ViewDataBinding {

    /**
     * The view model a generated subclass binds to the card. It is set through setViewModel.
     */
    @Bindable
    public NotificationItemState viewModel;
    @NonNull
    public final androidx.cardview.widget.CardView cardView;
    @NonNull
    public final ReadMoreTextView descriptionText;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView imageDots;
    @NonNull
    public final LinearLayoutCompat dateRow;
    @NonNull
    public final AppCompatTextView fromLabel;
    @NonNull
    public final AppCompatTextView toLabel;

    /**
     * The parameter names differ from the fields: cardDescription goes to descriptionText, dots to
     * imageDots and divider to dateRow. Callers must pass arguments by position in this order.
     */
    public ItemNotificationBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ReadMoreTextView cardDescription, CardView cardView,
            AppCompatImageView dots, LinearLayoutCompat divider,
            AppCompatTextView fromLabel, AppCompatTextView toLabel) {
        // The three leading values go to ViewDataBinding unchanged. The views are kept only in
        // this class's fields.
        super(_bindingComponent, _root, _localFieldCount
        );
        // Field order differs from argument order: descriptionText takes the first view argument,
        // although cardView is declared first.
        this.descriptionText = cardDescription;
        this.cardView = cardView;
        this.imageDots = dots;
        this.dateRow = divider;
        this.fromLabel = fromLabel;
        this.toLabel = toLabel;
    }

    /**
     * The subclass stores the value and schedules a rebind. A null value is allowed.
     */
    public abstract void setViewModel(@Nullable NotificationItemState viewModel);

    @Nullable
    public NotificationItemState getViewModel() {
        // Returns the field as it stands. It is null until something stores a value, and a direct
        // write to the public field shows up here too.
        return viewModel;
    }
}
