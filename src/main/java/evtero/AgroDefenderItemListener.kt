/*
 * Routes clicks on defenderList rows of the analysis fragment. A selection makes its position the
 * only live index, resets the other four to -1 and opens the delete dialog. Edit and delete both
 * open the detail screen, using firstDetailView text and the two defender column labels joined by
 * a comma.
 */
package evtero

import lansavel.polambadi.ui.week3.activity1.AgroEcoSystemAnalysisFragment
import com.ns.rbkassetmanagement.R

class AgroDefenderItemListener (private val fragment: AgroEcoSystemAnalysisFragment) : AgroDetailsAdapter.ItemClickListener {
    override fun onItemSelected(position: Int) {
        // Resetting the other indices makes RemoveSelectedItemAction remove from defenderList
        // only.
        fragment.selectedInsectIndex = -1
        fragment.selectedDefenderIndex = position
        fragment.selectedDamageIndex = -1
        fragment.selectedDiseaseIndex = -1
        fragment.selectedCropIndex = -1
        fragment.defenderList[position].id?.let { fragment.showDeleteDialog(it.toInt()) }
    }

    override fun onItemEdit(position: Int) {
        val item = fragment.defenderList.get(position)

        fragment.navigateToDetail(item,
            fragment.mBinding.firstDetailView.text.toString(),
            fragment.getString(R.string.name_of_defender)+","+fragment.getString(R.string.total_number)
        )
    }

    override fun onItemDelete(position: Int) {
        val item = fragment.defenderList.get(position)
        fragment.navigateToDetailWithCropInfo(item,
            fragment.mBinding.firstDetailView.text.toString(),
            fragment.getString(R.string.name_of_defender)+","+fragment.getString(R.string.total_number)
        )
    }
}
