/*
 * Holds the buttons, texts, frame and included upload-image binding of the image-upload layout as
 * final fields for subclasses. A subclass passes each of them in, and they are stored after the
 * ViewDataBinding constructor runs.
 */
package app.binding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

public abstract class UploadImageBaseBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton btnEdit;

  @NonNull
  public final AppCompatButton btnSubmitAct;

  @NonNull
  public final AppCompatTextView description;

  @NonNull
  public final AppCompatTextView title;

  @NonNull
  public final FrameLayout frame;

  /**
   * Binding of the layout included inside frame. ImageUploadBinding forwards invalidation, pending
   * checks, the lifecycle owner and execution to it.
   */
  @NonNull
  public final PbLayoutUploadImageAndListBinding uploadImage;

  @NonNull
  public final AppCompatTextView uploadLabel;

  public UploadImageBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton btnEdit, AppCompatButton btnSubmitAct, AppCompatTextView description,
      AppCompatTextView title, FrameLayout frame, PbLayoutUploadImageAndListBinding uploadImage,
      AppCompatTextView uploadLabel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnEdit = btnEdit;
    this.btnSubmitAct = btnSubmitAct;
    this.description = description;
    this.title = title;
    this.frame = frame;
    this.uploadImage = uploadImage;
    this.uploadLabel = uploadLabel;
  }
}
