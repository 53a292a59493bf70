/*
 * Deletes the row chosen through the item listeners, then refreshes the matching adapter and the
 * label locks.
 */
package evtero

import lansavel.polambadi.ui.week3.activity1.AgroEcoSystemAnalysisFragment
import kotlin.jvm.internal.Lambda

class RemoveSelectedItemAction(
    private val fragment: AgroEcoSystemAnalysisFragment
) : () -> Unit, Lambda<Unit>(0) {
    override fun invoke() {
        // Only the first non-negative index is acted on, checked in the order defender, damage,
        // insect, disease, crop; the listeners leave one index set and the rest at -1. For
        // example, selectedDiseaseIndex 2 removes cropDamageDiseaseList[2].
        when {
            fragment.selectedDefenderIndex >= 0 -> {
                fragment.defenderList.removeAt(fragment.selectedDefenderIndex)
                fragment.agroDefenderAdapter.notifyDataSetChanged()
            }
            fragment.selectedDamageIndex >= 0 -> {
                fragment.diseaseList.removeAt(fragment.selectedDamageIndex)
                fragment.agroDiseaseAdapter.notifyDataSetChanged()
            }
            fragment.selectedInsectIndex >= 0 -> {
                fragment.insectPestList.removeAt(fragment.selectedInsectIndex)
                fragment.agroInsectPestAdapter.notifyDataSetChanged()
            }
            fragment.selectedDiseaseIndex >= 0 -> {
                fragment.cropDamageDiseaseList.removeAt(fragment.selectedDiseaseIndex)
                fragment.agroCropDamageDiseaseAdapter.notifyDataSetChanged()
            }
            fragment.selectedCropIndex >= 0 -> {
                fragment.cropDamageInsectList.removeAt(fragment.selectedCropIndex)
                fragment.agroCropDamageInsectAdapter.notifyDataSetChanged()
            }
        }
        // This runs even when no index is set, so the label views follow the list sizes after any
        // removal.
        fragment.updateButtonStates()
    }
}
