/*
 * Handles spinner selection on the add-survey screen. It records the picked item's id on the
 * fragment. For the POLAMBADI type, it either fills the crop spinner from the matching season or
 * shows an alert and leaves the screen when that season has no crops.
 */
package app.welsator

import android.view.View
import android.widget.AdapterView
import androidx.navigation.fragment.findNavController
import lansavel.polambadi.data.Items
import lansavel.polambadi.ui.week1.activity4.FragmentAddSurvey
import com.ns.rbkassetmanagement.R
import dialogs.BaseFragment

class CropSelectionListener(private val fragment:FragmentAddSurvey,
                            private val items:ArrayList<Items>
)
    :AdapterView.OnItemSelectedListener {
    override fun onNothingSelected(p0:AdapterView<*>?) {

    }

    override fun onItemSelected(
        adapterView:AdapterView<*>?,
        view:View?,
        position:Int,
        rowId:Long
    ) {
        // An item with a null id is stored as -1.
        fragment.selectedSeasonId = items[position].id ?: -1
        if (position > 0 && fragment.args.type == "POLAMBADI") {
            // Row 0 is skipped above, so spinner rows sit one ahead of cropList; for example, row
            // 3 reads cropList index 2.
            fragment.cropList?.get(position - 1)?.let { season ->
                if (season.cropList != null && season.cropList!!.isNotEmpty()) {
                    fragment.setupCropSpinner(season.cropList ?: ArrayList())
                } else {
                    fragment.showAlert(fragment.getString(R.string.no_crop_present,
                            season.name,
                            season.name
                        )

                    ) {
                        // Dismissing the alert pops the add-survey screen off the back stack.
                        fragment.findNavController().popBackStack()
                    }
                }
            }
        }
    }
}
