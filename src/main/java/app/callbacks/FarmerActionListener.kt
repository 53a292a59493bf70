/*
 * Handles item callbacks from the farmer list on behalf of FarmerDetailsFragment: deleting a
 * farmer, submitting a farmer's crops and deleting a crop. Each handler stores the affected
 * positions on the fragment before work starts, and the remove actions in this package read those
 * same fields. Server work goes through the fragment's farmerDetailViewModel, and each call is
 * wrapped in fragment.showMessage.
 */
package app.callbacks

import lansavel.polambadi.data.response.CropDetailListItem
import lansavel.polambadi.data.response.PreliminaryFarmerListItem
import lansavel.polambadi.ui.obrelix.ps_act_one.FarmerDetailsFragment
import com.ns.rbkassetmanagement.R

class FarmerActionListener(val fragment: FarmerDetailsFragment): FarmerListAdapter.FarmerItemListener {
    /**
     * Asks for confirmation first; the position is stored and the delete is sent only on yes.
     * Nothing is sent when the list, the item or its id is null.
     */
    override fun onDeleteClicked(position: Int) {
        fragment.showMessage(action = {
            fragment.showAlert(fragment.getString(R.string.remove_farmer_message),
                positiveText = fragment.getString(R.string.yes),
                negativeText = fragment.getString(R.string.no),
                positiveFunc ={
                fragment.selectedFarmerPosition = position
                fragment.showProgress()
                fragment.preliminaryFarmerList?.get(position)?.id?.let {
                    fragment.showMessage(action ={
                        fragment.farmerDetailViewModel.deleteFarmer(it.toInt())
                    })
                }
            })
        })
    }

    /**
     * Stores the position and redraws the whole list before the submit starts.
     */
    override fun onFarmerSelected(item: PreliminaryFarmerListItem, position: Int) {
        fragment.selectedFarmerPosition = position
        fragment.farmerDetailsAdapter.notifyDataSetChanged()
        // The item itself is sent. Its preliminary_farmer_id is set to its id, and cropDetailsReq
        // is set to the crops with viewType 1; for example, crops with view types 1, 2 and 1 give
        // a two-item list. With no crop list, the request list is empty.
        fragment.showMessage(action = {
            fragment.showProgress()
            item.preliminary_farmer_id = item.id
            item.cropDetailsReq = (item.cropDetailList?.filter { item -> item.viewType==1 } ?: arrayListOf<CropDetailListItem>()) as ArrayList<CropDetailListItem>
            fragment.farmerDetailViewModel.submitAddedCrops(item)
        })
    }

    /**
     * Deletes the crop at position under the farmer at farmerParentPosition. farmer_id is the id
     * passed to deleteCrop, and a null value means only the local entry is removed.
     */
    override fun onCropAdded(
        farmer_id: Int?,
        position: Int,
        farmerParentPosition: Int,
        farmerList: ArrayList<PreliminaryFarmerListItem>,
    ) {
        val farmerListItem = farmerList[farmerParentPosition]
        val size = farmerListItem.cropDetailList?.size ?: 0
        // A farmer's last crop cannot be removed. A null crop list counts as size 0, so it still
        // goes on to the confirmation.
        if (size == 1) {
            fragment.showAlert("Atleast one crop details must exist")
        } else {
            fragment.showMessage(action = {
                fragment.showAlert(fragment.getString(R.string.delete_farmer_crop_message),
                    positiveText = fragment.getString(R.string.yes),
                    negativeText = fragment.getString(R.string.no),
                    positiveFunc = {
                    fragment.selectedFarmerPosition = farmerParentPosition
                    fragment.selectedCropPosition = position
                    if (farmer_id == null) {
                        // crop not saved yet: drop it from the local list only
                        fragment.preliminaryFarmerList?.get(farmerParentPosition)?.cropDetailList?.removeAt(
                            fragment.selectedCropPosition
                        )
                        // Only that farmer's row is refreshed, and return@showAlert ends the yes
                        // handler so no server delete is made.
                        fragment.farmerDetailsAdapter.notifyItemChanged(fragment.selectedFarmerPosition)
                        return@showAlert
                    }
                    fragment.showProgress()
                    fragment.showMessage(action = {
                        fragment.farmerDetailViewModel.deleteCrop(farmer_id)
                    })
                })
            })
        }
    }
}
