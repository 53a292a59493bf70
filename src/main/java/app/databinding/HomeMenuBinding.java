/*
 * Binds a home menu layout of toolbar icons and More, fortnightly-progress and bank-loan cards.
 * The public constructor maps 16 view slots through VIEW_IDS and casts each slot into
 * SummaryCardsBinding's constructor. mDirtyFlags tracks pending work: invalidateAll sets it to 1
 * and requests a rebind, and executeBindings resets it to 0 without touching any view. No
 * variables or observed fields are bound.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ns.rbkassetmanagement.R;

public class HomeMenuBinding extends SummaryCardsBinding {

  /**
   * Maps each layout id to its slot in the array mapBindings fills; slot 0 holds the root, so the
   * ids take slots 1 through 15.
   */
  @Nullable
  public static final SparseIntArray VIEW_IDS = new SparseIntArray();

  static {
    VIEW_IDS.put(R.id.ly_chc_toolbar, 1);
    VIEW_IDS.put(R.id.iv_back_chcmode, 2);
    VIEW_IDS.put(R.id.iv_finishchc_activity, 3);
    VIEW_IDS.put(R.id.ly_rental, 4);
    VIEW_IDS.put(R.id.cardView_More, 5);
    VIEW_IDS.put(R.id.textView_more, 6);
    VIEW_IDS.put(R.id.imageMore, 7);
    VIEW_IDS.put(R.id.ly_fortnightly_progress, 8);
    VIEW_IDS.put(R.id.cardView_fortnightly_progress, 9);
    VIEW_IDS.put(R.id.textView_fortnightly_progress, 10);
    VIEW_IDS.put(R.id.imagefortnightly_progress, 11);
    VIEW_IDS.put(R.id.ly_bankloan, 12);
    VIEW_IDS.put(R.id.cardView_bankloan, 13);
    VIEW_IDS.put(R.id.textView_bankloab, 14);
    VIEW_IDS.put(R.id.imageBankLoan, 15);
  }

  /**
   * Any nonzero value means a rebind is pending; starting at -1 makes hasPendingBindings true even
   * before the constructor calls invalidateAll.
   */
  public long mDirtyFlags = -1L;

  public HomeMenuBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 16 is the root slot plus the 15 ids above; null means no included layouts are mapped.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 16, null, VIEW_IDS));
  }

  private HomeMenuBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Arguments follow the parent's parameter order, not slot order: the bank-loan card in slot 13
    // goes first and the back icon in slot 2 seventh. The 0 says no observable fields are tracked.
    super(bindingComponent, root, 0
        , (CardView) bindings[13]
        , (CardView) bindings[9]
        , (CardView) bindings[5]
        , (AppCompatImageView) bindings[15]
        , (AppCompatImageView) bindings[7]
        , (AppCompatImageView) bindings[11]
        , (ImageView) bindings[2]
        , (ImageView) bindings[3]
        , (LinearLayoutCompat) bindings[12]
        , (LinearLayout) bindings[1]
        , (LinearLayoutCompat) bindings[8]
        , (LinearLayoutCompat) bindings[4]
        , (AppCompatTextView) bindings[14]
        , (AppCompatTextView) bindings[10]
        , (AppCompatTextView) bindings[6]
    );
    ((ConstraintLayout) bindings[0]).setTag(null);
    // Links this binding to the root view before the first rebind is scheduled.
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Locked because flags can be changed from another thread while a rebind is pending.
      mDirtyFlags = 0x1L;
    }
    // Asks ViewDataBinding to schedule executeBindings, which clears the flag set above.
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
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // Reports success for every id without storing the value, so no variable affects the views.
    return true;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // With zero observed fields, no field change ever calls for a rebind.
    return false;
  }

  @Override
  public void executeBindings() {
    // Only clears the flags; hasPendingBindings then returns false until the next invalidateAll.
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
}
