/*
 * Sends the bank form request through saveChcBank and passes the response to ResponseHandler with
 * bankLoanSaveResult. Because fetch suspends, it must run inside a coroutine.
 */
package app.chc.hiring

import app.assetdetails.ResponseHandler
import com.ns.rbkassetmanagement.ui.chc.model.bankModel.BankFormDataRequest
import com.ns.rbkassetmanagement.ysrkotlin.network.ApiClient

class SaveChcBank(private val bankRequest: BankFormDataRequest, private val viewModel: ChcHiringViewModel) {
    suspend fun fetch() {
        val response = ApiClient.webServices.saveChcBank(bankRequest)
        ResponseHandler.handle(response, viewModel.bankLoanSaveResult)
    }
}
