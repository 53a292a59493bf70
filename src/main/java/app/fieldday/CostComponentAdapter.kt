/*
 * Shows one editable row per cost component, with ICM plot and farmer practice inputs, and writes
 * edits straight back into costComponents, which callers fill and later read. Binding pushes the
 * model values into the views and attaches text listeners that update the model. It also flags an
 * invalid ICM plot entry with focus and a toast. Each component's enabled flag is applied at bind
 * time and applied again on the main looper after 100 ms.
 */
package app.fieldday

import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import app.binding.InputFieldLayoutBinding
import app.ui.addAfterTextChanged
import app.ui.integerToString
import app.ui.parseIntOrZero
import app.ui.showToast
import lansavel.polambadi.data.response.CostComponent
import com.ns.rbkassetmanagement.R

class CostComponentAdapter : RecyclerView.Adapter<CostComponentAdapter.CostComponentViewHolder>() {
    /**
     * The adapter only reads this list, so callers must notify it after changing the list. The
     * item count follows the list's size.
     */
    val costComponents = arrayListOf<CostComponent>()

    override fun getItemCount() = costComponents.size

    override fun onBindViewHolder(holder: CostComponentViewHolder, position: Int) {
        val component = costComponents[position]
        holder.binding.tvError.text = component.name
        holder.binding.icmPlotEt.isEnabled = component.isEnabled
        holder.binding.farmerPracticeEt.isEnabled = component.isEnabled

        holder.binding.icmPlotEt.setText(holder.itemView.context.getString(R.string.empty) + component.icm_plot.integerToString())
        holder.binding.farmerPracticeEt.setText(holder.itemView.context.getString(R.string.empty) + component.farmer_practise.integerToString())
        // The listener looks up holder.adapterPosition when the text changes, not the position
        // passed at bind time, so a recycled row updates the item it currently shows. Blank text
        // stores null, and other text goes through parseIntOrZero.
        holder.binding.icmPlotEt.addAfterTextChanged {
            costComponents[holder.adapterPosition].icm_plot = if(it.trim().isNotEmpty()) it.parseIntOrZero() else null
        }

        holder.binding.farmerPracticeEt.addAfterTextChanged {
            costComponents[holder.adapterPosition].farmer_practise = if(it.trim().isNotEmpty()) it.parseIntOrZero() else null
        }
        // An invalid ICM plot pulls focus and shows a toast. A valid one clears any error left on
        // this recycled view from an earlier bind.
        if (!component.isIcmPlotValid) {
            holder.binding.icmPlotEt.requestFocus()
            holder.binding.icmPlotEt.showToast("Please enter ICM Plot (Rs/Acre)")
        } else {
            holder.binding.icmPlotEt.error = null
        }


        val handler = Handler(Looper.getMainLooper())
        // Re-applies the enabled state once the row has been laid out
        handler.postDelayed({
            holder.binding.icmPlotEt.isEnabled = component.isEnabled
            holder.binding.farmerPracticeEt.isEnabled = component.isEnabled
        }, 100)
    }


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        CostComponentViewHolder(
            DataBindingUtil.inflate(
                LayoutInflater.from(parent.context),
                R.layout.pb_item_add_activity,
                parent,
                false
            )
        )

    class CostComponentViewHolder(val binding: InputFieldLayoutBinding) :
        RecyclerView.ViewHolder(binding.root) {
        companion object {
            const val DEFAULT_VIEW_TYPE = 0
        }
    }
}
