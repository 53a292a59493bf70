/*
 * Binding for the tour diary layout that maps eleven id-bearing views plus two tagged
 * ConstraintLayouts into a 13-slot array and hands the views to HomeListBindingBase in that
 * class's parameter order. The layout declares no variables and no observed fields, so mDirtyFlags
 * is its only state. invalidateAll sets bit 0x1 and requests a rebind, hasPendingBindings reports
 * it, and executeBindings clears it without binding anything.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ns.rbkassetmanagement.R;

public class TourDiaryBinding extends HomeListBindingBase {

  @Nullable
  public static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    // Numbering starts at 2 because slots 0 and 1 are the two ConstraintLayouts found by their
    // data-binding tags, which the constructor then clears.
    sViewsWithIds.put(R.id.errorscheduledplans, 2);
    sViewsWithIds.put(R.id.toolBar_tourDairy, 3);
    sViewsWithIds.put(R.id.calendarCv, 4);
    sViewsWithIds.put(R.id.calendar_layout, 5);
    sViewsWithIds.put(R.id.calendar_right, 6);
    sViewsWithIds.put(R.id.calendar_left, 7);
    sViewsWithIds.put(R.id.selectedDateTv, 8);
    sViewsWithIds.put(R.id.calendarRv, 9);
    sViewsWithIds.put(R.id.txtScheduledPlans, 10);
    sViewsWithIds.put(R.id.ScheduledPlansRecy, 11);
    sViewsWithIds.put(R.id.btnCreatePlan, 12);
  }

  public long mDirtyFlags = -1L;

  public TourDiaryBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 13 is the highest slot, 12, plus one; null means the layout has no includes.
    this(bindingComponent, root,
      ViewDataBinding.mapBindings(bindingComponent, root, 13, null, sViewsWithIds));
  }

  // bindings holds the views found in the layout, indexed as mapped above
  private TourDiaryBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The order is HomeListBindingBase's, not slot order: ScheduledPlansRecy (11) comes first and
    // btnCreatePlan (12) second. calendar_left (7) is passed before calendar_right (6), so keep
    // the two AppCompatImageView arguments in this order.
    super(bindingComponent, root, 0, (RecyclerView) bindings[11],
      (AppCompatButton) bindings[12], (CardView) bindings[4],
      (ConstraintLayout) bindings[5], (AppCompatImageView) bindings[7],
      (AppCompatImageView) bindings[6], (RecyclerView) bindings[9],
      (View) bindings[2], (AppCompatTextView) bindings[8],
      (Toolbar) bindings[3], (AppCompatTextView) bindings[10]);
    ((ConstraintLayout) bindings[0]).setTag(null);
    ((ConstraintLayout) bindings[1]).setTag(null);
    setRootTag(root);
    // Schedules the first pass, so hasPendingBindings is true until executeBindings runs.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized (this) {
      mDirtyFlags = 0;
    }
  }

  /* flag mapping
      flag 0 (0x1L): null
    flag mapping end*/
}
