/*
 * Handles removal of a selected farmer by clearing isSelected on every farmer in the fragment's
 * list whose id matches, refreshing each such row.
 */
package app.torrovik.ui

import lansavel.polambadi.ui.week1.activity2.torrovik.TorroVikFragment

class SelectedFarmerRemoveListener(private val fragment: TorroVikFragment) : SelectedFarmersAdapter.RemoveListener {
    override fun onRemove(farmerId: Int, position: Int) {
        // Counts the iterator's steps so notifyItemChanged gets the list index of each matching
        // row.
        var index = 0
        val iterator = fragment.farmersList.iterator()
        while (iterator.hasNext()) {
            val result = iterator.next()
            if (result.id == farmerId) {
                result.isSelected = false
                fragment.farmersAdapter.notifyItemChanged(index)
            }
            index++
        }
        fragment.farmersList.filter {
            it.isSelected
        }.size
    }
}
