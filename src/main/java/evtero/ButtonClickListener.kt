/*
 * Handles clicks on the buttons of AgroEcoSystemAnalysisFragment, choosing its behaviour by the
 * action code given at construction. Codes 0, 1 and 2 first check the fragment's selection and
 * store the clicked section's title in addType. They then navigate to the add screen for insect
 * pests, defenders or crop-damage insects, passing the ids already in that list. Code 3 shows
 * progress and schedules EnableFormRunnable. Any other code opens the image picker.
 */
package evtero

import android.os.Handler
import android.os.Looper
import android.view.View
import androidx.navigation.fragment.findNavController
import app.ui.toJson
import lansavel.polambadi.base.PbBaseActivity
import lansavel.polambadi.ui.week3.activity1.AgroEcoSystemAnalysisFragment
import com.ns.rbkassetmanagement.R

class ButtonClickListener(private val fragment: AgroEcoSystemAnalysisFragment, val action: Int) : View.OnClickListener {

    override fun onClick(v: View?) {
        // Branches 0 to 2 differ only in the list they read, the title view, and the label and
        // error strings they pass on.
        when (action) {
            0 -> {
                if (fragment.validateSelection())
                    fragment.apply {
                        addType = mBinding.subActivityNameView.text.toString()
                        // Holds one id per list entry, with -1 where the entry has no cropAnalysis
                        // or id; for example, entries with ids 4, none and 7 give [4, -1, 7].
                        val idList = IntArray(insectPestList.size)
                        for (i in insectPestList.indices)
                            idList[i] = insectPestList[i].cropAnalysis?.id ?: -1

                        // The sixth argument joins the name string and the count string with a
                        // comma into a single value.
                        findNavController().navigate(
                            ActionAgroEcoSystemAnalysisFragmentToAddDiseaseFragment(
                                addType,
                                111,
                                cropInfo.toJson(),
                                " ",
                                cropId,
                                getString(R.string.name_of_insect_pest) + "," + getString(R.string.total_number),
                                getString(R.string.error_pest_created),
                                idList, groupId
                            )
                        )
                    }
            }

            1 -> {
                if (fragment.validateSelection())
                    fragment.apply {
                        addType = mBinding.firstDetailView.text.toString()
                        val idList = IntArray(defenderList.size)
                        for (i in defenderList.indices)
                            idList[i] = defenderList[i].cropAnalysis?.id ?: -1
                        findNavController().navigate(
                            ActionAgroEcoSystemAnalysisFragmentToAddDiseaseFragment(
                                addType,
                                111,
                                cropInfo.toJson(),
                                " ",
                                cropId,
                                getString(R.string.name_of_defender) + "," + getString(R.string.total_number),
                                getString(R.string.error_defender_created),
                                idList, groupId
                            )
                        )
                    }
            }

            2 -> {
                if (fragment.validateSelection())
                    fragment.apply {
                        addType = mBinding.activityPositionView.text.toString()
                        val idList = IntArray(cropDamageInsectList.size)
                        for (i in cropDamageInsectList.indices)
                            idList[i] = cropDamageInsectList[i].cropAnalysis?.id ?: -1

                        findNavController().navigate(
                            ActionAgroEcoSystemAnalysisFragmentToAddDiseaseFragment(
                                addType,
                                111,
                                cropInfo.toJson(),
                                " ",
                                cropId,
                                getString(R.string.intensity_of_crop_damage_insect) + "," + getString(R.string.intensity),
                                getString(R.string.error_damage_created),
                                idList, groupId
                            )
                        )
                    }
            }

            3 -> {
                fragment.apply {
                    // This branch skips validateSelection, unlike branches 0 to 2.
                    showProgress()
                    // Runs EnableFormRunnable on the main thread one second after progress is
                    // shown, not at once.
                    Handler(Looper.getMainLooper()).postDelayed(
                        EnableFormRunnable(fragment),
                        1000
                    )
                }
            }

            else -> {

                // Allows at most 10 images: once 10 are held, the alert is shown instead of the
                // picker. The picker is reached through the host activity cast to PbBaseActivity,
                // so the fragment must be hosted by one, and its results go to
                // ImageUploadResultHandler.
                if (fragment.imageList.size < 10) {
                    (fragment.activity as PbBaseActivity).pickImages(ImageUploadResultHandler(fragment))
                } else {
                    fragment.showAlert(fragment.getString(R.string.images_limit_exceeded_msg))
                }


            }
        }
    }
}
