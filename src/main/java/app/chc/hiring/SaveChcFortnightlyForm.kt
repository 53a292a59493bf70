/*
 * Sends the fortnight request data through saveChcHiringOrFortnight and passes the response to
 * ResponseHandler with chcSaveResult. fetch suspends until the call returns, so callers run it
 * inside a coroutine.
 */
package app.chc.hiring

import app.assetdetails.ResponseHandler
import com.ns.rbkassetmanagement.ui.chc.model.ChcHiringFortnightRequestData
import com.ns.rbkassetmanagement.ysrkotlin.network.ApiClient

class SaveChcFortnightlyForm(
    private val fortnightData: ChcHiringFortnightRequestData,
    private val viewModel: ChcHiringViewModel
) {
    suspend fun fetch() {
        val response = ApiClient.webServices.saveChcHiringOrFortnight(fortnightData)
        ResponseHandler.handle(response, viewModel.chcSaveResult)
    }
}
