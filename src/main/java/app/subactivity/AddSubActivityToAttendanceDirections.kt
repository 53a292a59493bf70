/*
 * Carries a count and a title as arguments of one navigation action, building a new Bundle on
 * every read of arguments.
 */
package app.subactivity

import android.os.Bundle
import androidx.navigation.NavDirections
import com.ns.rbkassetmanagement.R

/**
 * Both arguments are always written to the bundle, so the defaults still reach the destination.
 */
data class AddSubActivityToAttendanceDirections(val count : Int = 0, val title : String = "") : NavDirections {
    /**
     * The navigation controller opens the destination that this action id names.
     */
    override val actionId: Int get() = R.id.action_addSubActivityFragment_to_farmersAttendanceFragment2

    override val arguments: Bundle get() {
        val result = Bundle()
        result.putInt("count", this.count)
        result.putString("title",this.title)
        return result
    }
}
