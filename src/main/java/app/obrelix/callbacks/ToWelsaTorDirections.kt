/*
 * A navigation action from PSTwoHomeFragment to the welsaTor destination that carries a type
 * string and an isEnabled flag as arguments.
 */
package app.obrelix.callbacks

import android.os.Bundle
import androidx.navigation.NavDirections
import com.ns.rbkassetmanagement.R

class ToWelsaTorDirections(
    val type: String,
    val isEnabled: Boolean
) : NavDirections {
    override val actionId: Int get() = R.id.action_PSTwoHomeFragment_to_welsaTorFragment

    /**
     * A new Bundle is built on every read, and the destination must read the keys type and
     * isEnabled.
     */
    override val arguments: Bundle get() {
        val result = Bundle()
        result.putString("type", this.type)
        result.putBoolean("isEnabled", this.isEnabled)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is ToWelsaTorDirections) {
            return false
        }
        if (type != other.type) {
            return false
        }
        return isEnabled == other.isEnabled
    }

    /**
     * Equality and hash both use type and isEnabled; for example, a type hash of 7 with true gives
     * 7 * 31 + 1 = 218.
     */
    override fun hashCode(): Int = type.hashCode() * 31 + (if (isEnabled) 1 else 0)

    override fun toString(): String =
        "ActionPSTwoHomeFragmentToWelsaTorFragment(type=$type, isEnabled=$isEnabled)"
}
