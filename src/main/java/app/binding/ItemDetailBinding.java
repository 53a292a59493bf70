/*
 * Holds six views of an activity item row and the ActivityItemViewModel they show, and leaves
 * binding that model to a subclass. The constructor takes eight views but keeps only six, dropping
 * note and content.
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

import activities.home.ActivityItemViewModel;

public abstract class ItemDetailBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView activityIv;

  @NonNull
  public final AppCompatTextView title;

  @NonNull
  public final AppCompatTextView subtitle;

  @NonNull
  public final AppCompatTextView status;

  @NonNull
  public final AppCompatTextView value;

  @NonNull
  public final AppCompatTextView footer;

  @Bindable
  public ActivityItemViewModel mItemState;

  public ItemDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView activityIv, AppCompatTextView title, AppCompatTextView subtitle,
      AppCompatTextView status, AppCompatTextView value, AppCompatTextView note,
      ConstraintLayout content, AppCompatTextView footer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.activityIv = activityIv;
    this.title = title;
    this.subtitle = subtitle;
    this.status = status;
    this.value = value;
    this.footer = footer;
  }

  /**
   * A subclass must store the model in mItemState for getItemState to return it.
   */
  public abstract void setItemState(@Nullable ActivityItemViewModel itemState);

    @Nullable
    public ActivityItemViewModel getItemState() {
        return mItemState;
    }
}
