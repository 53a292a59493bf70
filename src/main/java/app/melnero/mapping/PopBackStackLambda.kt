/*
 * Pops the fragment's navigation back stack. The Boolean telling whether anything was popped is
 * discarded.
 */
package app.melnero.mapping

import androidx.navigation.fragment.findNavController
import lansavel.polambadi.ui.groupcreation.MelneRoMappingFragment
import kotlin.jvm.internal.Lambda

internal class PopBackStackLambda(val fragment: MelneRoMappingFragment) : Lambda<Unit>(0), () -> Unit {
    override fun invoke() {
        fragment.findNavController().popBackStack()
    }

}
