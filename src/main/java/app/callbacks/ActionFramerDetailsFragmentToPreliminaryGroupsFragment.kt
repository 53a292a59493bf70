/*
 * Describes one navigation action that carries a single integer, timelineValue, which defaults to
 * 1. actionId selects the destination, and arguments builds a new Bundle on each read.
 */
package app.callbacks

import android.os.Bundle
import androidx.navigation.NavDirections
import com.ns.rbkassetmanagement.R

data class ActionFramerDetailsFragmentToPreliminaryGroupsFragment(
    val timelineValue: Int = 1
) : NavDirections {
    override val actionId: Int
        get() = R.id.action_framerDetailsFragment_to_preliminaryGroupsFragment

    override val arguments: Bundle
        get() {
            val result = Bundle()
            // The value is stored under the key timelineValue, so whoever reads the Bundle must
            // use this same key to get it back.
            result.putInt("timelineValue",  this.timelineValue)
            return result
        }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ActionFramerDetailsFragmentToPreliminaryGroupsFragment) return false

        if (timelineValue != other.timelineValue) return false

        return true
    }

    /**
     * Equality and the hash depend only on timelineValue; for example, a value of 3 hashes to 3.
     */
    override fun hashCode(): Int {
        var result = timelineValue
        return result
    }

    override fun toString(): String {
        return "ActionFramerDetailsFragmentToPreliminaryGroupsFragment(timelineValue=$timelineValue)"
    }


}
