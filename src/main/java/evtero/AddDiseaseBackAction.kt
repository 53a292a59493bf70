/*
 * A zero-argument callback that pops the current entry off the given AddDiseaseFragment's
 * navigation back stack when invoked.
 */
package evtero

import androidx.navigation.fragment.findNavController
import lansavel.polambadi.ui.week3.activity1.AddDiseaseFragment
import kotlin.jvm.internal.Lambda

internal class AddDiseaseBackAction(private val fragment: AddDiseaseFragment): Lambda<Unit>(0),
    () -> Unit {
    override fun invoke() {
        fragment.findNavController().popBackStack()
    }
}
