package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

/**
 * Base for the exterior/interior photo screen. The implementation builds every view and included
 * binding from the inflated layout and passes them in, and all fields are final, so none changes
 * after construction.
 */
public abstract class ExteriorInteriorBinding extends ViewDataBinding {
  @NonNull
  public final PrevNextBindingBase bottomBinding;

  @NonNull
  public final SingleTextBinding exteriorPhotoBinding;

  @NonNull
  public final AppCompatImageView exteriorPhotoView;

  @NonNull
  public final AppCompatImageView exteriorPhotoView1;

  @NonNull
  public final AppCompatImageView exteriorPhotoView2;

  @NonNull
  public final SingleTextBinding interiorPhotoBinding;

  @NonNull
  public final AppCompatImageView interiorPhotoView;

  @NonNull
  public final AppCompatTextView tvExterior;

  @NonNull
  public final AppCompatTextView tvInterior;

  /**
   * The parameter order must match the implementation's call, which takes each argument from a
   * fixed slot. Swapping two views of the same type still compiles.
   */
  public ExteriorInteriorBinding(Object _bindingComponent, View _root, int _localFieldCount,
      PrevNextBindingBase bottomBinding, SingleTextBinding exteriorPhotoBinding,
      AppCompatImageView exteriorPhotoView, AppCompatImageView exteriorPhotoView1,
      AppCompatImageView exteriorPhotoView2, SingleTextBinding interiorPhotoBinding,
      AppCompatImageView interiorPhotoView, AppCompatTextView tvExterior,
      AppCompatTextView tvInterior) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomBinding = bottomBinding;
    this.exteriorPhotoBinding = exteriorPhotoBinding;
    this.exteriorPhotoView = exteriorPhotoView;
    this.exteriorPhotoView1 = exteriorPhotoView1;
    this.exteriorPhotoView2 = exteriorPhotoView2;
    this.interiorPhotoBinding = interiorPhotoBinding;
    this.interiorPhotoView = interiorPhotoView;
    this.tvExterior = tvExterior;
    this.tvInterior = tvInterior;
  }
}
