/*
 * Routes row actions from the insect-pest adapter to the fragment, always reading insectPestList
 * at the given position. Selection stores the insect index, resets the other four indices to -1
 * and opens the delete dialog for the row's id. Edit and delete both navigate with the
 * subActivityNameView title and the insect-pest name and count labels.
 */
package evtero

import lansavel.polambadi.ui.week3.activity1.AgroEcoSystemAnalysisFragment
import com.ns.rbkassetmanagement.R

class InsectItemClickListener(private val fragment: AgroEcoSystemAnalysisFragment) : AgroDetailsAdapter.ItemClickListener {
    override fun onItemSelected(position: Int) {
        fragment.apply {
            selectedInsectIndex = position
            selectedDefenderIndex = -1
            selectedDamageIndex = -1
            selectedDiseaseIndex = -1
            selectedCropIndex = -1
            // A null id returns from onItemSelected without opening a dialog, but the indices
            // above stay changed.
            showDeleteDialog(
                insectPestList[position].id ?: return
            )
        }

    }

    override fun onItemEdit(position: Int) {
        fragment.apply {
            navigateToDetail(
                insectPestList[position],
                mBinding.subActivityNameView.text.toString(),
                getString(R.string.name_of_insect_pest) + "," + getString(R.string.total_number)
            )

        }

    }

    override fun onItemDelete(position: Int) {
        fragment.apply {
            // Matches onItemEdit except that the fragment's navigateToDetailWithCropInfo is called
            // instead of navigateToDetail.
            navigateToDetailWithCropInfo(
                insectPestList[position],
                mBinding.subActivityNameView.text.toString(),
                getString(R.string.name_of_insect_pest) + "," + getString(R.string.total_number)
            )
        }

    }
}
