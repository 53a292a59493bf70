/*
 * Abstract base for one task card: it stores final references to the card's text, image and layout
 * views and holds the bound Task, whose setter is left to the concrete binding so that replacing
 * the task can mark the binding dirty.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.ns.rbkassetmanagement.domain.networking.response.task.listing.Task;

public abstract class TaskItemBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView cardViewDate;

  @NonNull
  public final AppCompatImageView editImage;

  @NonNull
  public final AppCompatImageView isOffline;

  @NonNull
  public final ConstraintLayout layoutIsOffline;

  @NonNull
  public final AppCompatTextView nameTextView;

  /**
   * Written by setTask in the concrete binding and read back by getTask; while null, the card's
   * text views are given null text.
   */
  @Bindable
  public Task mTask;

  public TaskItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView cardViewDate, AppCompatImageView editImage, AppCompatImageView isOffline,
      ConstraintLayout layoutIsOffline, AppCompatTextView nameTextView,
      AppCompatTextView taskDescLabel, AppCompatTextView taskNameLabel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardViewDate = cardViewDate;
    this.editImage = editImage;
    this.isOffline = isOffline;
    this.layoutIsOffline = layoutIsOffline;
    this.nameTextView = nameTextView;
  }

  public abstract void setTask(@Nullable Task task);

    @Nullable
    public Task getTask() {
        return mTask;
    }
}
