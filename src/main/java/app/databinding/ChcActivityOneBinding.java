/*
 * Binds a screen with a toolbar row (back image, title text, finish image), a TabLayout and a
 * ViewPager under a ConstraintLayout root. The constructor gathers those six views plus the root
 * into a seven-slot array by id, passes them to the tab base type, tags the root and schedules a
 * first binding pass. A single dirty-flag word tracks whether that pass is still pending.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.ns.rbkassetmanagement.R;

public class ChcActivityOneBinding extends ChcActivityTabsBindingBase {

    @Nullable
    public static final SparseIntArray viewIds;

    public long dirtyFlags = -1L;

    static {
        viewIds = new SparseIntArray();
        // These slot numbers fix where each view lands in the array the constructor reads; slot 0
        // is the root.
        viewIds.put(R.id.ly_chc_toolbar, 1);
        viewIds.put(R.id.iv_back_chcmode, 2);
        viewIds.put(R.id.tv_title_rental, 3);
        viewIds.put(R.id.iv_finish_chcmode, 4);
        viewIds.put(R.id.chcactivityone_tab_layout, 5);
        viewIds.put(R.id.chc_activity_one_view_pager, 6);
    }

    public ChcActivityOneBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, null, viewIds));
    }

    private ChcActivityOneBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root, Object[] bindings) {
        // Base arguments follow the base signature, not slot order: pager (6) comes first, then
        // tabs (5), back (2), finish (4), toolbar (1) and title (3).
        super(bindingComponent, root, 0, (ViewPager) bindings[6], (TabLayout) bindings[5], (ImageView) bindings[2], (ImageView) bindings[4], (LinearLayout) bindings[1], (TextView) bindings[3]);
        ((ConstraintLayout) bindings[0]).setTag(null);

        setRootTag(root);

        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1L;
        }

        // Defers executeBindings to ViewDataBinding's scheduler instead of running it inline.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0L) {
                return true;
            }
            return false;
        }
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
            this.dirtyFlags = 0L;
        }

    }

}
