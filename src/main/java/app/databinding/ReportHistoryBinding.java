/*
 * Binds a report history layout with a toolbar, title, swipe-refresh list and no-records label.
 * The constructor maps six slots through VIEW_IDS, casts them into ListToolbarBinding's
 * constructor and marks the binding dirty. invalidateAll sets mDirtyFlags to 1 and requests a
 * rebind, and executeBindings only clears it, since nothing is bound.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.textview.MaterialTextView;
import com.ns.rbkassetmanagement.R;

public class ReportHistoryBinding extends ListToolbarBinding {

  @Nullable
  public static final SparseIntArray VIEW_IDS = new SparseIntArray();

  static {
    // Slot numbers start at 1 because mapBindings puts the root in slot 0.
    VIEW_IDS.put(R.id.toolbar_reportHistory, 1);
    VIEW_IDS.put(R.id.tv_historyTitle, 2);
    VIEW_IDS.put(R.id.swipe_refreshLayout, 3);
    VIEW_IDS.put(R.id.rv_reportHistory, 4);
    VIEW_IDS.put(R.id.no_recordsFoundLabel, 5);
  }

  /**
   * Starts at -1 so a rebind counts as pending from construction onward.
   */
  public long mDirtyFlags = -1L;

  public ReportHistoryBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Six slots: the ConstraintLayout root at 0 and the five ids above at 1 to 5.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, VIEW_IDS));
  }

  private ReportHistoryBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Parent parameter order differs from slot order: the no-records label in slot 5 goes first
    // and the toolbar in slot 1 fourth.
    super(bindingComponent, root, 0
        , (AppCompatTextView) bindings[5]
        , (RecyclerView) bindings[4]
        , (SwipeRefreshLayout) bindings[3]
        , (Toolbar) bindings[1]
        , (MaterialTextView) bindings[2]
    );
    ((ConstraintLayout) bindings[0]).setTag(null);
    // Links the binding to the root, then invalidateAll schedules the first executeBindings.
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 0x1L;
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
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // Accepts any id and ignores the value.
    return true;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
      // Leaves every view as inflated; only the pending flag is cleared.
      mDirtyFlags = 0;
    }
  }
}
