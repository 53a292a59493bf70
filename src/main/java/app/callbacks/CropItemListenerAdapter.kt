package app.callbacks

import lansavel.polambadi.data.response.CropDetailListItem

class CropItemListenerAdapter(
    private val adapter: FarmerListAdapter,
    private val listener: FarmerListAdapter.FarmerItemListener
) : CropDetailAdapter.CropChildListener {
    /**
     * Forwards a crop change along with the adapter's whole farmer list so the listener can read
     * every row.
     */
    override fun onCropDetailChanged(
        cropId: Int?,
        farmerParentPosition: Int,
        cropPosition: Int,
    ) {
        listener.onCropAdded(
            cropId,
            farmerParentPosition,
            cropPosition,
            adapter.farmerList
        )
    }

    override fun onCropActionClicked(position: Int) {
        adapter.farmerList.let {
            listener.onFarmerSelected(it[position], position)
            // Collapses the expanded row. No notify is sent here, so the change shows on the next
            // rebind.
            adapter.expandedPosition = -1
        }
    }

    override fun onAddCropClicked(position: Int) {
        // Appends an empty crop, marked as entered on screen (viewType 1, the rows a save sends),
        // and rebinds the row so a new child adapter picks it up; a null crop list adds nothing.
        adapter.farmerList[position].cropDetailList?.add(CropDetailListItem().apply { viewType = 1 })
        adapter.notifyItemChanged(position)
    }
}
