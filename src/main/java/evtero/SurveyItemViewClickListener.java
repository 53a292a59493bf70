/*
 * Forwards a click on a survey list row to the adapter's ItemClickListener as an edit, select or
 * delete, chosen by the action code fixed at construction, passing the row's adapter position.
 */
package evtero;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.internal.Intrinsics;

public final class SurveyItemViewClickListener implements View.OnClickListener {
    // 0 = edit, 1 = select, anything else = delete
    public final int action;
    public final AgroDetailsAdapter.ItemClickListener itemClickListener;
    /**
     * Row whose position is reported; the position is read at click time, so it follows moves in
     * the list.
     */
    public final AgroDetailsAdapter.AnalysisViewHolder holder;

    @Override
    public final void onClick(View view) {
        switch (action) {
            case 0:
                AgroDetailsAdapter.ItemClickListener listener = itemClickListener;
                RecyclerView.ViewHolder holderRef = holder;
                Intrinsics.checkNotNullParameter(listener, "$surveyItemClickListener");
                Intrinsics.checkNotNullParameter(holderRef, "this$0");
                // getAdapterPosition returns RecyclerView.NO_POSITION (-1) when the row has no
                // current position, and that value is passed on unchanged.
                listener.onItemEdit(holderRef.getAdapterPosition());
                return;
            case 1:
                AgroDetailsAdapter.ItemClickListener listener1 = itemClickListener;
                RecyclerView.ViewHolder holderRef1 = holder;
                Intrinsics.checkNotNullParameter(listener1, "$surveyItemClickListener");
                Intrinsics.checkNotNullParameter(holderRef1, "this$0");
                listener1.onItemSelected(holderRef1.getAdapterPosition());
                return;
            default:
                AgroDetailsAdapter.ItemClickListener listener2 = itemClickListener;
                RecyclerView.ViewHolder holderRef2 = holder;
                Intrinsics.checkNotNullParameter(listener2, "$surveyItemClickListener");
                Intrinsics.checkNotNullParameter(holderRef2, "this$0");
                listener2.onItemDelete(holderRef2.getAdapterPosition());
                return;
        }
    }

    /**
     * The action code picks the callback: 0 edits, 1 selects, and any other value deletes.
     */
    public SurveyItemViewClickListener(AgroDetailsAdapter.ItemClickListener itemClickListener, AgroDetailsAdapter.AnalysisViewHolder holder, int i) {
        this.action = i;
        this.itemClickListener = itemClickListener;
        this.holder = holder;
    }
}
