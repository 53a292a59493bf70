/*
 * One click listener class serves three actions on a group row, with mode choosing the callback: 0
 * calls onDeleteClick, 1 calls onEditClick and any other value calls onItemClick. Each call passes
 * the holder's adapter position read at click time, so it follows the row even after the list
 * shifts.
 */
package app.callbacks;

import android.view.View;

import kotlin.jvm.internal.Intrinsics;

public final class GroupClickHandler implements View.OnClickListener {
    public final int mode;
    /**
     * Receives the row's position; it holds no reference to the data item itself.
     */
    public final PreliminaryGroupAdapter.GroupClickListener groupClickListener;
    /**
     * The position is read from this holder at each click, not stored at bind time.
     */
    public final PreliminaryGroupAdapter.GroupViewHolder holder;

    public GroupClickHandler(PreliminaryGroupAdapter.GroupClickListener groupClickListener, PreliminaryGroupAdapter.GroupViewHolder groupViewHolder, int mode) {
        this.mode = mode;
        this.groupClickListener = groupClickListener;
        this.holder = groupViewHolder;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.mode) {
            case 0: {
                PreliminaryGroupAdapter.GroupClickListener listener = this.groupClickListener;
                PreliminaryGroupAdapter.GroupViewHolder groupViewHolder = this.holder;
                Intrinsics.checkNotNullParameter(listener, "$groupClickListener");
                Intrinsics.checkNotNullParameter(groupViewHolder, "this$0");
                // getAdapterPosition can return RecyclerView.NO_POSITION (-1) when the holder is
                // not bound to a current position, and that value is passed on unchanged.
                listener.onDeleteClick(groupViewHolder.getAdapterPosition());
                return;
            }
            case 1: {
                PreliminaryGroupAdapter.GroupClickListener listener = this.groupClickListener;
                PreliminaryGroupAdapter.GroupViewHolder groupViewHolder = this.holder;
                Intrinsics.checkNotNullParameter(listener, "$groupClickListener");
                Intrinsics.checkNotNullParameter(groupViewHolder, "this$0");
                listener.onEditClick(groupViewHolder.getAdapterPosition());
                return;
            }
            default: {
                PreliminaryGroupAdapter.GroupClickListener listener = this.groupClickListener;
                PreliminaryGroupAdapter.GroupViewHolder groupViewHolder = this.holder;
                Intrinsics.checkNotNullParameter(listener, "$groupClickListener");
                Intrinsics.checkNotNullParameter(groupViewHolder, "this$0");
                listener.onItemClick(groupViewHolder.getAdapterPosition());
                return;
            }
        }
    }
}
