/*
 * Describes the move from the field screen to the farmers attendance screen, passing count as an
 * int under "count", with zero when none is given.
 */
package app.fieldday

import android.os.Bundle
import androidx.navigation.NavDirections
import com.ns.rbkassetmanagement.R

data class ActionFieldActivityToFarmersAttendanceFragment(val count: Int = 0) : NavDirections {
    override val actionId: Int
        get() = R.id.action_fieldActivity_to_farmersAttendanceFragment

    override val arguments: Bundle
        get() {
            val bundle = Bundle()
            bundle.putInt("count", this.count)
            return bundle
        }

}
