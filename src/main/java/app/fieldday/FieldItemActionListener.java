/*
 * Click handler for one row of the field day list. The type chosen at construction selects the
 * edit, delete or view callback on the shared item listener, and each callback receives the row's
 * position.
 */
package app.fieldday;

import android.view.View;

public final class FieldItemActionListener implements View.OnClickListener {
    // 0: edit, 1: delete, otherwise: view
    public final int type;
    public final FieldDayListAdapter.FieldItemClickListener listener;
    public final FieldDayListAdapter.FieldDayViewHolder holder;

    public FieldItemActionListener(FieldDayListAdapter.FieldItemClickListener fieldItemClickListener, FieldDayListAdapter.FieldDayViewHolder viewHolder, int type) {
        this.type = type;
        this.listener = fieldItemClickListener;
        this.holder = viewHolder;
    }

    @Override
    public final void onClick(View view) {
        // The position is read when the click happens, not at construction, so it follows the row
        // when it moves. getAdapterPosition returns RecyclerView.NO_POSITION (-1) while the holder
        // is not bound.
        int action = this.type;
        FieldDayListAdapter.FieldDayViewHolder fieldDayViewHolder = this.holder;
        FieldDayListAdapter.FieldItemClickListener fieldItemClickListener = this.listener;
        switch (action) {
            case 0:
                fieldItemClickListener.onEditClick(fieldDayViewHolder.getAdapterPosition());
                return;
            case 1:
                fieldItemClickListener.onDeleteClick(fieldDayViewHolder.getAdapterPosition());
                return;
            default:
                fieldItemClickListener.onViewClick(fieldDayViewHolder.getAdapterPosition());
                return;
        }
    }
}
