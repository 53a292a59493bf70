package app.dispatch;

import androidx.fragment.app.Fragment;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.ns.rbkassetmanagement.ui.rbk_activities.MainActivity;
import com.ns.rbkassetmanagement.ui.rbk_activities.more.MoreFragment;
import com.ns.rbkassetmanagement.utils.Lockable;

import app.tasks.TaskListFragment;
import app.ui.base.BaseListFragment;
import imagefx.NoInternetCallback;

/**
 * One class serves several unrelated callback interfaces of the app. Each constructor records a
 * type code and a target, and each interface method casts target back according to that code. A
 * method called on an instance built for another type fails the cast with ClassCastException.
 * (The CameraX, datatransport, Crashlytics and RemoteConfig branches R8 had merged in here are
 * those libraries' own code and are left to them.)
 */
public final class CallbackAdapter implements Lockable, NoInternetCallback, SwipeRefreshLayout.OnRefreshListener {
    // selects which captured target the shared callback methods work on
    public final int type;
    /**
     * Never reassigned. Its runtime class always matches the constructor that set type, and every
     * cast below relies on that.
     */
    public final Object target;

    public CallbackAdapter(MoreFragment moreFragment) {
        this.type = 14;
        this.target = moreFragment;
    }

    public CallbackAdapter(TaskListFragment taskListFragment) {
        this.type = 15;
        this.target = taskListFragment;
    }

    public CallbackAdapter(BaseListFragment baseListFragment) {
        this.type = 16;
        this.target = baseListFragment;
    }

    @Override
    public final void onRetry() {
        // Valid for type 15 only. requireActivity throws IllegalStateException if the fragment is
        // not attached, and the cast assumes MainActivity hosts it.
        Fragment taskListFragment = (TaskListFragment) this.target;
        ((MainActivity) taskListFragment.requireActivity()).selectHomeTab();
    }

    @Override
    public final void onRefreshRequested() {
        // Valid for type 14 only.
        MoreFragment moreFragment = (MoreFragment) this.target;
        MoreFragment.refreshData(moreFragment);
    }

    @Override // androidx.swiperefreshlayout.widget.SwipeRefreshLayout.OnRefreshListener
    public final void onRefresh() {
        // Valid for type 16 only.
        BaseListFragment baseListFragment = (BaseListFragment) this.target;
        baseListFragment.refreshData();
    }
}
