/*
 * Builds an AddDiseaseRequest from the fragment's state, its navigation arguments and stored
 * preferences, then hands it to the view model and shows progress. The entered value is read from
 * etTotalNumber after its earlier error is cleared.
 */
package evtero

import lansavel.polambadi.data.request.AddDiseaseRequest
import lansavel.polambadi.ui.week3.activity1.AddDiseaseFragment
import kotlin.jvm.internal.Lambda
import app.ui.Prefs
import app.ui.getTrimmedText

internal class AddDiseaseSaveAction(private val fragment: AddDiseaseFragment): Lambda<Unit>(0),
    () -> Unit {
    override fun invoke() {
        fragment.mBinding.etTotalNumber.error = null
        val saveDetailsRequest = AddDiseaseRequest()
        // AddDiseaseItemSelectedListener sets itemCount to the chosen spinner item's id.
        saveDetailsRequest.analysisId = fragment.itemCount
        saveDetailsRequest.groupId = fragment.getArgs.groupId
        saveDetailsRequest.rbkActivityId = Prefs.getInt("rbk_activity_id")
        saveDetailsRequest.preliminaryActivityId = Prefs.getInt("preliminary_activity_id")
        saveDetailsRequest.type = fragment.categoryKey
        saveDetailsRequest.cropId = fragment.getArgs.cropId
        saveDetailsRequest.value = fragment.mBinding.etTotalNumber.getTrimmedText()

        // Mode 333 edits an existing entry; any other mode adds a new one
        saveDetailsRequest.saveType =
            when (fragment.getArgs.typeOfMode){
                111 ->{
                    "ADD"
                }
                333 -> {
                    "EDIT"
                }
                else -> {
                    "ADD"
                }
            }
        // The request runs asynchronously, so showProgress runs before any outcome is posted to
        // the view model's result LiveData.
        fragment.viewModel.addDisease(saveDetailsRequest)
        fragment.showProgress()
    }
}
