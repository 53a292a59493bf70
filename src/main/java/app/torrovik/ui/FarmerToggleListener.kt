/*
 * Handles a click on a farmer row: flips that farmer's selection in the fragment's list, redraws
 * the whole list, then adds the farmer to or drops it from the fragment's selectedFarmers and
 * pushes that list to the group adapter.
 */
package app.torrovik.ui

import lansavel.polambadi.data.response.FarmerDetailItem
import lansavel.polambadi.ui.week1.activity2.torrovik.TorroVikFragment

class FarmerToggleListener(private val fragment: TorroVikFragment) : TorroVikAdapter.FarmerClickListener {
    override fun onFarmerClick(position: Int) {
        val farmer = fragment.farmersList[position]
        val farmerList = fragment.farmersList[position]

        // farmer and farmerList are the same list element, so this flips its isSelected in place.
        farmer.isSelected = !farmerList.isSelected

        fragment.farmersAdapter.notifyDataSetChanged()

        var existingFarmerFromSelectedList: FarmerDetailItem? = null
        // Searches selectedFarmers by id, and the first match wins.
        for (f in fragment.selectedFarmers) {
            if (f.id == fragment.farmersList[position].id) {
                existingFarmerFromSelectedList = f
                break
            }
        }

        // A listed farmer that is no longer selected is dropped, otherwise the farmer is added.
        if (existingFarmerFromSelectedList == null || existingFarmerFromSelectedList.isSelected) {
            fragment.selectedFarmers.add(fragment.farmersList[position])
        } else {
            fragment.selectedFarmers.remove(existingFarmerFromSelectedList)
        }

        // updateItems keeps this same list reference, so the group adapter and the fragment share
        // one list.
        fragment.groupAdapter.updateItems(fragment.selectedFarmers)
        fragment.selectedFarmers.size
    }
}
