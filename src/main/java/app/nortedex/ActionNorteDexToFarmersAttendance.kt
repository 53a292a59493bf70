/*
 * Navigation action that carries a count and a title from the NorteDex screen to the farmers
 * attendance screen. The navigation library reads actionId for the destination and arguments for
 * the Bundle, while equals and hashCode compare only the two carried values.
 */
package app.nortedex

import android.os.Bundle
import androidx.navigation.NavDirections
import com.ns.rbkassetmanagement.R

public class ActionNorteDexToFarmersAttendance(
  public val count: Int = 0,
  public val title: String = "",
) : NavDirections {
  public override val actionId: Int get() = R.id.action_norteDexFragment_to_farmersAttendanceFragment

  /**
   * A new Bundle is built on every read, with the values under the keys "count" and "title".
   */
  public override val arguments: Bundle get() {
    val result = Bundle()
    result.putInt("count", this.count)
    result.putString("title", this.title)
    return result
  }

  public override fun toString(): String {
    return "ActionNorteDexFragmentToFarmersAttendanceFragment(count=$count, title=$title)"
  }

  public override fun hashCode(): Int {
    var result = count
    result = 31 * result + title.hashCode()
    return result
  }

  public override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is ActionNorteDexToFarmersAttendance) return false
    if (this.count != other.count) return false
    if (this.title != other.title) return false
    return true
  }
}
