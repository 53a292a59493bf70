package app.subactivity

import android.os.Bundle
import androidx.navigation.NavDirections
import com.ns.rbkassetmanagement.R

/**
 * Represents a direction action to move from Sub Activities screen to Add/Edit Sub Activity.
 *
 * @param subActivity the selected instance of Sub Activity model as JSON
 * @param position the position of the selected item in the list
 * @param isW2A3 if this sub activity is for W2A3
 * @param isEnabled if this instance of Sub Activity is enabled, that is whether to enable UI
 * elements in Add Sub Activity screen
 */
data class AddSubActivityDirections(
    private val subActivity: String,
    private val position: Int,
    private val isW2A3: Boolean,
    private val isEnabled: Boolean
) : NavDirections {

    override val actionId: Int
        get() = R.id.action_subActivitesFragment_to_addSubActivityFragment

    /**
     * A new Bundle is built on every read, and the destination must read these exact keys.
     * subActivity is passed as a JSON string, not as the object.
     */
    override val arguments: Bundle
        get() = Bundle().apply {
            putString("subActivity", subActivity)
            // SubActivityNavigationListener passes a one-based position here, so position 1 is the
            // first row.
            putInt("position", position)
            putBoolean("isW2A3", isW2A3)
            putBoolean("isEnabled", isEnabled)
        }

    /**
     * Overridden so the output names the navigation action rather than this class.
     */
    override fun toString(): String =
        "ActionSubActivitesFragmentToAddSubActivityFragment(subActivity=$subActivity, position=$position, isW2A3=$isW2A3, isEnabled=$isEnabled)"
}
