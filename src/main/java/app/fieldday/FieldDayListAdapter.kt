/*
 * Shows a single row summarising one FieldDayDetails: its date, farmers participated and
 * cultivation cost. The row's mobile label, delete and edit buttons go to a FieldItemClickListener
 * through FieldItemClickHandler with codes 0, 1 and 2. fieldDayDetails must be assigned before the
 * list binds, since the count is fixed at one and binding reads it without checking.
 */
package app.fieldday

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import lansavel.polambadi.data.response.FieldDayDetails
import app.binding.ActionRowBaseBinding
import app.ui.hide
import app.ui.integerToString
import app.ui.normalizeDate
import app.ui.show
import com.ns.rbkassetmanagement.R

class FieldDayListAdapter(val itemClickListener: FieldItemClickListener) :
    RecyclerView.Adapter<FieldDayListAdapter.FieldDayViewHolder>() {
    /**
     * Reading this before it is assigned throws UninitializedPropertyAccessException.
     */
    lateinit var fieldDayDetails: FieldDayDetails

    override fun onBindViewHolder(holder: FieldDayViewHolder, position: Int) {
        with(holder.binding) {
            with(fieldDayDetails) {
                // The layout's labels are reused: farmerLabel shows the date, nameLabel the farmer
                // count and serialNumberLabel the cost.
                farmerLabel.text = fieldDate.normalizeDate()
                nameLabel.text = farmersParticipatedCnt.integerToString()
                serialNumberLabel.text = cultivationCost.integerToString()
                mobileLabel.setOnClickListener(FieldItemClickHandler(itemClickListener, holder, 0))
                btnDeleteSurvey.setOnClickListener(FieldItemClickHandler(itemClickListener, holder, 1))
                btnEditSurvey.setOnClickListener(FieldItemClickHandler(itemClickListener, holder, 2))
                // Edit and delete show only while the details are editable. FieldDayEditClickListener
                // sets this flag when it unlocks the screen.
                if (isEditable) {
                    btnEditSurvey.show()
                    btnDeleteSurvey.show()
                } else {
                    btnEditSurvey.hide()
                    btnDeleteSurvey.hide()
                }
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        FieldDayViewHolder(
            DataBindingUtil.inflate(
                LayoutInflater.from(parent.context),
                R.layout.pb_item_field_activity,
                parent,
                false
            )
        )

    /**
     * The list always has exactly one row. ClearFieldDayAction empties the list by removing the
     * adapter rather than changing this count.
     */
    override fun getItemCount() = 1

    class FieldDayViewHolder(val binding: ActionRowBaseBinding) :
        RecyclerView.ViewHolder(binding.root)

    interface FieldItemClickListener {
        fun onViewClick(p: Int)
        fun onDeleteClick(p: Int)
        fun onEditClick(p: Int)
    }
}
