/*
 * Serves two kinds of crop rows of CropDetailAdapter through one click listener, with action
 * choosing what a click does. Action 0 checks every row of the adapter's cropList for a chosen
 * crop, a cultivation type and an acre value. It shows a toast for the first gap it finds, and
 * calls onCropActionClicked only when all rows pass. Action 1 shows a toast when the list has
 * fewer than two rows. Otherwise it reports the tapped row's id, its current adapter position and
 * the captured position through onCropDetailChanged.
 */
package app.callbacks;

import android.view.View;
import android.widget.Toast;

import lansavel.polambadi.data.response.CropDetailListItem;

import java.util.ArrayList;

public final /* synthetic */ class CropClickListener implements View.OnClickListener {
    /**
     * Set to 0 by the AddCropViewHolder constructor and to 1 by the CropViewHolder constructor;
     * onClick switches on it and casts holder to match.
     */
    public final /* synthetic */ int action;
    public final /* synthetic */ CropDetailAdapter adapter;
    public final /* synthetic */ CropDetailAdapter.CropChildListener childListener;
    /**
     * Typed as Object because it holds either holder kind; the cast in onClick is only valid for
     * the holder kind that matches action.
     */
    public final /* synthetic */ Object holder;
    public final /* synthetic */ int position;

    public /* synthetic */ CropClickListener(CropDetailAdapter cropDetailAdapter, CropDetailAdapter.AddCropViewHolder addCropViewHolder, CropDetailAdapter.CropChildListener cropChildListener, int position) {
        this.action = 0;
        this.adapter = cropDetailAdapter;
        this.holder = addCropViewHolder;
        this.childListener = cropChildListener;
        this.position = position;
    }

    public /* synthetic */ CropClickListener(CropDetailAdapter cropDetailAdapter, CropDetailAdapter.CropChildListener cropChildListener, CropDetailAdapter.CropViewHolder cropViewHolder, int position) {
        this.action = 1;
        this.adapter = cropDetailAdapter;
        this.childListener = cropChildListener;
        this.holder = cropViewHolder;
        this.position = position;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int action = this.action;
        boolean valid = true;
        switch (action) {
            case 0:
                CropDetailAdapter adapter = this.adapter;
                CropDetailAdapter.AddCropViewHolder holder = (CropDetailAdapter.AddCropViewHolder) this.holder;
                CropDetailAdapter.CropChildListener childListener = this.childListener;
                int position = this.position;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(adapter, "this$0");
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(holder, "this$1");
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(childListener, "$childListener");
                // A null list ends the click with no toast and no callback.
                ArrayList<CropDetailListItem> arrayList = adapter.cropList;
                if (arrayList != null) {
                    int lastIndex = arrayList.size() - 1;
                    // Labelled block: a full pass over every row jumps past the valid = false
                    // line. A toast break or an empty list falls through to it.
                    check:
                    {
                        if (lastIndex >= 0) {
                            int index = 0;
                            while (true) {
                                // Rows are checked in order, and only the first failing check of
                                // the first failing row produces a toast. For example, with three
                                // rows where row 1 has cropId -1, the toast asks to select a crop,
                                // row 2 is never read and the callback is not called.
                                Integer num = arrayList.get(index).getCropId();
                                if (num != null && num.intValue() == -1) {
                                    Toast.makeText(holder.saveButton.getContext(), "Please select crop", 0).show();
                                    break;
                                }
                                String cultivatedType = arrayList.get(index).getCultivatedType();
                                // A type that is null, empty or equal to the placeholder "Select
                                // Type" with case ignored counts as not chosen.
                                if (cultivatedType == null || cultivatedType.length() == 0
                                        || kotlin.text.StringsKt.equals(arrayList.get(index).getCultivatedType(), "Select Type", true)) {
                                    Toast.makeText(holder.saveButton.getContext(), "Please select Irrigated Dry/Rainfed", 0).show();
                                    break;
                                }
                                // Only a null acre value fails here; any non-null value passes.
                                if (arrayList.get(index).getAreaInAcres() == null) {
                                    Toast.makeText(holder.saveButton.getContext(), "Please enter valid acres", 0).show();
                                    break;
                                }
                                // Reaching the last row with every check passed is the only exit
                                // that keeps valid true.
                                if (index == lastIndex) {
                                    break check;
                                }
                                index++;
                            }
                        }
                        // An empty list or a failed row leaves the action unsent
                        valid = false;
                    }
                    if (valid) {
                        childListener.onCropActionClicked(position);
                        return;
                    }
                    return;
                }
                return;
            default:
                CropDetailAdapter adapter2 = this.adapter;
                CropDetailAdapter.CropChildListener childListener2 = this.childListener;
                CropDetailAdapter.CropViewHolder holder2 = (CropDetailAdapter.CropViewHolder) this.holder;
                int position2 = this.position;
                int viewType = CropDetailAdapter.CropViewHolder.VIEW_TYPE_CHILD;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(adapter2, "this$0");
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(childListener2, "$childListener");
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(holder2, "this$1");
                ArrayList<CropDetailListItem> arrayList2 = adapter2.cropList;
                // A null list counts as size 0. For example, size 1 shows the minimum-crop toast,
                // while size 2 goes on to the callback.
                if ((arrayList2 != null ? arrayList2.size() : 0) > 1) {
                    ArrayList<CropDetailListItem> arrayList3 = adapter2.cropList;
                    CropDetailListItem item;
                    Integer id;
                    // A negative adapter position means the holder is not bound to an item, so the
                    // click is dropped rather than used as a list index.
                    if (holder2.getAdapterPosition() < 0) {
                        return;
                    }
                    // The id comes from the item at the holder's current adapter position, which
                    // can differ from the captured position after rows move. It is null when the
                    // list or the item is null.
                    if (arrayList3 != null && (item = arrayList3.get(holder2.getAdapterPosition())) != null) {
                        id = item.getId();
                    } else {
                        id = null;
                    }
                    // Passes the current adapter position and the position captured at
                    // construction side by side.
                    childListener2.onCropDetailChanged(id, holder2.getAdapterPosition(), position2);
                    return;
                }
                Toast.makeText(holder2.deleteButton.getContext(), "Minimium 1 crop is mandatory", 0).show();
                return;
        }
    }
}
