/*
 * Text-change callback that writes the untrimmed text into one list item's description.
 */
package app.gaps

import lansavel.polambadi.data.request.PgiListItem
import app.ui.orEmpty

class DescriptionUpdater(val pgiListItem: PgiListItem) : (String) -> Unit {

    override fun invoke(text: String) {
        pgiListItem.description = text.orEmpty()
    }
}
