/*
 * Removes the farmer at selectedFarmerPosition from the fragment's list, then refills the
 * adapter's list with the remaining items and redraws everything.
 */
package app.callbacks

import lansavel.polambadi.ui.obrelix.ps_act_one.FarmerDetailsFragment

class RemoveFarmerFromListAction(val fragment: FarmerDetailsFragment):()->Unit {
    override fun invoke() {
        fragment.preliminaryFarmerList?.removeAt(fragment.selectedFarmerPosition)
        fragment.preliminaryFarmerList?.let { list ->
            fragment.farmerDetailsAdapter.farmerList.also {
            it.clear()
            it.addAll(list)
            }
            fragment.farmerDetailsAdapter.notifyDataSetChanged()
        }
    }
}
