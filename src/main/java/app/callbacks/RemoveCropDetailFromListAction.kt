package app.callbacks

import lansavel.polambadi.ui.obrelix.ps_act_one.FarmerDetailsFragment

class RemoveCropDetailFromListAction(val fragment: FarmerDetailsFragment):()->Unit{
    /**
     * Removes the crop at pendingIndex from the farmer at savedIndex. Both indexes must be set
     * before this runs.
     */
    override fun invoke() {
        fragment.preliminaryFarmerList?.get(fragment.savedIndex)?.cropDetailList?.removeAt(fragment.pendingIndex)
        fragment.farmerDetailsAdapter.notifyItemChanged(fragment.savedIndex)
    }
}
