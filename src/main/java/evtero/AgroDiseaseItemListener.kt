/*
 * Routes clicks on cropDamageDiseaseList rows. A selection stores the row in selectedDiseaseIndex,
 * clears the other indices to -1 and opens the delete dialog only when the row has an id. Edit and
 * delete open the detail screen using activityLabelView text, the same view
 * UpdateButtonStatesRunnable locks while this list has entries.
 */
package evtero

import lansavel.polambadi.ui.week3.activity1.AgroEcoSystemAnalysisFragment
import com.ns.rbkassetmanagement.R

class AgroDiseaseItemListener (private val fragment: AgroEcoSystemAnalysisFragment) : AgroDetailsAdapter.ItemClickListener {
    override fun onItemSelected(position: Int) {
        fragment.selectedInsectIndex = -1
        fragment.selectedDefenderIndex = -1
        fragment.selectedDamageIndex = -1
        fragment.selectedDiseaseIndex = position
        fragment.selectedCropIndex = -1
        // A null id shows no dialog, but the index stays set.
        fragment.cropDamageDiseaseList[position].id?.let { fragment.showDeleteDialog(it.toInt()) }
    }

    override fun onItemEdit(position: Int) {
        val item = fragment.cropDamageDiseaseList.get(position)

        fragment.navigateToDetail(item,
            fragment.mBinding.activityLabelView.text.toString(),
            fragment.getString(R.string.intensity_of_crop_damage_disease)+","+fragment.getString(R.string.intensity)
        )
    }

    override fun onItemDelete(position: Int) {
        val item = fragment.cropDamageDiseaseList.get(position)
        fragment.navigateToDetailWithCropInfo(item,
            fragment.mBinding.activityLabelView.text.toString(),
            fragment.getString(R.string.intensity_of_crop_damage_disease)+","+fragment.getString(R.string.intensity)
        )
    }
}
