/*
 * When invoked, asks FarmerViewModel to fetch farmers into the fragment's torroVikViewModel, with
 * null and 1 as the other arguments.
 */
package app.torrovik.ui

import app.farmer.viewmodel.FarmerViewModel

import lansavel.polambadi.ui.week1.activity2.torrovik.TorroVikFragment

class RefreshFarmersAction(private val fragment: TorroVikFragment) : () -> Unit {
    override fun invoke() {
        FarmerViewModel.fetchFarmers(fragment.torroVikViewModel, null, 1)
    }
}
