/*
 * Navigation directions from the ballet box test screen to farmers attendance, carrying count as
 * an Int argument.
 */
package app.sylato.callbacks

import android.os.Bundle
import androidx.navigation.NavDirections
import com.ns.rbkassetmanagement.R

data class ToFarmersAttendanceDirections(
  val count: Int = 0
) : NavDirections {
  override val actionId: Int = R.id.action_balletBoxTestFragment_to_farmersAttendanceFragment

  /**
   * A new Bundle is built on each read, holding count under the key "count".
   */
  override val arguments: Bundle
    get() {
      val result = Bundle()
      result.putInt("count", this.count)
      return result
    }

  override fun toString(): String =
    "ActionBalletBoxTestFragmentToFarmersAttendanceFragment(count=$count)"
}
