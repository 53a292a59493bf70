/*
 * Reacts to a crop spinner pick by storing its position, resetting the third spinner to its first
 * entry and asking the crop view model for that crop's details.
 */
package evtero

import android.view.View
import android.widget.AdapterView
import lansavel.polambadi.ui.week3.activity1.AgroEcoSystemAnalysisFragment
import kotlinx.coroutines.launch

class CropSpinnerSelectionListener(private val fragment: AgroEcoSystemAnalysisFragment) : AdapterView.OnItemSelectedListener {
    override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
        fragment.selectedDiseasePosition = position
        fragment.mBinding.thirdSpinner.setSelection(0)
        // A null id falls back to crop id 0.
        fragment.cropId = fragment.groupItems[fragment.selectedDiseasePosition].id ?: 0 // Set the crop ID based on the selected item
        fragment.mCropViewModel.getCropInfoById(fragment.cropId)
    }

    override fun onNothingSelected(parent: AdapterView<*>?) {
    }

}
