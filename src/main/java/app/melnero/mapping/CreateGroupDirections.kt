/*
 * Implements NavDirections by hand: actionId names the navigation action, and arguments builds a
 * fresh Bundle from the three properties each time it is read.
 */
package app.melnero.mapping

import android.os.Bundle
import androidx.navigation.NavDirections
import com.ns.rbkassetmanagement.R

/**
 * Opens the group-mapping screen from the group list; the keys are the ones
 * MelneRoMappingFragmentArgs.fromBundle reads. Mode 111 adds a group, 333 edits and 222 views it.
 */
data class CreateGroupDirections(
    val groupItem: String = " ",
    val typeofmode: Int,
    val title: String = " "
) : NavDirections {
    override val actionId: Int
        get() = R.id.action_createGroupFragment_to_melneRoMappingFragment

    /**
     * groupItem and title default to a single space rather than an empty string, while typeofmode
     * has no default, so every caller must pick the mode.
     */
    override val arguments: Bundle
        get() {
            val result = Bundle()
            result.putString("groupItem", this.groupItem)
            result.putInt("typeofmode", this.typeofmode)
            result.putString("title", this.title)
            return result
        }
}
