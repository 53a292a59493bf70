/*
 * Holds the views of an activity list item and one bindable Activity value for a concrete subclass
 * to bind. The constructor receives views in a fixed positional order and stores them in public
 * final fields. The Activity value is read through getActivity and set through the subclass's
 * setActivity.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;

public abstract class BaseActivityItemBinding extends ViewDataBinding {
    @NonNull
    public final AppCompatImageView iconImage;
    @NonNull
    public final ConstraintLayout contentLayout;
    @NonNull
    public final AppCompatTextView titleText;
    @NonNull
    public final AppCompatTextView dateText;
    @NonNull
    public final MaterialCardView cardView;
    @NonNull
    public final AppCompatTextView subtitleText;
    @NonNull
    public final AppCompatImageView arrowImage;
    @NonNull
    public final ConstraintLayout rootLayout;

    @androidx.databinding.Bindable
    public com.ns.rbkassetmanagement.domain.networking.response.activities.listing.Activity mActivity;

    /**
     * Arguments are matched by position, not by name. A caller must pass views in the numbered
     * order, and each field takes whichever argument the assignments below pick. Reordering
     * parameters therefore changes which view a field refers to without any compile error.
     */
    public BaseActivityItemBinding(
        Object _bindingComponent, View _root, int _localFieldCount,
        AppCompatImageView iconImageView,        //1
        AppCompatTextView titleTextView,        //2
        AppCompatImageView arrowImageView,       //3
        AppCompatTextView dateHeaderTextView,   //4
        AppCompatTextView dateValueTextView,         //5
        ConstraintLayout contentConstraintLayout,     //6
        MaterialCardView cardViewView1,       //7
        ConstraintLayout rootConstraintLayoutView,   //8
        AppCompatTextView subtitleTextView,       //9
        AppCompatTextView titleTextView_1     //10
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.iconImage = iconImageView;
        this.titleText = titleTextView;
        this.subtitleText = dateValueTextView;
        this.arrowImage = arrowImageView;
        this.contentLayout = contentConstraintLayout;
        this.cardView = cardViewView1;
        this.rootLayout = rootConstraintLayoutView;
        this.dateText = titleTextView_1;
    }

    public abstract void setActivity(@Nullable com.ns.rbkassetmanagement.domain.networking.response.activities.listing.Activity activity);

    /**
     * Returns the field as is, so the result is null until a value has been assigned.
     */
    @Nullable
    public com.ns.rbkassetmanagement.domain.networking.response.activities.listing.Activity getActivity() {
        return mActivity;
    }
}
