/*
 * Shows a list of AnalysisDetailsItem rows in a RecyclerView, with each row inflated from one
 * data-bound survey item layout. The owner calls setItems to replace the whole list. Each bind
 * fills the label and value texts and numbers the row from its position. The item's canHide flag
 * toggles the value views and its isEditable flag toggles the edit and delete buttons. Taps on the
 * details text, the delete button and the edit button are each wrapped in a
 * SurveyItemViewClickListener with the shared ItemClickListener and the codes 0, 1 and 2.
 */
package evtero

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import app.binding.PbItemListSurveyBinding
import app.ui.capitalize
import app.ui.doubleToString
import app.ui.hide
import app.ui.show
import lansavel.polambadi.data.response.AnalysisDetailsItem
import com.ns.rbkassetmanagement.R

class AgroDetailsAdapter(
    private val listener: ItemClickListener,
    val headerLabel: String?
) :
    RecyclerView.Adapter<AgroDetailsAdapter.AnalysisViewHolder>() {

    /**
     * Named setItemsList on the JVM because the default property setter would have the same JVM
     * signature as setItems below.
     */
    @set:JvmName("setItemsList") var items: ArrayList<AnalysisDetailsItem> = ArrayList()
    /**
     * Keeps a reference to the passed list rather than a copy, and redraws every row.
     */
    fun setItems(analysisDetailsItem: ArrayList<AnalysisDetailsItem>) {
        this.items = analysisDetailsItem
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int {
        return items.size
    }

    override fun onBindViewHolder(holder: AnalysisViewHolder, position: Int) {
        val item = items[position]
        // A null headerLabel falls back to the disease-name label.
        holder.binding.soilTypeLabel.text = headerLabel ?: holder.itemView.context.getString(R.string.name_of_disease)
        holder.binding.soilTypeText.text = item.cropAnalysis?.name.capitalize()
        holder.binding.cropLabel.text = holder.itemView.context.getString(R.string.total_number)
        // A null value leaves this text empty.
        holder.binding.farmerNameText.text = item.value?.let { it.doubleToString() }
        if (item.canHide) {
            hide(holder.binding.cropLabel)
            hide(holder.binding.farmerNameText)
        } else {
            show(holder.binding.cropLabel)
            show(holder.binding.farmerNameText)
        }
        // Numbering starts at 1, so a type of "insect_pest" in the first row reads "insect pest -
        // 1".
        holder.binding.surveyIcon.text = item.type?.replace("_", " ") + " - " + (holder.adapterPosition + 1)
        holder.binding.resultDetailsText.setOnClickListener(SurveyItemViewClickListener(listener, holder, 0))
        holder.binding.btnDeleteSurvey.setOnClickListener(SurveyItemViewClickListener(listener, holder, 1))
        holder.binding.btnEditSurvey.setOnClickListener(SurveyItemViewClickListener(listener, holder, 2))

        if (item.isEditable) {
            show(holder.binding.btnEditSurvey)
            show(holder.binding.btnDeleteSurvey)
        } else {
            hide(holder.binding.btnEditSurvey)
            hide(holder.binding.btnDeleteSurvey)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AnalysisViewHolder {
        val binding: PbItemListSurveyBinding = DataBindingUtil.inflate(
            LayoutInflater.from(parent.context), R.layout.pb_item_list_survey, parent, false
        )
        return AnalysisViewHolder(binding)
    }


    inner class AnalysisViewHolder(val binding: PbItemListSurveyBinding) :
        RecyclerView.ViewHolder(binding.root) {

    }

    interface ItemClickListener {
        fun onItemSelected(position: Int)
        fun onItemEdit(position: Int)
        fun onItemDelete(position: Int)
    }
}
