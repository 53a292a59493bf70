/*
 * Navigation directions to the agro-ecosystem analysis screen, carrying one string under the key
 * "group".
 */
package solnorex

import android.os.Bundle
import androidx.navigation.NavDirections
import com.ns.rbkassetmanagement.R

class AgroEcoSystemAnalysisAction(
    val group: String
) : NavDirections {

    /**
     * A new Bundle is built on each read.
     */
    override val arguments: Bundle get() {
        val result = Bundle()
        result.putString("group", this@AgroEcoSystemAnalysisAction.group)
        return result
    }

    override val actionId: Int get() = R.id.action_createAgroEcoByGroupFragment_to_agroEcoSystemAnalysisFragment

    /**
     * Two actions are equal when their group strings are equal, which is consistent with hashCode.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is AgroEcoSystemAnalysisAction) return false

        if (group != other.group) return false

        return true
    }

    override fun hashCode() = group.hashCode()

    override fun toString() =
        "ActionCreateAgroEcoByGroupFragmentToAgroEcoSystemAnalysisFragment(group=$group)"
}
