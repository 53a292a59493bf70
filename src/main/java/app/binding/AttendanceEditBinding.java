/*
 * Binds the attendance-edit layout's root and fourteen id'd views to the fields of
 * TabbedSpinnerBinding, and keeps no observable state of its own. The public constructor has
 * mapBindings walk the view tree into a 15-slot array. The private constructor casts each slot to
 * its widget type and passes them up in a fixed order. No view is ever updated: invalidateAll
 * raises one dirty bit and schedules a rebind, and executeBindings only clears it.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ns.rbkassetmanagement.R;

import activities.home.ActivitiesViewModel;

public class AttendanceEditBinding extends TabbedSpinnerBinding {
  @Nullable
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    sViewsWithIds.put(R.id.glStart, 1);
    sViewsWithIds.put(R.id.glEnd, 2);
    sViewsWithIds.put(R.id.weeksRv, 3);
    sViewsWithIds.put(R.id.note, 4);
    sViewsWithIds.put(R.id.noteDesc, 5);
    sViewsWithIds.put(R.id.lytEditAttendance, 6);
    sViewsWithIds.put(R.id.at_icon, 7);
    sViewsWithIds.put(R.id.farmerLabel, 8);
    sViewsWithIds.put(R.id.farmerAttendanceCount, 9);
    sViewsWithIds.put(R.id.titleActivities, 10);
    sViewsWithIds.put(R.id.btnAddActivity, 11);
    sViewsWithIds.put(R.id.activityDropdown, 12);
    sViewsWithIds.put(R.id.tabsLayout, 13);
    sViewsWithIds.put(R.id.view_pager, 14);
  }

  public AttendanceEditBinding(@Nullable final DataBindingComponent bindingComponent,
      @NonNull final View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 15, null, sViewsWithIds));
  }
  private AttendanceEditBinding(final DataBindingComponent bindingComponent, final View root,
      final Object[] bindings) {
    // Passing 0 local fields registers no observable, which is why onFieldChange has nothing to
    // react to. Each cast throws ClassCastException if the view with that id has a different type
    // in the layout.
    super(bindingComponent, root, 0
        , (androidx.appcompat.widget.AppCompatSpinner) bindings[12]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[7]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[11]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
        , (androidx.constraintlayout.widget.Guideline) bindings[2]
        , (androidx.constraintlayout.widget.Guideline) bindings[1]
        , (android.widget.RelativeLayout) bindings[6]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
        , (com.google.android.material.tabs.TabLayout) bindings[13]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
        , (androidx.viewpager2.widget.ViewPager2) bindings[14]
        , (androidx.recyclerview.widget.RecyclerView) bindings[3]
        );
    ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
    // The root's own tag is cleared first so that setRootTag can store this binding as the root's
    // tag.
    setRootTag(root);
    // Field initializers run after super returns, so this call replaces the all-ones start value
    // with only bit 0x2. hasPendingBindings then reports true until the first executeBindings.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 0x2L;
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
    // Id 27 is the only id accepted, and a value of another type there throws ClassCastException.
    // Any other id returns false.
    if (27 == variableId) {
      // the view model is accepted but not bound to any view
      ActivitiesViewModel vm = (ActivitiesViewModel) variable;
      variableSet = true;
    } else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }
  // dirty flag
  public long mDirtyFlags = 0xffffffffffffffffL;
}
