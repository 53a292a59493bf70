/*
 * Binds a season card whose one observed variable, a SeasonImageTarget, becomes the label text;
 * the other views are only passed up to SeasonItemBinding. setItem and the item's own change
 * reports both set bit 0x1, and invalidateAll sets bit 0x4. executeBindings rebuilds the label
 * when either bit is set. The highlighted value is accepted but ignored.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ns.rbkassetmanagement.R;

import app.auth.observers.SeasonImageTarget;
import app.ui.AppUtilsKt;

public class RabiSeasonCardBinding extends SeasonItemBinding {
  @Nullable
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    sViewsWithIds.put(R.id.cvRabi, 2);
    sViewsWithIds.put(R.id.seasonImage, 3);
    sViewsWithIds.put(R.id.nextIv, 4);
  }

  public RabiSeasonCardBinding(@Nullable final DataBindingComponent bindingComponent,
      @NonNull final View root) {
    // Slot 0 is the card root and slot 1 is the label, which has no entry in sViewsWithIds, so 5
    // slots cover indices 0 to 4.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
  }
  private RabiSeasonCardBinding(final DataBindingComponent bindingComponent, final View root,
      final Object[] bindings) {
    super(bindingComponent, root, 1
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
        , (com.google.android.material.card.MaterialCardView) bindings[0]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
        );
    this.card.setTag(null);
    this.seasonLabel.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void setHighlighted(@Nullable final Boolean highlighted) {
    // not bound to any view in this layout
  }
  @Override
  public void setItem(@Nullable SeasonImageTarget item) {
    // Registering replaces any item observed before, so only the current item can trigger
    // onFieldChange.
    updateRegistration(0, item);
    this.mItem = item;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    // Tells listeners on this binding itself that variable 21 changed. This is separate from
    // marking the views for a rebind.
    notifyPropertyChanged(21);
    super.requestRebind();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 0x4L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    if (22 == variableId) {
      setHighlighted((java.lang.Boolean) variable);
      variableSet = true;
    } else if (21 == variableId) {
      setItem((SeasonImageTarget) variable);
      variableSet = true;
    } else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // The flags are copied and then zeroed under the lock, so a change that arrives mid-pass
      // sets fresh bits for the next pass and is not lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.String itemSeasonLabelAndroidStringSeasonLabelItemSeasonYear = null;
    SeasonImageTarget item = mItem;

    // 0x1: item changed, 0x4: full rebind
    if ((dirtyFlags & 0x5L) != 0) {
      // A null item leaves the text null, which clears the label instead of keeping the old text.
      if(item != null) {
        // The text is the capitalized season name, a space, the season_label string, " - " and the
        // year.
        itemSeasonLabelAndroidStringSeasonLabelItemSeasonYear = AppUtilsKt.capitalize((item.season).getName())
            + " " + (item.context).getString(R.string.season_label) + " - " + (item.season).getYear();
      }
    }
    // Example: right after construction the flags are 0x4, and 0x4 & 0x5 = 4, so the label is
    // written once even before any item is set.
    if ((dirtyFlags & 0x5L) != 0) {
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.seasonLabel, itemSeasonLabelAndroidStringSeasonLabelItemSeasonYear);
    }
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    if (localFieldId != 0) {
      return false;
    }
    SeasonImageTarget item = (SeasonImageTarget) object;
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  // dirty flag
  public long mDirtyFlags = 0xffffffffffffffffL;
}
