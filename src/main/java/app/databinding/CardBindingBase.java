/*
 * Holds direct references to four views of a card layout: a MaterialCardView, a
 * LinearLayoutCompat, a text view and an image view. A subclass finds these views and passes them
 * to the constructor. The constructor hands the component, root and local field count to
 * ViewDataBinding and then stores each view in a final field.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class CardBindingBase extends ViewDataBinding{
    @NonNull
    public final com.google.android.material.card.MaterialCardView cardView;
    @NonNull
    public final androidx.appcompat.widget.LinearLayoutCompat layout;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView textView;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView imageView;

    public CardBindingBase(Object bindingComponent, View root, int localFieldCount
        , com.google.android.material.card.MaterialCardView cardView
        , androidx.appcompat.widget.LinearLayoutCompat layout
        , androidx.appcompat.widget.AppCompatTextView textView
        , androidx.appcompat.widget.AppCompatImageView imageView
    ) {
        super(bindingComponent, root, localFieldCount);
        this.cardView = cardView;
        this.layout = layout;
        this.textView = textView;
        this.imageView = imageView;
    }

}
