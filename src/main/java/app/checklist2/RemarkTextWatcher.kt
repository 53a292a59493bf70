/*
 * Copies every edit of a row's remark into the adapter item at the holder's current position. It
 * then passes the new text, that item and the position to onRemarkChanged.
 */
package app.checklist2

import android.text.Editable
import android.text.TextWatcher

class RemarkTextWatcher
    (val adapter : ChecklistAdapter, val holder : ChecklistAdapter.ChecklistViewHolder)
    : TextWatcher {
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        adapter.items[holder.adapterPosition].remark = s.toString()

        adapter.onRemarkChanged.invoke(s.toString(),adapter.items[holder.adapterPosition], holder.adapterPosition)
    }

    override fun afterTextChanged(s: Editable?) {
    }
}
