/*
 * Shows each SurveyModel in surveyList as a row labelled by its position, with edit and delete
 * buttons visible only for editable surveys. Taps on details, edit and delete are forwarded to the
 * SurveyItemClickListener as adapter positions that index into surveyList. surveyList is a plain
 * public list, so whoever replaces or changes it must also call the adapter's notify methods for
 * rows to update.
 */
package app.viewmodel

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import lansavel.polambadi.ui.week1.activity4.SurveyModel
import app.binding.PbItemListSurveyBinding
import app.ui.hide
import app.ui.orEmpty
import app.ui.show
import com.ns.rbkassetmanagement.R

class SurveyAdapter(
    val listener: SurveyItemClickListener
) : RecyclerView.Adapter<SurveyAdapter.SurveyViewHolder>() {

    var surveyList = ArrayList<SurveyModel>()

    inner class SurveyViewHolder(
        val binding: PbItemListSurveyBinding
    ) : RecyclerView.ViewHolder(binding.root)

    override fun getItemCount(): Int = surveyList.size

    override fun onBindViewHolder(holder: SurveyViewHolder, position: Int) {

        val survey = surveyList[position]

        holder.binding.soilTypeText.text = survey.farmer?.name.orEmpty()
        holder.binding.farmerNameText.text = survey.crop?.name.orEmpty()

        // Labels are 1-based, so position 0 shows "Survey-1".
        holder.binding.surveyIcon.text = "Survey-${holder.adapterPosition + 1}"

        // Click Listeners (Delegated)
        holder.binding.resultDetailsText.setOnClickListener {
            // The position is read at click time, so it follows moves after binding. It can be
            // RecyclerView.NO_POSITION (-1) while the row is being removed.
            listener.onSurveyClick(holder.adapterPosition)
        }

        holder.binding.btnDeleteSurvey.setOnClickListener {
            listener.onDeleteClick(holder.adapterPosition)
        }

        holder.binding.btnEditSurvey.setOnClickListener {
            listener.onEditClick(holder.adapterPosition)
        }

        // Visibility Logic
        if (survey.isEditable) {
            // Both branches set visibility because recycled holders keep the previous row's button
            // state.
            holder.binding.btnEditSurvey.show()
            holder.binding.btnDeleteSurvey.show()
        } else {
            holder.binding.btnEditSurvey.hide()
            holder.binding.btnDeleteSurvey.hide()
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): SurveyViewHolder {

        // attachToRoot is false because RecyclerView attaches the row view itself.
        val itemBinding: PbItemListSurveyBinding = DataBindingUtil.inflate(
            LayoutInflater.from(parent.context),
            R.layout.pb_item_list_survey,
            parent,
            false
        )

        return SurveyViewHolder(itemBinding)
    }

    /**
     * Each callback receives an adapter position, which indexes surveyList.
     */
    interface SurveyItemClickListener {
        fun onSurveyClick(position: Int)
        fun onDeleteClick(position: Int)
        fun onEditClick(position: Int)
    }
}
