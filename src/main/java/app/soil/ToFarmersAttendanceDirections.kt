/*
 * Describes the navigation from the soil test screen to the farmers attendance screen, carrying
 * count, rbkActivityId and title in the argument Bundle. Each read of arguments builds a new
 * Bundle, and equals and hashCode both use all three values.
 */
package app.soil

import android.os.Bundle
import androidx.navigation.NavDirections
import com.ns.rbkassetmanagement.R

/**
 * Every argument has a default, so the direction can be built with none given; rbkActivityId then
 * stays at -1.
 */
class ToFarmersAttendanceDirections(
    val count: Int = 0,
    val rbkActivityId: Int = -1,
    val title: String = "",
    ) : NavDirections {

    override val actionId = R.id.action_soilTestFragment_to_farmersAttendanceFragment

    override val arguments: Bundle
        get() {
            val result = Bundle()
            result.putInt("count", this.count)
            result.putInt("rbkActivityId", this.rbkActivityId)
            result.putString("title", this.title)
            return result
        }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || other !is ToFarmersAttendanceDirections) return false
        if (count != other.count) return false
        if (rbkActivityId != other.rbkActivityId) return false
        if (title != other.title) return false
        return true
    }

    override fun hashCode(): Int {
        var result = count.hashCode()
        result = 31 * result + rbkActivityId.hashCode()
        // Uses a 31-multiplier hash. Example: count 2 and id 5 give 31 * 2 + 5 = 67 before the
        // title's hash is mixed in.
        result = 31 * result + title.hashCode()
        return result
    }

    override fun toString(): String {
        return "ActionSoilTestFragmentToFarmersAttendanceFragment(count=$count, rbkActivityId=$rbkActivityId, title=$title)"
    }
}
