/*
 * Handles a tap on one of a checklist row's two answer buttons: it records "Yes" or "No" on the
 * adapter's item at the row's current adapter position, shows or hides that row's remark field,
 * then reports the question, answer and position through the adapter's onAnswerChanged callback.
 * The type given at construction picks the branch. The row at position 10 reverses the usual
 * remark rule, and on a No answer the row at position 15 turns its remark into a numeric entry of
 * at most six digits.
 */
package app.checklist2;

import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.view.View;

import com.ns.rbkassetmanagement.domain.models.QuesResponse;

public final class QuesClickListener implements View.OnClickListener {

    // 0 answers "Yes", any other value answers "No"
    public final int type;
    public final ChecklistAdapter holder;
    public final ChecklistAdapter.ChecklistViewHolder viewHolder;
    public final QuesResponse quesResponse;

    public QuesClickListener(ChecklistAdapter holder, ChecklistAdapter.ChecklistViewHolder viewHolder, QuesResponse quesResponse, int type) {
        this.type = type;
        this.holder = holder;
        this.viewHolder = viewHolder;
        this.quesResponse = quesResponse;
    }

    @Override
    public final void onClick(View p1) {
        switch (type) {
            case 0:
                // The adapter position is read afresh at each use, so the item, the layout and the
                // callback all follow the row's current place in the list.
                holder.getItems().get(viewHolder.getAdapterPosition()).setCheck("Yes");
                // Position 10 is the inverse of the other rows: it shows the remark on Yes and
                // hides it on No.
                if (viewHolder.getAdapterPosition() == 10) {
                    viewHolder.getBinding().remarkLayout.setVisibility(View.VISIBLE);
                } else {
                    // A remark typed earlier is erased before the field is hidden, so a Yes answer
                    // carries no leftover text; the text may be null, hence the check.
                    Editable text = viewHolder.getBinding().remarkEdit.getText();
                    if (text != null) {
                        text.clear();
                    }
                    viewHolder.getBinding().remarkLayout.setVisibility(View.GONE);
                }

                holder.getOnAnswerChanged().invoke(this.quesResponse, "Yes", viewHolder.getAdapterPosition());
                return;
            default:
                holder.getItems().get(viewHolder.getAdapterPosition()).setCheck("No");
                if (viewHolder.getAdapterPosition() == 10) {
                    viewHolder.getBinding().remarkLayout.setVisibility(View.GONE);
                } else {
                    viewHolder.getBinding().remarkLayout.setVisibility(View.VISIBLE);
                }

                if (viewHolder.getAdapterPosition() == 15) {
                    viewHolder.getBinding().remarkLayout.setHint("Please enter the amount to be remitted");
                    viewHolder.getBinding().remarkLayout.setCounterMaxLength(6);
                    viewHolder.getBinding().remarkEdit.setInputType(InputType.TYPE_CLASS_NUMBER);

                    // The length filter caps input at six characters to match the counter, and the
                    // view holder's digits filter works alongside it; setFilters replaces whatever
                    // filters the field had before.
                    InputFilter[] inputFilters = new InputFilter[]{
                            new InputFilter.LengthFilter(6), viewHolder.getDigitsFilter()
                    };

                    viewHolder.getBinding().remarkEdit.setFilters(inputFilters);
                }

                holder.getOnAnswerChanged().invoke(this.quesResponse, "No", viewHolder.getAdapterPosition());
                return;
        }
    }

}
