/*
 * Callback that stores a received string, passed through orEmpty, as the fragment's sub-activity
 * description.
 */
package app.subactivity

import lansavel.polambadi.ui.week2.activity2.AddSubActivityFragment
import app.ui.orEmpty

class SetDescriptionLambda(
    private val fragment: AddSubActivityFragment
) : (String) -> Unit {
    override fun invoke(s: String) {
        fragment.subActivity.description = s.orEmpty()
    }
}
