/*
 * Holds the card, image and label views of a season item and the SeasonImageTarget they show, and
 * leaves setItem and setHighlighted to subclasses. cvRabi and nextIv are passed to the constructor
 * but not kept.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;

import app.auth.observers.SeasonImageTarget;

public abstract class SeasonItemBinding extends ViewDataBinding {
  @NonNull
  public final MaterialCardView card;

  @NonNull
  public final AppCompatImageView seasonImage;

  @NonNull
  public final AppCompatTextView seasonLabel;

  @Bindable
  public SeasonImageTarget mItem;

  public SeasonItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout cvRabi, AppCompatImageView nextIv, MaterialCardView card,
      AppCompatImageView seasonImage, AppCompatTextView seasonLabel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.card = card;
    this.seasonImage = seasonImage;
    this.seasonLabel = seasonLabel;
  }

  public abstract void setItem(@Nullable SeasonImageTarget item);

  /**
   * No field here stores this value, and a subclass may ignore it.
   */
  public abstract void setHighlighted(@Nullable Boolean isHighlighted);
}
