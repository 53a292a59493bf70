/*
 * Routes clicks on cropDamageInsectList rows in the same way as the disease listener. It uses
 * activityPositionView text for the detail screen, and its column string is the two insect
 * intensity labels joined by a comma.
 */
package evtero

import lansavel.polambadi.ui.week3.activity1.AgroEcoSystemAnalysisFragment
import com.ns.rbkassetmanagement.R

class AgroInsectItemListener(private val fragment: AgroEcoSystemAnalysisFragment) :
    AgroDetailsAdapter.ItemClickListener {
    override fun onItemSelected(position: Int) {
        fragment.selectedInsectIndex = -1
        fragment.selectedDefenderIndex = -1
        fragment.selectedDamageIndex = -1
        fragment.selectedDiseaseIndex = -1
        // The insect row is tracked in selectedCropIndex, which RemoveSelectedItemAction maps back
        // to cropDamageInsectList; for example, position 3 later removes cropDamageInsectList[3].
        fragment.selectedCropIndex = position
        fragment.cropDamageInsectList[position].id?.let { fragment.showDeleteDialog(it.toInt()) }
    }

    override fun onItemEdit(position: Int) {
        val item = fragment.cropDamageInsectList.get(position)
        fragment.navigateToDetail(item,
            fragment.mBinding.activityPositionView.text.toString(),
            fragment.getString(R.string.intensity_of_crop_damage_insect)+","+fragment.getString(R.string.intensity)
        )
    }

    override fun onItemDelete(position: Int) {
        val item = fragment.cropDamageInsectList.get(position)
        fragment.navigateToDetailWithCropInfo(
            item,
                fragment.mBinding.activityPositionView.text.toString(),
            fragment.getString(R.string.intensity_of_crop_damage_insect)+","+fragment.getString(R.string.intensity)
        )
    }
}
