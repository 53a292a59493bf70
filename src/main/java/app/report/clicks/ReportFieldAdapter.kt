/*
 * Binds each entry of the static ReportDetailsActivity.reportData field list to a row with a label
 * and an edit box. It reports every text edit back through FieldValueChangeListener, using the
 * row's adapter position. Row count and content follow whatever the list holds at bind time, and
 * readOnly dims and disables every row.
 */
package app.report.clicks

import android.text.Editable
import android.text.Html
import android.text.InputType
import android.text.TextWatcher
import android.text.method.DigitsKeyListener
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import app.databinding.ItemReportFieldBinding
import com.ns.rbkassetmanagement.R
import com.ns.rbkassetmanagement.ui.rbk_activities.report.details.ReportDetailsActivity

class ReportFieldAdapter(
    private val listener: FieldValueChangeListener,
    private val readOnly: Boolean
) :
    RecyclerView.Adapter<ReportFieldAdapter.FieldViewHolder>() {


    override fun getItemCount(): Int {
        // A null field list yields no rows.
        return ReportDetailsActivity.reportData.reportsFieldList?.size ?: 0
    }

    override fun onBindViewHolder(holder: FieldViewHolder, position: Int) {
        val field = ReportDetailsActivity.reportData.reportsFieldList?.get(position)
        // Every label gets a red asterisk before the field name.
        holder.binding.mTitleLabel.text =
            Html.fromHtml("<font color='#FF0000'>*</font>" + field?.fieldName)
        holder.binding.mInputEditText.setText(field?.fieldValue ?: "")
        // Rows are never re-enabled here. Because readOnly is fixed per adapter, all rows still
        // match.
        if (readOnly) {
            holder.binding.mInputEditText.isEnabled = false
            holder.binding.mTitleLabel.alpha = 0.5f
            holder.binding.mInputEditText.alpha = 0.5f
        }
        // The type match ignores case. A null field or a null type falls to the text branch.
        if (field?.fieldType.equals("Numeric", true)) {
            holder.binding.mInputEditText.run {
                inputType =
                    InputType.TYPE_CLASS_NUMBER or InputType.TYPE_NUMBER_FLAG_SIGNED
                // Only digits are accepted, so the minus sign that the signed flag would allow is
                // left out.
                keyListener = DigitsKeyListener.getInstance("0123456789")
            }
        } else {
            holder.binding.mInputEditText.inputType =
                InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_FLAG_MULTI_LINE
        }
        // Sets the text again after the input type is set. Each setText fires the watcher, which
        // writes the value back into the list.
        field?.fieldValue?.let { holder.binding.mInputEditText.setText(it) }

    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): FieldViewHolder {
        val binding = DataBindingUtil.inflate<ItemReportFieldBinding>(
            LayoutInflater.from(parent.context), R.layout.item_report_field, parent, false
        )
        return FieldViewHolder(binding, listener)
    }

    inner class FieldViewHolder(
        val binding: ItemReportFieldBinding,
        val listener: FieldValueChangeListener
    ) :
        RecyclerView.ViewHolder(binding.root) {

        init {
            binding.mInputEditText.addTextChangedListener(object :
                TextWatcher {
                override fun afterTextChanged(editable: Editable?) {
                    // absoluteAdapterPosition is NO_POSITION (-1) while the holder is not bound to
                    // an adapter position.
                    listener.onFieldChanged(absoluteAdapterPosition, editable.toString())
                }

                override fun beforeTextChanged(
                    charSequence: CharSequence?,
                    i: Int,
                    i1: Int,
                    i2: Int
                ) {
                }

                override fun onTextChanged(
                    charSequence: CharSequence?,
                    i: Int,
                    i1: Int,
                    i2: Int
                ) {
                }
            })
        }
    }
    interface FieldValueChangeListener {
        fun onFieldChanged(position: Int, value: String)
    }
}
