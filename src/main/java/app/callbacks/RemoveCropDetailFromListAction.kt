/*
 * Removes the crop at the fragment's selectedCropPosition from the farmer at
 * selectedFarmerPosition, then redraws that farmer's row; both positions must be set before it
 * runs.
 */
package app.callbacks

import lansavel.polambadi.ui.obrelix.ps_act_one.FarmerDetailsFragment

class RemoveCropDetailFromListAction(val fragment: FarmerDetailsFragment):()->Unit{
    override fun invoke() {
        fragment.preliminaryFarmerList?.get(fragment.selectedFarmerPosition)?.cropDetailList?.removeAt(fragment.selectedCropPosition)
        fragment.farmerDetailsAdapter.notifyItemChanged(fragment.selectedFarmerPosition)
    }
}
