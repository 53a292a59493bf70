/*
 * Navigation directions to the farmers attendance destination that carry one integer, count
 * (default 0), in the argument bundle; two instances are equal exactly when their counts match.
 */
package activities.home

import android.os.Bundle
import androidx.navigation.NavDirections
import com.ns.rbkassetmanagement.R

class ActivitiesToFarmersAttendanceAction(val count: Int = 0): NavDirections {
    override val actionId: Int get() = R.id.action_activitiesFragment_to_farmersAttendanceFragment2

    override val arguments: Bundle get() {
        val bundle = Bundle()
        bundle.putInt("count",this.count)
        return bundle
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ActivitiesToFarmersAttendanceAction) return false
        return count == other.count
    }

    /**
     * Uses count itself as the hash, which is consistent with equals comparing only count.
     */
    override fun hashCode(): Int {
        return count
    }

    override fun toString(): String {
        return "ActionActivitiesFragmentToFarmersAttendanceFragment2(count=$count)"
    }
}
