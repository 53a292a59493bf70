/*
 * Describes the move from the field screen to the add screen and packs the three values under the
 * keys that AddFieldActivityArgs.fromBundle reads.
 */
package app.fieldday

import android.os.Bundle
import androidx.navigation.NavDirections
import com.ns.rbkassetmanagement.R

data class ActionFieldActivityToAddFieldActivity(
    val typeOfMode: Int,
    val fieldDayDetails: String?,
    val farmersCount: String
) : NavDirections {
    override val arguments: Bundle
        get() {
            // A fresh Bundle is built on every read of arguments.
            val result = Bundle()
            result.putInt("typeOfMode", this.typeOfMode)
            result.putString("fieldDayDetails", this.fieldDayDetails)
            result.putString("farmersCount", this.farmersCount)
            return result
        }
    override val actionId: Int
        get() = R.id.action_fieldActivity_to_addFieldActivity
}
