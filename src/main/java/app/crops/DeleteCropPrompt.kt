/*
 * Asks the user to confirm removing a crop row. Only the second callback given to
 * showMessageDialog acts. A crop with a non-null id is passed to mCropViewModel.deleteMajorCrop
 * while progress shows; a crop without one is removed from crops at once and the adapter is
 * refreshed.
 */
package app.crops

import lansavel.polambadi.ui.obrelix.ps_act_three.Week1Activity1
import com.ns.rbkassetmanagement.R

class DeleteCropPrompt(private val activity: Week1Activity1) : CropsAdapter.OnCropDeleteListener {

    override fun onDeleteCrop(crop: Int) {
        activity.showMessageDialog(activity.getString(R.string.delete_farmer_crop_message),
            null,activity.getString(R.string.yes),activity.getString(R.string.no),{},{
                // The local removal below reads this field rather than the crop argument.
                activity.selectedCount2 = crop
                activity.crops[crop].id?.let { it1 ->
                    activity.showProgress()
                    activity.mCropViewModel.deleteMajorCrop(it1)
                }?:run{
                    activity.crops.removeAt(activity.selectedCount2)
                    activity.cropAdapter.notifyDataSetChanged()
                }
            },false)

    }
}
