/*
 * Binds a report card showing a title, a view icon and start and end dates, mapping eight slots
 * through VIEW_IDS into ReportItemBinding's constructor. The card itself is slot 0, the root.
 * invalidateAll marks the binding dirty and requests a rebind, and executeBindings only clears the
 * flag, because no variables or observed fields are bound.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;
import com.ns.rbkassetmanagement.R;

public class ReportRangeBinding extends ReportItemBinding {

  @Nullable
  public static final SparseIntArray VIEW_IDS = new SparseIntArray();

  static {
    // Starts at slot 1; slot 0 is the MaterialCardView root, which needs no id entry.
    VIEW_IDS.put(R.id.root, 1);
    VIEW_IDS.put(R.id.report_title, 2);
    VIEW_IDS.put(R.id.view_report, 3);
    VIEW_IDS.put(R.id.report_tv_start_date, 4);
    VIEW_IDS.put(R.id.report_value_start_date, 5);
    VIEW_IDS.put(R.id.report_tv_end_date, 6);
    VIEW_IDS.put(R.id.report_value_end_date, 7);
  }

  /**
   * Nonzero means pending; -1 keeps hasPendingBindings true until the first executeBindings.
   */
  public long mDirtyFlags = -1L;

  public ReportRangeBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Eight slots: the root plus the seven ids above.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 8, null, VIEW_IDS));
  }

  private ReportRangeBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Arguments follow the parent's order, so the dates arrive end label, start label, end value,
    // start value (slots 6, 4, 7, 5).
    super(bindingComponent, root, 0
        , (MaterialCardView) bindings[0]
        , (AppCompatTextView) bindings[2]
        , (AppCompatTextView) bindings[6]
        , (AppCompatTextView) bindings[4]
        , (AppCompatTextView) bindings[7]
        , (AppCompatTextView) bindings[5]
        , (ConstraintLayout) bindings[1]
        , (AppCompatImageView) bindings[3]
    );
    // Clears the view tag on the parent's secondaryButton field after mapping has finished.
    this.secondaryButton.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 0x1L;
    }
    // Schedules executeBindings through ViewDataBinding.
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
    // Returns true for any id without storing anything.
    return true;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No fields are observed, so changes never trigger a rebind.
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
}
