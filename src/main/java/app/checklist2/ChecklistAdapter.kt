/*
 * Shows checklist questions from items as numbered RecyclerView rows, each with a Yes/No radio
 * pair and a remark field. Binding restores the stored answer and remark. It then wires a
 * RemarkTextWatcher that writes edits back into items and calls onRemarkChanged. Radio clicks go
 * to QuesClickListener, which receives the adapter, holder, item and an answer index.
 */
package app.checklist2

import android.text.InputFilter
import android.text.InputType
import android.text.Spanned
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import app.databinding.QuestionBinding
import com.ns.rbkassetmanagement.R
import com.ns.rbkassetmanagement.domain.models.QuesResponse
import com.ns.rbkassetmanagement.domain.networking.request.ChecklistInfo

class ChecklistAdapter:  RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    lateinit var layoutInflater: LayoutInflater
    /**
     * Backs the rows, with each adapter position indexing straight into this list;
     * RemarkTextWatcher writes remarks back into it.
     */
    var items = ArrayList<QuesResponse>()
    var checklistInfos = ArrayList<ChecklistInfo>()
    var managerReport = HashMap< ChecklistInfo, List<ChecklistInfo>>()
    /**
     * Both default callbacks do nothing, so the adapter runs without any being set.
     */
    var onAnswerChanged: (QuesResponse, String, Int) -> Unit = { data, answer, _ -> }
    var onRemarkChanged: (String, QuesResponse, Int) -> Unit = { remark, data, _ -> }

    override fun getItemCount(): Int {
        return items.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val viewHolder = holder as ChecklistViewHolder
        val item = items[position]
        // Numbers the question from one; position 0 shows "1) " followed by the description.
        viewHolder.binding.questionText.text = "${viewHolder.adapterPosition+1}) ${item.desc}"

        // Only the exact strings "Yes" and "No" set a radio; any other value leaves the radios as
        // they are.
        if (items[viewHolder.adapterPosition].isCheck== "Yes") {
            viewHolder.binding.radioYes.isChecked = true
            // With Yes, the remark field is shown only at position 10; with No it is always shown.
            if (viewHolder.adapterPosition == 10)
                viewHolder.binding.remarkLayout.visibility = View.VISIBLE
        }else if (items[viewHolder.adapterPosition].isCheck == "No") {
            viewHolder.binding.radioNo.isChecked = true
            viewHolder.binding.remarkLayout.visibility = View.VISIBLE
            // At position 15, a No answer turns the remark into an amount field that takes at most
            // six digits.
            if (viewHolder.adapterPosition == 15)
            {
                viewHolder.binding.remarkLayout.hint = "Please enter the amount to be remitted"
                viewHolder.binding.remarkLayout.counterMaxLength = 6
                viewHolder.binding.remarkEdit.inputType = InputType.TYPE_CLASS_NUMBER
                val filterArray = arrayOf<InputFilter>(
                    InputFilter.LengthFilter( 6), viewHolder.digitsFilter)
                viewHolder.binding.remarkEdit.filters = filterArray
            }

            viewHolder.binding.remarkEdit.setText(items[viewHolder.adapterPosition].remark)
        }

        // The remark text is restored for every row, whatever its answer.
        viewHolder.binding.remarkEdit.setText(items[viewHolder.adapterPosition].remark)

        // The watcher is attached after the text is set, so restoring the stored remark does not
        // pass through this new watcher.
        viewHolder.binding.remarkEdit
            .addTextChangedListener(RemarkTextWatcher(
                adapter = this,
                holder = viewHolder
            ))

        // Index 0 stands for Yes and 1 for No.
        viewHolder.binding.radioYes.setOnClickListener(
            QuesClickListener(this, viewHolder, item, 0)
        )
        viewHolder.binding.radioNo.setOnClickListener(
            QuesClickListener(this, viewHolder, item, 1)
        )
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // The inflater is created once from the first parent's context and reused for later rows.
        if (!::layoutInflater.isInitialized)
            layoutInflater = LayoutInflater.from(parent.context)
        val binding = DataBindingUtil.inflate<QuestionBinding>(
            layoutInflater, R.layout.rbk_checklist_item_layout, parent,
            false)
        return ChecklistViewHolder(binding)
    }

    /**
     * Each position gets its own view type, and RecyclerView pools recycled holders per view type,
     * so a holder is reused only for the same position.
     */
    override fun getItemViewType(position: Int): Int {
        return position
    }

    inner class ChecklistViewHolder(val binding: QuestionBinding) : RecyclerView.ViewHolder(binding.root) {
        var digitsFilter : InputFilter = DigitsOnlyInputFilter()

        inner class DigitsOnlyInputFilter : InputFilter {
            // Keeps only the digits from source[start, end); typing "1a2" inserts "12", and a lone
            // letter yields "" so nothing is inserted.
            override fun filter(source: CharSequence?, start: Int, end: Int, dest: Spanned?, dstart: Int, dend: Int): CharSequence {
                val stringBuilder = StringBuilder()
                for (i in start until end) {
                    val c = source?.get(i)

                    if (c?.let { Character.isDigit(it) } == true)
                        stringBuilder.append(c)
                }
                return stringBuilder.toString()
            }
        }
    }
}
