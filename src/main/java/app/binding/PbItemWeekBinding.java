/*
 * Abstract binding base for a week card that keeps twelve of the card's views in final fields. Its
 * setters are abstract, so a concrete binding decides how each input reaches the views. The
 * getters return the fields unchanged, so mSelected and mModel read null until a setter or other
 * code writes them. There are no inflate or bind helpers, so an instance comes only from a
 * subclass constructor.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import app.weeks.WeekItemObservable;
import com.google.android.material.card.MaterialCardView;

/**
 * Base for the activity card, with three bindable inputs: a nullable selected flag, a
 * WeekItemObservable model and a progress value.
 */
public abstract class PbItemWeekBinding extends ViewDataBinding {
    /**
     * Card views are final and assigned once by the constructor.
     */
    @NonNull
    public final MaterialCardView cardRoot;

    @NonNull
    public final AppCompatTextView tvTitle;

    @NonNull
    public final AppCompatTextView tvSubtitle;

    @NonNull
    public final CardView cardView;

    @NonNull
    public final AppCompatImageView ivIcon;

    @NonNull
    public final AppCompatTextView tvLabel;

    @NonNull
    public final ConstraintLayout clContainer;

    @NonNull
    public final AppCompatTextView tvStatus;

    @NonNull
    public final AppCompatTextView tvCount;

    @NonNull
    public final AppCompatTextView tvDate;

    @NonNull
    public final AppCompatImageView ivArrow;

    @NonNull
    public final AppCompatTextView tvFooter;

    /**
     * Boxed, so null is a third state besides selected and not selected.
     */
    @Bindable
    public Boolean mSelected;

    /**
     * Null until assigned; getModel hands back this same reference.
     */
    @Bindable
    public WeekItemObservable mModel;

    /**
     * Primitive float, so progress reads 0 until set and can never be null, unlike mSelected.
     */
    @Bindable
    public float mProgress;

    /**
     * guideline4, guideline5 and viewLineBreak are accepted but not stored. Callers must pass all
     * fifteen views in this order.
     */
    public PbItemWeekBinding(Object _bindingComponent, View _root, int _localFieldCount, MaterialCardView cardRoot, AppCompatTextView tvTitle, AppCompatTextView tvSubtitle, Guideline guideline4, Guideline guideline5, CardView cardView, AppCompatImageView ivIcon, AppCompatTextView tvLabel, ConstraintLayout clContainer, AppCompatTextView tvStatus, AppCompatTextView tvCount, AppCompatTextView tvDate, View viewLineBreak, AppCompatImageView ivArrow, AppCompatTextView tvFooter) {
        // Java requires the base constructor first; it receives the component, root and
        // observed-field count before the views are stored.
        super(_bindingComponent, _root, _localFieldCount);
        this.cardRoot = cardRoot;
        this.tvTitle = tvTitle;
        this.tvSubtitle = tvSubtitle;
        this.cardView = cardView;
        this.ivIcon = ivIcon;
        this.tvLabel = tvLabel;
        this.clContainer = clContainer;
        this.tvStatus = tvStatus;
        this.tvCount = tvCount;
        this.tvDate = tvDate;
        this.ivArrow = ivArrow;
        this.tvFooter = tvFooter;
    }

    public abstract void setSelected(@Nullable Boolean selected);

    public abstract void setModel(@Nullable WeekItemObservable model);

    /**
     * Takes a primitive, so progress cannot be cleared to null the way selected and model can.
     */
    public abstract void setProgress(float progress);

    @Nullable
    public Boolean getSelected() {
        // Returns the field itself, which may be null.
        return mSelected;
    }

    @Nullable
    public WeekItemObservable getModel() {
        return mModel;
    }

    public float getProgress() {
        return mProgress;
    }
}
