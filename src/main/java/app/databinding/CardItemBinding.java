/*
 * Holds direct references to the views of a card item layout so callers can reach them without
 * findViewById. A subclass resolves the views and passes them up through the constructor. The
 * constructor hands the binding plumbing to ViewDataBinding and stores each view in a final field.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;

public abstract class CardItemBinding extends ViewDataBinding {

    @NonNull
    public final MaterialCardView chcCardView;

    @NonNull
    public final AppCompatTextView chcItemDate;

    @NonNull
    public final AppCompatTextView chcCvTaskParent;

    @NonNull
    public final AppCompatTextView chcCvTaskParentVal;

    @NonNull
    public final ConstraintLayout chcCardViewLayout;

    @NonNull
    public final AppCompatImageView chcEditImg;

    /**
     * Arguments are positional, and several share the AppCompatTextView type, so swapping two of
     * them still compiles but stores the wrong view in a field.
     */
    public CardItemBinding(Object bindingComponent, View root, int localFieldCount, MaterialCardView chcCardView, AppCompatTextView chcItemDate, AppCompatTextView chcCvTaskNo, AppCompatTextView chcCvTaskNoVal, AppCompatTextView chcCvTaskParent, AppCompatTextView chcCvTaskParentVal, ConstraintLayout chcCardViewLayout, AppCompatImageView chcEditImg) {
        super(bindingComponent, root, localFieldCount);
        this.chcCardView = chcCardView;
        this.chcItemDate = chcItemDate;
        this.chcCvTaskParent = chcCvTaskParent;
        this.chcCvTaskParentVal = chcCvTaskParentVal;
        this.chcCardViewLayout = chcCardViewLayout;
        this.chcEditImg = chcEditImg;
    }

}
