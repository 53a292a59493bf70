/*
 * Abstract binding base for a past-activity row. It keeps four of the row's views as final fields
 * and an Activity in the bindable mActivity slot. ItemPastActivityBindingImpl casts its mapped
 * views into the constructor's eight positions and does the binding.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

/**
 * mActivity is a public field with no setter in this class. Writing it directly does not, by
 * itself, rebind any view.
 */
public abstract class ItemPastActivityBinding extends ViewDataBinding {

    /**
     * ItemPastActivityBindingImpl.setVariable with id 1 writes this field and also requests the
     * rebind.
     */
    @androidx.databinding.Bindable
    public com.ns.rbkassetmanagement.domain.networking.response.activities.listing.Activity mActivity;
    @NonNull
    public final AppCompatImageView iconImage;
    @NonNull
    public final AppCompatTextView titleText;
    @NonNull
    public final AppCompatTextView dateText;
    /**
     * Holds the fifth argument, the subtitle value view, not the fourth, which is the subtitle
     * header.
     */
    @NonNull
    public final AppCompatTextView subtitleText;

    /**
     * Only four of the eight views are kept. dateText takes the eighth argument, the date value
     * view, not the date header. The chevron, subtitle header and content layout are dropped.
     */
    public ItemPastActivityBinding(
        Object _bindingComponent, View _root, int _localFieldCount,
        AppCompatImageView iconImageView,        //1
        AppCompatTextView titleTextView,        //2
        AppCompatImageView chevronImageView,       //3
        AppCompatTextView subtitleHeaderTextView,   //4
        AppCompatTextView subtitleTextView,         //5
        ConstraintLayout contentConstraintLayout,     //6
        AppCompatTextView dateHeaderTextView,       //7
        AppCompatTextView dateValueTextView         //8
    ) {
        // The local field count goes to ViewDataBinding as given. ItemPastActivityBindingImpl
        // passes zero.
        super(_bindingComponent, _root, _localFieldCount);
        this.iconImage = iconImageView;
        this.titleText = titleTextView;
        this.dateText = dateValueTextView;
        this.subtitleText = subtitleTextView;
    }
}
