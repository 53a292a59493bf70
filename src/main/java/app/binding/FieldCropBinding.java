/*
 * Data-binding class for a layout with a crop label, a crop spinner and a proceed text, which
 * hands those three views to the base class and tracks pending rebinds with a single dirty-flag
 * word. The public constructor maps the views by id into an array. The private constructor clears
 * the root view's tag, sets the root tag and calls invalidateAll, which sets the flag to 0x2 and
 * requests a rebind. executeBindings later resets the flag to zero without writing any view
 * values. Only variable id 5, a CropsViewModel, is recognized.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ns.rbkassetmanagement.R;

import app.viewmodel2.CropsViewModel;

public class FieldCropBinding extends SpinnerBindingBase {

  /**
   * Maps each view id to its slot in the bindings array: label 1, spinner 2, proceed 3. Slot 0 is
   * the root layout, which has no entry here.
   */
  @Nullable public static final SparseIntArray sViewsWithIds;
  static  {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.tvSelectCropLabel, 1);
    sViewsWithIds.put(R.id.spinnerCrop, 2);
    sViewsWithIds.put(R.id.tvProceed, 3);
  }

  public FieldCropBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 4 is the total slot count, the root plus the three views. The null argument means the layout
    // has no included layouts.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
  }

  // bindings[0] is the root layout, the rest follow the ids in sViewsWithIds
  private FieldCropBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The views are passed in the order spinner (slot 2), proceed (slot 3), label (slot 1). Each
    // cast must match the view type in the layout, or construction throws ClassCastException.
    super(bindingComponent, root, 0,
              (AppCompatSpinner) bindings[2], (AppCompatTextView) bindings[3], (AppCompatTextView) bindings[1]);
        ((ConstraintLayout) bindings[0]).setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Overwrites the initial all-ones value, so hasPendingBindings reports true until
        // executeBindings clears the flag.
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
    // Returning true tells the caller the id was handled. Any other id leaves variableSet false.
    if (5 == variableId) {
      setSpinnerItem((CropsViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setSpinnerItem(@Nullable CropsViewModel SpinnerItem) {
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
      // Clearing under the same lock as invalidateAll makes hasPendingBindings return false after
      // a pass.
      mDirtyFlags = 0;
    }
    // batch finished
  }
  // dirty flag
  public long mDirtyFlags = 0xFFFFFFFFFFFFFFFFL;
}
