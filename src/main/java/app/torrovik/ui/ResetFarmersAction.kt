/*
 * When invoked, asks the fragment's view model for the groups list first, then fetches farmers the
 * same way RefreshFarmersAction does.
 */
package app.torrovik.ui

import app.farmer.viewmodel.FarmerViewModel

import lansavel.polambadi.ui.week1.activity2.torrovik.TorroVikFragment

class ResetFarmersAction(private val fragment: TorroVikFragment) : () -> Unit {

    override fun invoke() {
        fragment.torroVikViewModel.getGroupsList()
        FarmerViewModel.fetchFarmers(fragment.torroVikViewModel, null, 1)
    }
}
