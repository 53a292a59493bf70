/*
 * Binds each PgiListItem in pgiItems to a pb_item_list_survey row showing labels, the stored rbk
 * name, the description and a numbered type tag; the edit and delete buttons appear only for
 * editable items. The listener receives positions, not items, so the caller looks the item up in
 * pgiItems itself. The adapter never calls a notify method, so whoever changes pgiItems must
 * notify it.
 */
package app.gaps

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import app.binding.PbItemListSurveyBinding
import app.ui.Prefs
import app.ui.capitalize
import app.ui.hide
import app.ui.show
import lansavel.polambadi.data.request.PgiListItem
import com.ns.rbkassetmanagement.R

/**
 * Lists gap rows; every click reports the row's current adapter position to itemListener.
 */
class ProductionInterventionAdapter(val itemListener: PgiItemClickListener) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Read directly by getItemCount and onBindViewHolder, so its contents must match what the
     * RecyclerView was last told about.
     */
    @JvmField var pgiItems: ArrayList<PgiListItem> = arrayListOf()

    override fun getItemCount(): Int = pgiItems.size


    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The cast holds because onCreateViewHolder only ever creates ItemViewHolder.
        val itemHolder = holder as ItemViewHolder
        val item = pgiItems[position]

        with(itemHolder.binding) {
            // The binding's soil-type and farmer-name views are reused here for the village label
            // and the item description.
            soilTypeLabel.text = soilTypeLabel.context.getString(R.string.village_name)
            // Any type other than "PRODUCTION_GAP" gets the intervention label.
            cropLabel.text = if (item.type == "PRODUCTION_GAP") {
                cropLabel.context.getString(R.string.production_gaps_label)
            } else {
                cropLabel.context.getString(R.string.intervention_gaps_label)
            }
            // Every row shows the same stored "rbkName", or empty text when it is not stored.
            soilTypeText.text = capitalize(Prefs.preference.getString("rbkName", null) ?: "")
            farmerNameText.text = capitalize(item.description)
            // Type "PRODUCTION_GAP" in the first row shows "PRODUCTION GAP-1".
            surveyIcon.text =
                "${item.type}-${holder.getAdapterPosition() + 1}".replace("_", " ")

            // Position is read at click time, so a row that has moved since binding reports its
            // new index.
            resultDetailsText.setOnClickListener { itemListener.onItemClick(itemHolder.adapterPosition) }
            // adapterPosition can be RecyclerView.NO_POSITION (-1) while a row is being removed,
            // so listeners should check it before indexing pgiItems.
            btnDeleteSurvey.setOnClickListener { itemListener.onDelete(itemHolder.adapterPosition) }
            btnEditSurvey.setOnClickListener { itemListener.onEdit(itemHolder.adapterPosition) }
            // Both branches set visibility because recycled holders keep the previous row's state.
            if (item.isEditable) {
                btnEditSurvey.show()
                btnDeleteSurvey.show()
            } else {
                btnEditSurvey.hide()
                btnDeleteSurvey.hide()
            }
        }
    }

    /**
     * viewType is ignored and every row is an ItemViewHolder, which the cast in onBindViewHolder
     * relies on; attachToRoot is false because the RecyclerView adds the view itself.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        ItemViewHolder(
            DataBindingUtil.inflate(
                LayoutInflater.from(parent.context), R.layout.pb_item_list_survey, parent, false
            )
        )

    /**
     * Receives adapter positions from the row's details text, delete button and edit button
     * respectively.
     */
    interface  PgiItemClickListener{
        fun onDelete(position: Int)
        fun onItemClick(position: Int)
        fun onEdit(position: Int)
    }

    /**
     * Keeps the inflated binding so onBindViewHolder can reach the row's views without looking
     * them up.
     */
    inner class ItemViewHolder(val binding: PbItemListSurveyBinding) :
        RecyclerView.ViewHolder(binding.root)
}
