/*
 * Fetches the asset list with the given query parameters and lets ResponseHandler publish the
 * response into the view model's live data.
 */
package app.assets

import app.assetdetails.ResponseHandler
import com.ns.rbkassetmanagement.ysrkotlin.network.ApiClient

suspend fun fetchAssetsData(
    requestParams: HashMap<String, String>,
    viewModel: AssetsViewModel
) {
    val response = ApiClient.webServices.getAssetList(requestParams)
    ResponseHandler.handle(response = response, data = viewModel.mutableAssets)
}
