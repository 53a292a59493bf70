/*
 * Navigation directions from the preliminary groups screen to the farmer details screen, carrying
 * a group item, a type-of-mode value, a title and a mode. The destination must read these back
 * under the same keys.
 */
package app.callbacks

import android.os.Bundle
import androidx.navigation.NavDirections
import com.ns.rbkassetmanagement.R

public class ToFramerDetailsAction(
  public val groupItem: String,
  public val typeofmode: Int,
  public val title: String,
  public val mode: Int
) : NavDirections {
  public override val actionId: Int =
      R.id.action_preliminaryGroupsFragment_to_framerDetailsFragment

  /**
   * A new Bundle is built on every read, with all four keys written each time.
   */
  public override val arguments: Bundle
    get() {
      val result = Bundle()
      result.putString("groupItem", this.groupItem)
      result.putInt("typeofmode", this.typeofmode)
      result.putString("title", this.title)
      result.putInt("mode", this.mode)
      return result
    }

  /**
   * Equality covers all four arguments, so two directions holding the same values compare equal
   * and are interchangeable.
   */
  public override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is ToFramerDetailsAction) return false
    if (this.groupItem != other.groupItem) return false
    if (this.typeofmode != other.typeofmode) return false
    if (this.title != other.title) return false
    if (this.mode != other.mode) return false
    return true
  }

  public override fun hashCode(): Int {
    // Usual 31-multiplier hash over the same four fields; the Int fields are added as they are.
    var result = groupItem.hashCode()
    result = 31 * result + typeofmode
    result = 31 * result + title.hashCode()
    result = 31 * result + mode
    return result
  }

  public override fun toString(): String {
    return "ActionPreliminaryGroupsFragmentToFramerDetailsFragment(groupItem=${this.groupItem}" +
        ", typeofmode=${this.typeofmode}, title=${this.title}, mode=${this.mode})"
  }
}
