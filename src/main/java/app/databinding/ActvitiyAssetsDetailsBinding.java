/*
 * Base binding for an asset detail screen. The constructor receives thirty-six views in a fixed
 * order and keeps fourteen of them as public fields, while two bindable fields hold the asset and
 * the title. Subclasses write those fields through setAsset and setTitle. The getters read them
 * back with no lookup or conversion, so each getter returns whatever was last assigned, or null
 * before any assignment.
 */
package app.databinding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.ns.rbkassetmanagement.domain.networking.response.assets.listing.Asset;

/**
 * Subclasses must implement setAsset and setTitle and decide how the stored values reach the
 * views.
 */
public abstract class ActvitiyAssetsDetailsBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView footValue;

  @NonNull
  public final AppCompatTextView iaSubheadValue;

  @NonNull
  public final AppCompatTextView tvAmount;

  @NonNull
  public final AppCompatTextView tvAmountName;

  @NonNull
  public final View line2;

  @NonNull
  public final RelativeLayout layoutCard;

  @NonNull
  public final RelativeLayout layoutDetails;

  @NonNull
  public final AppCompatImageView thirdIcon;

  @NonNull
  public final AppCompatTextView tvCount;

  @NonNull
  public final AppCompatTextView tvReportType;

  @NonNull
  public final AppCompatTextView iaHead;

  @NonNull
  public final AppCompatTextView iaHeadValue;

  @NonNull
  public final AppCompatTextView tvBreedNameValue;

  @NonNull
  public final AppCompatTextView statusValue;

  /**
   * The field is public and mutable, so a subclass setter or any caller can assign it directly.
   * getAsset returns this same reference.
   */
  @Bindable
  public Asset mAsset;

  /**
   * Follows the same storage rule as mAsset and is read back by getTitle.
   */
  @Bindable
  public String mTitle;

  /**
   * Thirty-eight views are passed and fourteen are stored. The other parameters exist only to keep
   * a fixed order, so their positions must not change.
   */
  public ActvitiyAssetsDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView footTitle, AppCompatTextView footValue, View iaSpace,
      AppCompatTextView iaSubhead, AppCompatTextView iaSubheadValue, View line1,
      AppCompatTextView tvAmount, AppCompatTextView tvAmountName, View line2,
      AppCompatTextView cardTitle, AppCompatTextView cardSubtitle, RelativeLayout layoutCard,
      AppCompatTextView detailsTitle, RelativeLayout layoutDetails, AppCompatTextView iconsTitle,
      AppCompatImageView firstIcon, AppCompatImageView secondIcon, AppCompatImageView thirdIcon,
      AppCompatImageView fourthIcon, AppCompatImageView fifthIcon, AppCompatImageView sixthIcon,
      AppCompatImageView seventhIcon, AppCompatTextView countTitle, AppCompatTextView tvCount,
      View line3, AppCompatTextView reportTitle, AppCompatTextView tvReportType, View line4,
      AppCompatTextView iaHead, AppCompatTextView iaHeadValue, AppCompatTextView breedNameTitle,
      AppCompatTextView tvBreedNameValue, View line5, AppCompatTextView statusTitle,
      AppCompatTextView statusValue, View line6) {
    // Only views that have a field are kept. The titles, lines, spacer and most icons are accepted
    // and then dropped, so changing what is stored means editing both the field list and this
    // block.
    super(_bindingComponent, _root, _localFieldCount);
    this.footValue = footValue;
    this.iaSubheadValue = iaSubheadValue;
    this.tvAmount = tvAmount;
    this.tvAmountName = tvAmountName;
    this.line2 = line2;
    this.layoutCard = layoutCard;
    this.layoutDetails = layoutDetails;
    this.thirdIcon = thirdIcon;
    this.tvCount = tvCount;
    this.tvReportType = tvReportType;
    this.iaHead = iaHead;
    this.iaHeadValue = iaHeadValue;
    this.tvBreedNameValue = tvBreedNameValue;
    this.statusValue = statusValue;
  }

  /**
   * A null asset is allowed by the annotation, so implementations must handle it.
   */
  public abstract void setAsset(@Nullable Asset asset);

  /**
   * A null title is allowed as well.
   */
  public abstract void setTitle(@Nullable String title);

    @Nullable
    public Asset getAsset() {
        // Returns the stored reference itself, which is null until something assigns mAsset.
        return mAsset;
    }

    @Nullable
    public String getTitle() {
        // Returns mTitle as stored, which is null until it is assigned.
        return mTitle;
    }
}
