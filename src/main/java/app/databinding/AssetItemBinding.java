/*
 * Declares the abstract binding for an asset row layout. It holds eight view references and a
 * bindable asset, and leaves storing that asset to subclasses through the abstract setAsset. The
 * constructor passes the binding component, root and field count to ViewDataBinding and copies
 * eight of its twelve view arguments into final fields. getAsset returns whatever mAsset currently
 * holds.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;

public abstract class AssetItemBinding extends androidx.databinding.ViewDataBinding {
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView actionText;
    /**
     * Public and not final, and nothing in this class assigns it, so getAsset returns null until a
     * subclass writes the field.
     */
    @Bindable
    public com.ns.rbkassetmanagement.domain.networking.response.assets.listing.Asset mAsset;

  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView typeIcon;
  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView nameText;
  @NonNull
  public final com.google.android.material.card.MaterialCardView cardView;
  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView statusIcon;
  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView statusText;
  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView detailText;
  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

  /**
   * The view arguments come in a different order from the field declarations; for example,
   * actionText is the tenth view argument but is assigned last. Subclasses must therefore pass
   * views in this parameter order, not field order.
   */
  public AssetItemBinding(Object _bindingComponent, View _root, int _localFieldCount, androidx.appcompat.widget.AppCompatImageView typeIcon,
      androidx.appcompat.widget.AppCompatTextView codeText,
      androidx.appcompat.widget.AppCompatTextView nameText,
      com.google.android.material.card.MaterialCardView cardView,
      androidx.appcompat.widget.AppCompatImageView statusIcon,
      androidx.appcompat.widget.AppCompatTextView statusText,
      androidx.appcompat.widget.AppCompatTextView detailText,
      androidx.constraintlayout.widget.ConstraintLayout rootLayout,
      androidx.appcompat.widget.AppCompatTextView valueText,
      androidx.appcompat.widget.AppCompatTextView actionText,
      androidx.appcompat.widget.AppCompatTextView dateText,
      androidx.appcompat.widget.AppCompatTextView footerText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.typeIcon = typeIcon;
    this.nameText = nameText;
    this.cardView = cardView;
    this.statusIcon = statusIcon;
    this.statusText = statusText;
    this.detailText = detailText;
    this.rootLayout = rootLayout;
    this.actionText = actionText;
  }
  /**
   * Each subclass decides how the asset is stored and when the views refresh.
   */
  public abstract void setAsset(@Nullable com.ns.rbkassetmanagement.domain.networking.response.assets.listing.Asset asset);

    @Nullable
    public com.ns.rbkassetmanagement.domain.networking.response.assets.listing.Asset getAsset() {
        return mAsset;
    }
}
