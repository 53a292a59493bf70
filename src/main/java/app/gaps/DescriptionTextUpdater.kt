/*
 * Text-change callback that stores the trimmed text as the add-gaps fragment's current item
 * description.
 */
package app.gaps

import lansavel.polambadi.ui.week1.activity5.AddGapsFragment
import app.ui.orEmpty

class DescriptionTextUpdater(val fragment: AddGapsFragment) : (String) -> Unit {
    override fun invoke(text: String) {
        fragment.pgiItem.description = text.trim().orEmpty()
    }
}
