/*
 * No-argument callback that asks the fragment's view model to delete the held crop id; a null id
 * does nothing.
 */
package app.callbacks

import lansavel.polambadi.ui.obrelix.ps_act_one.FarmerDetailsFragment

@Suppress("ClassName")
internal class FarmerDetailsDialogLambda(
    private val farmerId: Int?,
    private val fragment: FarmerDetailsFragment
) : () -> Unit {
    override operator fun invoke() {
        farmerId?.let { fragment.farmerDetailViewModel.deleteCrop(it) }
    }
}
