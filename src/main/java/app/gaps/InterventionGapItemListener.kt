/*
 * Handles row actions on the intervention gap list, which is backed by fragment.selectedItems. A
 * delete asks for confirmation, then shows a second message, and only after that calls deleteGap
 * and shows progress. A click or an edit opens the add-gaps screen with the tapped item as JSON.
 * The codes 222 and 333 tell the two apart.
 */
package app.gaps

import androidx.navigation.fragment.findNavController
import lansavel.polambadi.data.response.PGI
import lansavel.polambadi.data.request.PgiListItem
import lansavel.polambadi.ui.week1.activity5.ProductionInterventionFragment
import app.ui.toJson
import com.ns.rbkassetmanagement.R

class InterventionGapItemListener(val fragment: ProductionInterventionFragment) :
    ProductionInterventionAdapter.PgiItemClickListener {

    override fun onDelete(position: Int) {
        // The tapped position is stored on the fragment before the dialog opens, so other code can
        // tell which row the delete was for.
        fragment.lastClickedIndex = position
        fragment.showAlert(
            fragment.getString(R.string.intervention_gap_delete_message),
            fragment.getString(R.string.intervention_gaps_label),
            fragment.getString(R.string.yes),
            fragment.getString(R.string.no)
        ) {
            // The item is read again when the delete is confirmed. Items whose id is null are
            // dropped with no message, and the id is converted to Int for deleteGap.
            val id = fragment.selectedItems.get(position).id
            id?.let { pgiId ->
                fragment.showMessage {
                    fragment.addGapsViewModel.deleteGap(pgiId.toInt())
                    fragment.showProgress()
                }
            }
        }
    }

    override fun onItemClick(position: Int) {
        (PGI().also {
            it.pgiList = ArrayList<PgiListItem?>(fragment.selectedItems)
        })
        fragment.findNavController().navigate(
            ActionProductionInterventionFragmentToAddGapsFragment(
                "intervention_gaps", toJson(
                    fragment.selectedItems[position]
                ), 222
            )
        )
    }

    override fun onEdit(position: Int) {
        // Every selected item is marked EDIT, not only the tapped one, before the tapped one is
        // serialized.
        fragment.selectedItems.forEach { pgiItem -> pgiItem.saveType = "EDIT" }
        fragment.findNavController().navigate(
            ActionProductionInterventionFragmentToAddGapsFragment(
                "intervention_gaps", toJson(
                    fragment.selectedItems[position]
                ), 333
            )
        )
    }
}
