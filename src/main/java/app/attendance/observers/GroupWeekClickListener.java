/*
 * Routes clicks from three kinds of list UI through one View.OnClickListener class. Each
 * constructor stores its four arguments in the Object fields and fixes kind, and onClick casts the
 * fields back to that constructor's types before acting. Kind 0 moves a single-selection highlight
 * in a GroupAdapter and reports the tapped group. Kind 1 reports a tapped week and, when the week
 * is not skipped, marks it as the only clicked week. Kind 2 advances an index held in Ref wrappers
 * and scrolls a LinearLayoutManager; the caller holds the same Ref objects, so it sees each
 * click's changes.
 */
package app.attendance.observers;

import android.view.View;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;

import lansavel.polambadi.data.response.GroupFarmerList;
import lansavel.polambadi.data.response.RbkWeekListItem;

import com.ns.rbkassetmanagement.R;

import activities.home.WeekListAdapter;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;

import java.util.Iterator;

public final class GroupWeekClickListener implements View.OnClickListener {
    // Selects which of the click handlers below this instance runs.
    public final int kind;
    /**
     * These hold the constructor arguments in order. Their real types depend on kind, so they may
     * only be cast the way the matching onClick branch casts them.
     */
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;

    /**
     * Kind 0 is a group row: the GroupFarmerList decides whether the tap counts, and the adapter's
     * selection indices are updated on it.
     */
    public GroupWeekClickListener(GroupFarmerList groupFarmerList, GroupAdapter groupAdapter,
                                  GroupAdapter.GroupViewHolder groupViewHolder, GroupAdapter.OnGroupClickListener groupClickListener) {
        this.kind = 0;
        this.first = groupFarmerList;
        this.second = groupAdapter;
        this.third = groupViewHolder;
        this.fourth = groupClickListener;
    }

    /**
     * Kind 1 is a week row: the holder's lock icon decides whether the tap counts, and the
     * adapter's weekItems are re-flagged.
     */
    public GroupWeekClickListener(
            WeekListAdapter.WeekViewHolder weekViewHolder, WeekListAdapter.WeekClickListener clickListener,
            RbkWeekListItem weekItem, WeekListAdapter weekListAdapter) {
        this.kind = 1;
        this.first = weekViewHolder;
        this.second = clickListener;
        this.third = weekItem;
        this.fourth = weekListAdapter;
    }

    /**
     * The Ref wrappers let each click change i in place, so clicks add up: starting from i = 0,
     * three clicks leave i at 7, 14 and then 21.
     */
    public GroupWeekClickListener(Ref.IntRef i, Ref.ObjectRef layoutmanger, Ref.IntRef halfset,
                                  Ref.IntRef b) {
        this.kind = 2;
        this.first = i;
        this.second = layoutmanger;
        this.third = halfset;
        this.fourth = b;
    }

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 0: {
                GroupFarmerList groupFarmerList = (GroupFarmerList) first;
                GroupAdapter adapter = (GroupAdapter) second;
                GroupAdapter.GroupViewHolder holder = (GroupAdapter.GroupViewHolder) third;
                GroupAdapter.OnGroupClickListener groupClickListener = (GroupAdapter.OnGroupClickListener) fourth;
                // Each check throws NullPointerException if a captured value is null, before any
                // adapter state is touched.
                Intrinsics.checkNotNullParameter(groupFarmerList, "$groupFarmerList");
                Intrinsics.checkNotNullParameter(adapter, "this$0");
                Intrinsics.checkNotNullParameter(holder, "this$1");
                Intrinsics.checkNotNullParameter(groupClickListener, "$groupClickListener");
                // Rows whose group is not flagged clicked ignore the tap completely.
                if (groupFarmerList.isGroupClicked()) {
                    adapter.selectedPosition = holder.getAdapterPosition();
                    // A previousPosition of -1 means nothing was highlighted yet, so there is no
                    // old row to redraw. Otherwise the old row is refreshed before the index
                    // moves. For example, with previous 2 and a tap on row 5, rows 2 and 5 are
                    // redrawn and both indices end at 5.
                    if (adapter.previousPosition == -1) {
                        adapter.previousPosition = adapter.selectedPosition;
                    } else {
                        adapter.notifyItemChanged(adapter.previousPosition);
                        adapter.previousPosition = adapter.selectedPosition;
                    }
                    adapter.notifyItemChanged(adapter.selectedPosition);
                    // The listener is told only after both redraw requests are queued.
                    groupClickListener.onGroupClick(holder.getAdapterPosition());
                }
                return;
            }
            case 1: {
                WeekListAdapter.WeekViewHolder holder = (WeekListAdapter.WeekViewHolder) first;
                WeekListAdapter.WeekClickListener clickListener = (WeekListAdapter.WeekClickListener) second;
                RbkWeekListItem weekItem = (RbkWeekListItem) third;
                WeekListAdapter adapter = (WeekListAdapter) fourth;
                int DeafaultIndex = WeekListAdapter.WeekViewHolder.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(holder, "this$0");
                Intrinsics.checkNotNullParameter(clickListener, "$clickListener");
                Intrinsics.checkNotNullParameter(adapter, "this$1");
                boolean clickable = false;
                // A hidden lock icon means the week is open.
                if (holder.itemView.findViewById(R.id.lock).getVisibility() == View.GONE) {
                    // The listener hears every tap on an open week, even a skipped one or one with
                    // a null weekItem; only the highlight below depends on the skipped flag.
                    clickListener.onWeekClick(weekItem, holder.getAdapterPosition());
                    if (weekItem != null) {
                        Boolean skipped = weekItem.isSkipped();
                        // A null isSkipped counts as skipped, so only an explicit false makes the
                        // week highlightable.
                        clickable = skipped != null && !skipped;
                    }
                    if (clickable) {
                        // Clearing every item first keeps at most one week flagged as clicked. The
                        // tapped position is then set, and the whole list is redrawn because any
                        // row may have changed.
                        Iterator it = adapter.weekItems.iterator();
                        while (it.hasNext()) {
                            RbkWeekListItem listItem = (RbkWeekListItem) it.next();
                            if (listItem != null) {
                                listItem.setClickedWeek(false);
                            }
                        }
                        RbkWeekListItem existingListItem = adapter.weekItems.get(holder.getAdapterPosition());
                        if (existingListItem != null) {
                            existingListItem.setClickedWeek(true);
                        }
                        adapter.notifyDataSetChanged();
                    }
                } else {
                    // A visible lock means the week is not yet open, so the listener is not called
                    // and only this message appears.
                    Toast.makeText(holder.itemView.getContext(), "Please complete ongoing week tasks.",
                            Toast.LENGTH_SHORT).show();
                }
                return;
            }
            default: {
                Ref.IntRef i = (Ref.IntRef) first;
                Ref.ObjectRef layoutmanger = (Ref.ObjectRef) second;
                Ref.IntRef halfset = (Ref.IntRef) third;
                Ref.IntRef b = (Ref.IntRef) fourth;
                Intrinsics.checkNotNullParameter(i, "$i");
                Intrinsics.checkNotNullParameter(layoutmanger, "$layoutmanger");
                Intrinsics.checkNotNullParameter(halfset, "$halfset");
                Intrinsics.checkNotNullParameter(b, "$b");
                // Moves the list forward by seven positions.
                i.element += 7;
                ((LinearLayoutManager) layoutmanger.element).scrollToPositionWithOffset(i.element + halfset.element, b.element);
                String.valueOf(b.element);
            }
        }
    }
}
