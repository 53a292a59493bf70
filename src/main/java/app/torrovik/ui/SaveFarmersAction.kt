/*
 * Holds a MelneRoRequest built before the call and, when invoked, hands it to the fragment view
 * model's addUpdateFarmers.
 */
package app.torrovik.ui

import lansavel.polambadi.data.request.MelneRoRequest
import lansavel.polambadi.ui.week1.activity2.torrovik.TorroVikFragment

class SaveFarmersAction(private val fragment: TorroVikFragment, private val request: MelneRoRequest) : () -> Unit {
    override fun invoke() {
        fragment.torroVikViewModel.addUpdateFarmers(request)
    }
}
