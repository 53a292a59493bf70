/*
 * Abstract base for a screen with an exterior and an interior section: it keeps final references
 * to image and text views plus three nested bindings from included layouts, all received by its
 * constructor, while dirty tracking and rebinding are left to ExteriorInteriorBindingImpl.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

public abstract class ExteriorInteriorBinding extends ViewDataBinding {
  /**
   * Nested binding for the bottom include; its pending bindings are run by the enclosing binding.
   */
  @NonNull
  public final PrevNextBindingBase prevNextLayout;

  @NonNull
  public final SingleTextBinding exteriorLayout;

  @NonNull
  public final AppCompatImageView exteriorPhoto;

  @NonNull
  public final AppCompatImageView imgExterior;

  @NonNull
  public final AppCompatImageView imgInterior;

  @NonNull
  public final SingleTextBinding interiorLayout;

  @NonNull
  public final AppCompatImageView interiorPhoto;

  @NonNull
  public final AppCompatTextView tvExterior;

  @NonNull
  public final AppCompatTextView tvInterior;

  public ExteriorInteriorBinding(Object _bindingComponent, View _root, int _localFieldCount,
      PrevNextBindingBase prevNextLayout, SingleTextBinding exteriorLayout,
      AppCompatImageView exteriorPhoto, AppCompatImageView imgExterior,
      AppCompatImageView imgInterior, SingleTextBinding interiorLayout,
      AppCompatImageView interiorPhoto, AppCompatTextView tvExterior,
      AppCompatTextView tvInterior) {
    // The local field count goes straight to ViewDataBinding, which sizes its observer slots from
    // it; ExteriorInteriorBindingImpl passes 3, one per nested binding.
    super(_bindingComponent, _root, _localFieldCount);
    this.prevNextLayout = prevNextLayout;
    this.exteriorLayout = exteriorLayout;
    this.exteriorPhoto = exteriorPhoto;
    this.imgExterior = imgExterior;
    this.imgInterior = imgInterior;
    this.interiorLayout = interiorLayout;
    this.interiorPhoto = interiorPhoto;
    this.tvExterior = tvExterior;
    this.tvInterior = tvInterior;
  }
}
