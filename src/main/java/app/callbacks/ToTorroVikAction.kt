/*
 * Navigation directions from the preliminary groups screen to the TorroVik screen, with an edit
 * flag, an optional int array of selected farmers, a group name and a group id. The defaults
 * describe an entry that is not in edit mode, has no selection, uses the name "UPDATE FARMERS" and
 * has group id -1.
 */
package app.callbacks

import android.os.Bundle
import androidx.navigation.NavDirections
import com.ns.rbkassetmanagement.R

public class ToTorroVikAction(
  public val isEditMode: Boolean = false,
  public val selectedFarmers: IntArray? = null,
  public val selectedGroupName: String? = "UPDATE FARMERS",
  public val selectedGroupId: Int = -1
) : NavDirections {
  public override val actionId: Int = R.id.action_preliminaryGroupsFragment_to_torroVikFragment

  /**
   * Built afresh on each read; all four keys are always written, defaults included, and a null
   * array or name is stored as a null value under its key.
   */
  public override val arguments: Bundle
    get() {
      val result = Bundle()
      result.putBoolean("isEditMode", this.isEditMode)
      result.putIntArray("selectedFarmers", this.selectedFarmers)
      result.putString("selectedGroupName", this.selectedGroupName)
      result.putInt("selectedGroupId", this.selectedGroupId)
      return result
    }

  public override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is ToTorroVikAction) return false
    if (this.isEditMode != other.isEditMode) return false
    if (this.selectedFarmers != other.selectedFarmers) return false
    if (this.selectedGroupName != other.selectedGroupName) return false
    if (this.selectedGroupId != other.selectedGroupId) return false
    return true
  }

  public override fun hashCode(): Int {
    // The hash starts at 1 or 0 for the flag, and a null array or null name adds 0 at its step.
    var result = if (isEditMode) 1 else 0
    result = 31 * result + (selectedFarmers?.contentHashCode() ?: 0)
    result = 31 * result + (selectedGroupName?.hashCode() ?: 0)
    result = 31 * result + selectedGroupId
    return result
  }

  public override fun toString(): String {
    // contentToString prints the array's elements, or "null" when no array was given.
    return "ActionPreliminaryGroupsFragmentToTorroVikFragment(isEditMode=${this.isEditMode}" +
        ", selectedFarmers=${this.selectedFarmers.contentToString()}, selectedGroupName=${this.selectedGroupName}" +
        ", selectedGroupId=${this.selectedGroupId})"
  }
}
