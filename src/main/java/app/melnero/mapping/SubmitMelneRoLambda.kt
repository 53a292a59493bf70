/*
 * Sends the request captured at construction to torroVikViewModel.addUpdateFarmers, so what is
 * sent is fixed when the lambda is built.
 */
package app.melnero.mapping

import lansavel.polambadi.data.request.MelneRoRequest
import lansavel.polambadi.ui.groupcreation.MelneRoMappingFragment
import kotlin.jvm.internal.Lambda

internal class SubmitMelneRoLambda(val fragment: MelneRoMappingFragment, val request: MelneRoRequest) :
    Lambda<Unit>(0), () -> Unit {
    override fun invoke() {
        fragment.torroVikViewModel.addUpdateFarmers(request)
    }

}
