/*
 * Routes row actions from the disease adapter to the fragment, always reading diseaseList at the
 * given position. Selection records the disease index and opens the delete dialog. Edit and delete
 * navigate through navigateToDetail and navigateToDetailWithCropInfo respectively, with the same
 * title and labels.
 */
package evtero

import lansavel.polambadi.ui.week3.activity1.AgroEcoSystemAnalysisFragment
import com.ns.rbkassetmanagement.R

class DiseaseItemClickListener(private val fragment: AgroEcoSystemAnalysisFragment) : AgroDetailsAdapter.ItemClickListener {
    override fun onItemSelected(position: Int) {
        fragment.apply {
            // The other four selections are reset to -1, so only the disease index stays set.
            selectedDamageIndex = position
            selectedDefenderIndex = -1
            selectedInsectIndex = -1
            selectedDiseaseIndex = -1
            selectedCropIndex = -1
            // A null id returns from onItemSelected before any dialog opens, but the indices set
            // above stay changed.
            showDeleteDialog(
                diseaseList[position].id ?: return,

                )
        }
    }

    override fun onItemEdit(position: Int) {
        fragment.apply {
            navigateToDetail(
                diseaseList[position],
                mBinding.secondDetailView.text.toString(),
                getString(R.string.name_of_disease)+","+getString(R.string.total_number)
            )

        }

    }

    override fun onItemDelete(position: Int) {
        fragment.apply {
            navigateToDetailWithCropInfo(
                diseaseList[position],
                mBinding.secondDetailView.text.toString(),
                getString(R.string.name_of_disease)+","+getString(R.string.total_number)
            )
        }
    }
}
