/*
 * Works entirely through the fragment's torroVikViewModel. It calls fetchFarmers with a null
 * second argument and page-like value 1 after requesting the groups.
 */
package app.melnero.mapping

import app.farmer.viewmodel.FarmerViewModel

import lansavel.polambadi.ui.groupcreation.MelneRoMappingFragment
import kotlin.jvm.internal.Lambda

/**
 * Reloads the group list and the farmers.
 */
internal class ClearSelectionLambda(val fragment : MelneRoMappingFragment) : Lambda<Unit>(0), () -> Unit {
    override fun invoke() {
        fragment.torroVikViewModel.getGroupsList()
        FarmerViewModel.fetchFarmers(fragment.torroVikViewModel, null, 1)
    }
}
