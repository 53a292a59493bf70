/*
 * Handles row actions on the production gap list, which is backed by fragment.gapItems. A delete
 * asks for confirmation, then shows a second message, and only after that calls deleteGap and
 * shows progress. A click or an edit opens the add-gaps screen in production mode with the tapped
 * item as JSON, using 222 for a click and 333 for an edit.
 */
package app.gaps

import androidx.navigation.fragment.findNavController
import lansavel.polambadi.ui.week1.activity5.ProductionInterventionFragment
import app.ui.toJson
import com.ns.rbkassetmanagement.R

class ProductionGapItemListener(val fragment: ProductionInterventionFragment) :
    ProductionInterventionAdapter.PgiItemClickListener {

    override fun onDelete(position: Int) {
        // Stored in pendingDeleteIndex, where the intervention list uses lastClickedIndex.
        fragment.pendingDeleteIndex = position
        fragment.showAlert(
            fragment.getString(R.string.production_gap_delete_message),
            fragment.getString(R.string.production_gaps_label),
            fragment.getString(R.string.yes),
            fragment.getString(R.string.no)
        ) {
            // Looked up again when the delete is confirmed. If the id is null, nothing happens.
            val id = fragment.gapItems.get(position).id
            id?.let { pgiId ->
                fragment.showMessage {
                    fragment.addGapsViewModel.deleteGap(pgiId.toInt())
                    fragment.showProgress()
                }
            }
        }
    }

    override fun onItemClick(position: Int) {
        fragment.findNavController().navigate(
            ActionProductionInterventionFragmentToAddGapsFragment(
                "production_gaps", toJson(
                    fragment.gapItems[position]
                ), 222
            )
        )
    }

    override fun onEdit(position: Int) {
        // Every production gap is set to EDIT, not just the tapped one.
        fragment.gapItems.forEach { pgiItem -> pgiItem.saveType = "EDIT" }
        fragment.findNavController().navigate(
            ActionProductionInterventionFragmentToAddGapsFragment(
                "production_gaps", toJson(
                    fragment.gapItems[position]
                ), 333
            )
        )
    }

}
