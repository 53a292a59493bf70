/*
 * Connects the clickable views of a ProductionInterventionAdapter row to its PgiItemClickListener.
 * Each instance holds one fixed mode and forwards one kind of event. At click time it reports the
 * row's current adapter position, not the position the row was bound at.
 */
package app.gaps;

import android.view.View;

/**
 * Forwards a click on a ProductionInterventionAdapter row to the listener. Mode 0 means item click, mode 1 means
 * delete, and any other value means edit.
 */
public final class PgiItemClickHandler implements View.OnClickListener {
    /**
     * Fixed at construction; the class comment lists the values.
     */
    public final int mode;
    public final ProductionInterventionAdapter.PgiItemClickListener listener;
    /**
     * The holder is read at click time, not bind time, so a recycled row reports where it is now.
     */
    public final ProductionInterventionAdapter.ItemViewHolder holder;

    @Override
    public final void onClick(View view) {
        switch (this.mode) {
            case 0: {
                ProductionInterventionAdapter.PgiItemClickListener pgiItemClickListener = this.listener;
                ProductionInterventionAdapter.ItemViewHolder itemViewHolder = this.holder;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(pgiItemClickListener, "$pgiItemClickListener");
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(itemViewHolder, "this$0");
                // getAdapterPosition can be RecyclerView.NO_POSITION (-1) while the row is being
                // removed or a layout is pending; the listener receives that value unchanged.
                pgiItemClickListener.onItemClick(itemViewHolder.getAdapterPosition());
                return;
            }
            case 1: {
                ProductionInterventionAdapter.PgiItemClickListener pgiItemClickListener = this.listener;
                ProductionInterventionAdapter.ItemViewHolder itemViewHolder = this.holder;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(pgiItemClickListener, "$pgiItemClickListener");
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(itemViewHolder, "this$0");
                pgiItemClickListener.onDelete(itemViewHolder.getAdapterPosition());
                return;
            }
            default: {
                ProductionInterventionAdapter.PgiItemClickListener pgiItemClickListener = this.listener;
                ProductionInterventionAdapter.ItemViewHolder itemViewHolder = this.holder;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(pgiItemClickListener, "$pgiItemClickListener");
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(itemViewHolder, "this$0");
                pgiItemClickListener.onEdit(itemViewHolder.getAdapterPosition());
                return;
            }
        }
    }

    /**
     * Argument order differs from field order: listener, holder, then mode.
     */
    public PgiItemClickHandler(ProductionInterventionAdapter.PgiItemClickListener pgiItemClickListener, ProductionInterventionAdapter.ItemViewHolder itemViewHolder, int mode) {
        this.mode = mode;
        this.listener = pgiItemClickListener;
        this.holder = itemViewHolder;
    }
}
