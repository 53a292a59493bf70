/*
 * Calls removeAsset with a map that holds the asset's id under "id". When the asset or its id is
 * null, the map is sent empty.
 */
package app.assetdetails

import kotlin.jvm.internal.Lambda

internal class RemoveAssetLambda(val fragment: AssetsDetailsFragment) : Lambda<Unit>(0), () -> Unit {
    override fun invoke() {
        // The fragment must have passed onCreateView, because mViewModel is lateinit.
        fragment.mViewModel.removeAsset(hashMapOf<String, String>().apply {
            fragment.asset?.let { asset ->
                asset.id?.let {
                    this["id"] = it
                }
            }
        })
    }

}
