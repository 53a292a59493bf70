package app.torrovik.ui

import lansavel.polambadi.ui.week1.activity2.torrovik.TorroVikFragment

class RefreshFarmersAction(private val fragment: TorroVikFragment) : () -> Unit {
    /**
     * Each call reloads the farmer list through the fragment's view model.
     */
    override fun invoke() {
        fragment.torroVikViewModel.fetchFarmers()
    }
}
