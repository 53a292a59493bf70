/*
 * Loads the gaps for the stored activity through the production screen's GapsViewModel, reusing
 * its scope, shared exceptionHandler and pgiDetailsResult, so observers of pgiDetailsState get the
 * result as they would from getPgiDetails.
 */
package app.gaps

import lansavel.polambadi.network.ApiClient
import lansavel.polambadi.ui.week1.activity5.ProductionInterventionFragment
import app.common.postResult
import app.ui.Prefs
import kotlinx.coroutines.launch

class LoadGapsAction(
    val fragment: ProductionInterventionFragment,
) : () -> Unit {
    override fun invoke() {
        fragment.addGapsViewModel.run {
            scope.launch(exceptionHandler) {
                val params = HashMap<String, Any>().apply {
                    // A missing stored id is sent as 0.
                    put("rbk_activity_id", Prefs.preference.getInt("rbk_activity_id", 0))
                }
                val pgiDetails = ApiClient.webServices.getPGIDetails(params)
                pgiDetailsResult.postResult(pgiDetails)
            }
        }
    }

}
