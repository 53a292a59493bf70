/*
 * Serves as the single View.OnClickListener for nine kinds of list row and one date field. Each
 * constructor fixes kind and stores three arguments in first, second and third; onClick casts them
 * back to the same types and runs the matching branch. Most branches check the captured values for
 * null and pass the row's current adapter position to a callback interface of the owning adapter.
 * Some first gate the tap on a condition: a farmer flagged as clicked, an enabled sub-activity,
 * more than one crop, or a valid position. Kind 6 instead seeds a Calendar from the text of a date
 * field before showing a date picker. Kind 9 is handled by the default branch.
 */
package app.attendance.observers;

import android.app.DatePickerDialog;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import lansavel.polambadi.data.response.FarmersListItem;
import lansavel.polambadi.data.response.SubActivity;

import com.ns.rbkassetmanagement.domain.models.NotificationListItem;
import com.ns.rbkassetmanagement.ui.chc.model.hiringOrFortnightModel.ChcHiringResponse;

import app.callbacks.FarmerListAdapter;
import app.chc.adapter.HiringAdapter;
import app.chc.adapter.OrderAdapter;
import app.crops.CropsAdapter;
import app.torrovik.ui.SelectedFarmersAdapter;
import app.subactivity.SubActivitiesAdapter;
import activities.home.FieldActivityAdapter;
import notification.NotificationAdapter;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import java.util.Calendar;
import java.util.List;

public final class SwitchClickListener implements View.OnClickListener {
    // Selects which of the click handlers below this instance runs.
    public final int kind;
    /**
     * These hold the constructor arguments in order. Their real types depend on kind, so each
     * constructor's argument order must match the casts in its onClick branch; a mismatch fails
     * with ClassCastException only at click time.
     */
    public final Object first;
    public final Object second;
    public final Object third;

    /**
     * Kind 7 is a hiring row: the item and the listener are fixed at bind time, and the position
     * is read from the holder on each click.
     */
    public SwitchClickListener(HiringAdapter.HiringClickListener chcHistoryListner, ChcHiringResponse item, HiringAdapter.HiringViewHolder holder) {
        this.kind = 7;
        first = chcHistoryListner;
        second = item;
        third = holder;
    }

    /**
     * Kind 8 is an order row; it works like kind 7 but goes through the order adapter's listener.
     */
    public SwitchClickListener(OrderAdapter.OrderClickListener chcOrderListListner, ChcHiringResponse item, OrderAdapter.OrderViewHolder holder) {
        this.kind = 8;
        first = chcOrderListListner;
        second = item;
        third = holder;
    }

    /**
     * Kind 6 is a date field: its current text, if any, is written into the calendar before the
     * dialog is shown.
     */
    public SwitchClickListener(AppCompatTextView appCompatTextView2, Calendar calendar, DatePickerDialog datePickerDialog) {
        this.kind = 6;
        first = appCompatTextView2;
        second = calendar;
        third = datePickerDialog;
    }

    /**
     * Kind 0 is a farmer row whose item flags decide both whether the tap counts and which check
     * state is reported.
     */
    public SwitchClickListener(FarmersListItem farmerItem, FarmersAdapter.FarmerItemListener farmerSelectListener, FarmersAdapter.FarmerViewHolder holder) {
        this.kind = 0;
        this.first = farmerItem;
        this.second = farmerSelectListener;
        this.third = holder;
    }

    /**
     * Kind 5 is a sub-activity row that responds only while its sub-activity is enabled.
     */
    public SwitchClickListener(SubActivity subActivity, SubActivitiesAdapter.OnSubActivityClickListener onClick, SubActivitiesAdapter.SubActivityViewHolder holder) {
        this.kind = 5;
        first = subActivity;
        second = onClick;
        third = holder;
    }

    /**
     * Kind 2 is the delete control of an expandable farmer row.
     */
    public SwitchClickListener(FarmerListAdapter.FarmerItemListener farmerListener, FarmerListAdapter.FarmerViewHolder farmerViewHolder, FarmerListAdapter farmerListAdapter) {
        this.kind = 2;
        this.first = farmerListener;
        this.second = farmerViewHolder;
        this.third = farmerListAdapter;
    }

    /**
     * Kind 3 is the delete control of a crop row; the adapter is kept so the crop count can be
     * checked at click time.
     */
    public SwitchClickListener(CropsAdapter cropsAdapter, CropsAdapter.OnCropDeleteListener onCropDeleteListener, CropsAdapter.CropViewHolder cropViewHolder) {
        this.kind = 3;
        this.first = cropsAdapter;
        this.second = onCropDeleteListener;
        this.third = cropViewHolder;
    }

    /**
     * Unlike the other constructors, this one takes the adapter first and the listener last, and
     * case 4 casts in the same order.
     */
    public SwitchClickListener(
            SelectedFarmersAdapter selectedFarmersAdapter,
            SelectedFarmersAdapter.SelectedFarmerViewHolder selectedFarmerViewHolder,
            SelectedFarmersAdapter.RemoveListener removeListener) {
        this.kind = 4;
        first = selectedFarmersAdapter;
        second = selectedFarmerViewHolder;
        third = removeListener;
    }

    /**
     * Kind 9 is a notification row; the default branch of onClick handles it.
     */
    public SwitchClickListener(NotificationAdapter.OnItemClickListener notificationListner, NotificationListItem item, NotificationAdapter.NotificationViewHolder holder) {
        this.kind = 9;
        first = notificationListner;
        second = item;
        third = holder;
    }

    /**
     * Kind 1 is a field-activity row; the adapter is kept so its current item list can be handed
     * to the listener.
     */
    public SwitchClickListener(
            FieldActivityAdapter.ActivityClickListener clickListener, FieldActivityAdapter fieldActivityAdapter,
            FieldActivityAdapter.ActivityViewHolder activityViewHolder) {
        this.kind = 1;
        first = clickListener;
        second = fieldActivityAdapter;
        third = activityViewHolder;
    }

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 0: {
                FarmersListItem farmerItem = (FarmersListItem) first;
                FarmersAdapter.FarmerItemListener farmerSelectListener = (FarmersAdapter.FarmerItemListener) second;
                FarmersAdapter.FarmerViewHolder holder = (FarmersAdapter.FarmerViewHolder) third;
                Intrinsics.checkNotNullParameter(farmerItem, "$farmerItem");
                Intrinsics.checkNotNullParameter(farmerSelectListener, "$farmerSelectListener");
                Intrinsics.checkNotNullParameter(holder, "this$0");
                // Only farmers flagged as clicked respond. The listener gets the click first, then
                // a check change for the same position carrying the farmer's present flag, where
                // null counts as false.
                if (farmerItem.isFarmerClicked()) {
                    farmerSelectListener.onItemClick(holder.getAdapterPosition());
                    int adapterPosition = holder.getAdapterPosition();
                    Boolean present = farmerItem.isPresent();
                    farmerSelectListener.onItemCheckChanged(adapterPosition, present != null ? present : false);
                }
                return;
            }
            case 1: {
                FieldActivityAdapter.ActivityClickListener clickListener = (FieldActivityAdapter.ActivityClickListener) first;
                FieldActivityAdapter adapter = (FieldActivityAdapter) second;
                FieldActivityAdapter.ActivityViewHolder holder = (FieldActivityAdapter.ActivityViewHolder) third;
                int ActivityViewHolder = FieldActivityAdapter.ActivityViewHolder.VIEW_TYPE;
                Intrinsics.checkNotNullParameter(clickListener, "$clickListener");
                Intrinsics.checkNotNullParameter(adapter, "this$0");
                Intrinsics.checkNotNullParameter(holder, "this$1");
                // The adapter's whole item list goes to the listener with the position, so the
                // listener looks the item up itself.
                clickListener.onItemClick(adapter.items, holder.getAdapterPosition());
                return;
            }
            case 2: {
                FarmerListAdapter.FarmerItemListener farmerListener = (FarmerListAdapter.FarmerItemListener) first;
                FarmerListAdapter.FarmerViewHolder farmerViewHolder = (FarmerListAdapter.FarmerViewHolder) second;
                FarmerListAdapter farmerListAdapter = (FarmerListAdapter) third;
                // int FarmerViewHolder = FarmerListAdapter.FarmerViewHolder.initialState; (decompiler marker; no such constant)
                Intrinsics.checkNotNullParameter(farmerListener, "$parentListener");
                Intrinsics.checkNotNullParameter(farmerViewHolder, "this$0");
                Intrinsics.checkNotNullParameter(farmerListAdapter, "this$1");
                // After the delete is reported, expandedPosition is reset to -1 so no row counts
                // as expanded; this branch does not ask the adapter to redraw.
                farmerListener.onDeleteClicked(farmerViewHolder.getAdapterPosition());
                farmerListAdapter.expandedPosition = -1;
                return;
            }
            case 3: {
                CropsAdapter adapter = (CropsAdapter) first;
                CropsAdapter.OnCropDeleteListener deleteMajorCrop = (CropsAdapter.OnCropDeleteListener) second;
                CropsAdapter.CropViewHolder holder = (CropsAdapter.CropViewHolder) third;
                // (decompiler marker for CropsAdapter.CropViewHolder dropped: no such constant)
                Intrinsics.checkNotNullParameter(adapter, "this$0");
                Intrinsics.checkNotNullParameter(deleteMajorCrop, "$deleteMajorCrop");
                Intrinsics.checkNotNullParameter(holder, "this$1");
                // At least one crop must remain. With two or more crops the delete is reported;
                // with exactly one, the toast shows and nothing is deleted.
                if (adapter.getMCropsList().size() > 1) {
                    deleteMajorCrop.onDeleteCrop(holder.getAdapterPosition());
                } else {
                    Toast.makeText(holder.itemView.getContext(), "Minimum 1 crop is mandatory.", Toast.LENGTH_LONG).show();
                }
                return;
            }
            case 4: {
                SelectedFarmersAdapter adapter = (SelectedFarmersAdapter) first;
                SelectedFarmersAdapter.SelectedFarmerViewHolder holder = (SelectedFarmersAdapter.SelectedFarmerViewHolder) second;
                SelectedFarmersAdapter.RemoveListener farmerRemoveListener = (SelectedFarmersAdapter.RemoveListener) third;
                int SelectedFarmerViewHolder = SelectedFarmersAdapter.SelectedFarmerViewHolder.viewType;
                Intrinsics.checkNotNullParameter(adapter, "this$0");
                Intrinsics.checkNotNullParameter(holder, "this$1");
                Intrinsics.checkNotNullParameter(farmerRemoveListener, "$farmerRemoveListener");
                // NO_POSITION (-1) would index the list out of range, for example while the row is
                // being removed, so the tap is dropped.
                if (holder.getAdapterPosition() == RecyclerView.NO_POSITION) {
                    return;
                }
                // The id is read as a Number and narrowed to int. An item with a null id is never
                // reported for removal, and the tap does nothing.
                Number id = adapter.items.get(holder.getAdapterPosition()).getId();
                if (id != null) {
                    farmerRemoveListener.onRemove(id.intValue(), holder.getAdapterPosition());
                }
                return;
            }
            case 5: {
                SubActivity subActivity = (SubActivity) first;
                SubActivitiesAdapter.OnSubActivityClickListener onClick = (SubActivitiesAdapter.OnSubActivityClickListener) second;
                SubActivitiesAdapter.SubActivityViewHolder holder = (SubActivitiesAdapter.SubActivityViewHolder) third;
                int SubActivityViewHolder = SubActivitiesAdapter.SubActivityViewHolder.VIEW_TYPE;
                Intrinsics.checkNotNullParameter(subActivity, "$subActivity");
                Intrinsics.checkNotNullParameter(onClick, "$onClick");
                Intrinsics.checkNotNullParameter(holder, "this$0");
                // Disabled sub-activities ignore taps, so the listener never sees them.
                if (subActivity.isEnabled()) {
                    onClick.onItemClick(holder.getAdapterPosition(), subActivity);
                }
                return;
            }
            case 6: {
                AppCompatTextView textView = (AppCompatTextView) first;
                Calendar calendar = (Calendar) second;
                DatePickerDialog dialog = (DatePickerDialog) third;
                Intrinsics.checkNotNullParameter(textView, "$this_showDatePicker");
                Intrinsics.checkNotNullParameter(dialog, "$dialog");
                CharSequence text = textView.getText();
                Intrinsics.checkNotNullExpressionValue(text, "this.text");
                // Empty text leaves the calendar unchanged, and the dialog is shown directly.
                if (!(text.length() > 0)) {
                    dialog.show();
                } else {
                    // The text holds the date as day-month-year parts.
                    CharSequence charSequenceExtension = textView.getText();
                    Intrinsics.checkNotNullExpressionValue(charSequenceExtension, "this.text");
                    // With ignoreCase false and limit 0, split returns every piece, so a
                    // well-formed date yields exactly three strings.
                    List Day = StringsKt.split(charSequenceExtension, new String[]{"-"}, false, 0);
                    // Parts 2, 1 and 0 are passed to Calendar.set as year, zero-based month and
                    // day. Text such as "05-11-2023" gives set(2023, 10, 5). A non-numeric part throws
                    // NumberFormatException. Fewer than three parts throws an index exception, and
                    // the dialog is not shown.
                    calendar.set(Integer.parseInt((String) Day.get(2)), Integer.parseInt((String) Day.get(1)) - 1, Integer.parseInt((String) Day.get(0)));
                    dialog.show();
                }
                return;
            }
            case 7: {
                HiringAdapter.HiringClickListener chcHistoryListner = (HiringAdapter.HiringClickListener) first;
                ChcHiringResponse item = (ChcHiringResponse) second;
                HiringAdapter.HiringViewHolder holder = (HiringAdapter.HiringViewHolder) third;
                // (decompiler marker for HiringAdapter.HiringViewHolder dropped: no such constant)
                Intrinsics.checkNotNullParameter(chcHistoryListner, "$chcHistoryListner");
                Intrinsics.checkNotNullParameter(item, "$item");
                Intrinsics.checkNotNullParameter(holder, "this$0");
                // The hiring item captured at bind time is passed together with the position read
                // when the tap happens.
                chcHistoryListner.onItemClick(item, holder.getAdapterPosition());
                return;
            }
            case 8: {
                OrderAdapter.OrderClickListener chcOrderListListner = (OrderAdapter.OrderClickListener) first;
                ChcHiringResponse item = (ChcHiringResponse) second;
                OrderAdapter.OrderViewHolder holder = (OrderAdapter.OrderViewHolder) third;
                // (decompiler marker for OrderAdapter.OrderViewHolder dropped: no such constant)
                Intrinsics.checkNotNullParameter(chcOrderListListner, "$chcOrderListListner");
                Intrinsics.checkNotNullParameter(item, "$item");
                Intrinsics.checkNotNullParameter(holder, "this$0");
                // This branch mirrors the hiring branch; both listeners receive the same
                // ChcHiringResponse type with the holder's current position.
                chcOrderListListner.onItemClick(item, holder.getAdapterPosition());
                return;
            }
            default: {
                NotificationAdapter.OnItemClickListener notificationListner = (NotificationAdapter.OnItemClickListener) first;
                NotificationListItem item = (NotificationListItem) second;
                NotificationAdapter.NotificationViewHolder holder = (NotificationAdapter.NotificationViewHolder) third;
                int NotificationViewHolder = NotificationAdapter.NotificationViewHolder.DEFAULT_VIEW_TYPE;
                Intrinsics.checkNotNullParameter(notificationListner, "$notificationListner");
                Intrinsics.checkNotNullParameter(item, "$item");
                Intrinsics.checkNotNullParameter(holder, "this$0");
                // The notification captured at bind time is passed with the position read at click
                // time; no flag on the item gates this tap.
                notificationListner.onItemClick(item, holder.getAdapterPosition());
            }
        }
    }
}
