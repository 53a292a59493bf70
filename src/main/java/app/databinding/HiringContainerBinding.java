/*
 * Binding for a layout whose root ConstraintLayout holds a single FrameLayout,
 * fl_hiring_container, which is passed to ActivityFrameBindingBase. It has no variables or
 * observed fields, so its only state is mDirtyFlags, set by invalidateAll and cleared by
 * executeBindings.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ns.rbkassetmanagement.R;

public class HiringContainerBinding extends ActivityFrameBindingBase {

  @Nullable
  public static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.fl_hiring_container, 1);
  }

  public long mDirtyFlags = -1L;

  public HiringContainerBinding(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Two slots: 0 for the tagged root and 1 for the id mapped above; null means there are no
    // includes.
    this(bindingComponent, root,
      ViewDataBinding.mapBindings(bindingComponent, root, 2, null, sViewsWithIds));
  }

  // bindings holds the views found in the layout, indexed as mapped above
  private HiringContainerBinding(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Zero observed local fields, consistent with an onFieldChange that always returns false;
    // bindings[1] is the FrameLayout.
    super(bindingComponent, root, 0, (FrameLayout) bindings[1]);
    ((ConstraintLayout) bindings[0]).setTag(null);
    setRootTag(root);
    // Sets the single dirty bit and requests a rebind, so hasPendingBindings is true until the
    // first executeBindings.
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
