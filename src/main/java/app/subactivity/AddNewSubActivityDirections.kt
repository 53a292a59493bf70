package app.subactivity

import android.os.Bundle
import androidx.navigation.NavDirections
import com.ns.rbkassetmanagement.R

/**
 * Represents a direction action to move from the Sub Activities screen to Adding New Sub Activity.
 *
 * @param isW2A3 if this sub activity is for W2A3
 * @param rbkId the RBK ID passed to the new Sub Activity screen
 * @param rbkWeekId the RBK Week ID passed to the new Sub Activity screen
 */
data class AddNewSubActivityDirections(
    private val isW2A3: Boolean,
    private val rbkId: String,
    private val rbkWeekId: String
) : NavDirections {

    override val actionId: Int
        get() = R.id.action_subActivitesFragment_to_addNewSubActivityFragment

    /**
     * A new Bundle is built on every read. The keys "rbkid" and "rbkweekid" differ from the
     * property names, and the destination must read these exact keys.
     */
    override val arguments: Bundle
        get() = Bundle().apply {
            putBoolean("isW2A3", isW2A3)
            putString("rbkid", rbkId)
            putString("rbkweekid", rbkWeekId)
        }

    /**
     * Overridden so the output shows the bundle keys rather than the data class's property names.
     */
    override fun toString(): String =
        "ActionSubActivitesFragmentToAddNewSubActivityFragment(isW2A3=$isW2A3, rbkid=$rbkId, rbkweekid=$rbkWeekId)"
}
