/*
 * Packages the nine values the add-disease screen needs into a navigation action. actionId names
 * the route to take, and arguments builds a fresh Bundle under the same keys that
 * AddDiseaseFragmentArgs.fromBundle reads back.
 */
package evtero

import android.os.Bundle
import androidx.navigation.NavDirections
import com.ns.rbkassetmanagement.R

data class ActionAgroEcoSystemAnalysisFragmentToAddDiseaseFragment(
  val title: String,
  val typeOfMode: Int,
  val cropItem: String,
  val analysisDetailsItem: String,
  val cropId: Int,
  val labels: String,
  val errorMessage: String,
  val existingItemIds: IntArray?,
  val groupId: Int
) : NavDirections {
  override val actionId: Int = R.id.action_agroEcoSystemAnalysisFragment_to_addDiseaseFragment

  override val arguments: Bundle
    get() {
      val result = Bundle()
      result.putString("title", this.title)
      result.putInt("typeOfMode", this.typeOfMode)
      result.putString("cropItem", this.cropItem)
      result.putString("analysisDetailsItem", this.analysisDetailsItem)
      result.putInt("cropId", this.cropId)
      result.putString("labels", this.labels)
      result.putString("errorMessage", this.errorMessage)
      // existingItemIds may be null. putIntArray still stores the key with a null value, so
      // containsKey on the reading side finds it.
      result.putIntArray("existingItemIds", this.existingItemIds)
      result.putInt("groupId", this.groupId)
      return result
    }
}
