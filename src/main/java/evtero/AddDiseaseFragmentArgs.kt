/*
 * Rebuilds the add-disease screen's arguments from a Bundle, undoing the action's arguments
 * getter. fromBundle checks each key in declaration order and throws IllegalArgumentException at
 * the first problem, so a bundle missing both title and cropId reports only title. title,
 * typeOfMode, cropId and groupId are required. The four other strings fall back to a one-character
 * space when absent, and existingItemIds falls back to null. Each check finishes before the next
 * key is read, so one object is built only after all nine values pass.
 */
package evtero

import android.os.Bundle
import androidx.navigation.NavArgs

data class AddDiseaseFragmentArgs(
  val title: String,
  val typeOfMode: Int,
  val cropItem: String,
  val analysisDetailsItem: String,
  val cropId: Int,
  val labels: String,
  val errorMessage: String,
  val existingItemIds: IntArray?,
  val groupId: Int
) : NavArgs {
  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): AddDiseaseFragmentArgs {
      // The bundle's class loader is set to this class's loader before any value is read, so
      // unmarshalling uses it.
      bundle.classLoader = AddDiseaseFragmentArgs::class.java.classLoader
      val __title : String?
      if (bundle.containsKey("title")) {
        __title = bundle.getString("title")
        // A key that is present but holds null is rejected, because the field is a non-null String
        // and presence alone is not enough.
        if (__title == null) {
          throw IllegalArgumentException("Argument \"title\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"title\" is missing and does not have an android:defaultValue")
      }
      val __typeOfMode : Int
      if (bundle.containsKey("typeOfMode")) {
        // getInt returns 0 for a missing key and cannot show its absence. The containsKey check is
        // what makes typeOfMode required.
        __typeOfMode = bundle.getInt("typeOfMode")
      } else {
        throw IllegalArgumentException("Required argument \"typeOfMode\" is missing and does not have an android:defaultValue")
      }
      val __cropItem : String?
      if (bundle.containsKey("cropItem")) {
        __cropItem = bundle.getString("cropItem")
        if (__cropItem == null) {
          throw IllegalArgumentException("Argument \"cropItem\" is marked as non-null but was passed a null value.")
        }
      } else {
        // When cropItem is absent it defaults to a single space instead of throwing.
        // analysisDetailsItem, labels and errorMessage use the same default.
        __cropItem = " "
      }
      val __analysisDetailsItem : String?
      if (bundle.containsKey("analysisDetailsItem")) {
        __analysisDetailsItem = bundle.getString("analysisDetailsItem")
        if (__analysisDetailsItem == null) {
          throw IllegalArgumentException("Argument \"analysisDetailsItem\" is marked as non-null but was passed a null value.")
        }
      } else {
        __analysisDetailsItem = " "
      }
      val __cropId : Int
      if (bundle.containsKey("cropId")) {
        __cropId = bundle.getInt("cropId")
      } else {
        throw IllegalArgumentException("Required argument \"cropId\" is missing and does not have an android:defaultValue")
      }
      val __labels : String?
      if (bundle.containsKey("labels")) {
        __labels = bundle.getString("labels")
        if (__labels == null) {
          throw IllegalArgumentException("Argument \"labels\" is marked as non-null but was passed a null value.")
        }
      } else {
        __labels = " "
      }
      val __errorMessage : String?
      if (bundle.containsKey("errorMessage")) {
        __errorMessage = bundle.getString("errorMessage")
        if (__errorMessage == null) {
          throw IllegalArgumentException("Argument \"errorMessage\" is marked as non-null but was passed a null value.")
        }
      } else {
        __errorMessage = " "
      }
      val __existingItemIds : IntArray?
      if (bundle.containsKey("existingItemIds")) {
        // Unlike the strings, a present key holding null is accepted here, because the field is
        // nullable.
        __existingItemIds = bundle.getIntArray("existingItemIds")
      } else {
        __existingItemIds = null
      }
      val __groupId : Int
      if (bundle.containsKey("groupId")) {
        __groupId = bundle.getInt("groupId")
      } else {
        throw IllegalArgumentException("Required argument \"groupId\" is missing and does not have an android:defaultValue")
      }
      return AddDiseaseFragmentArgs(
          title = __title,
          typeOfMode = __typeOfMode,
          cropItem = __cropItem,
          analysisDetailsItem = __analysisDetailsItem,
          cropId = __cropId,
          labels = __labels,
          errorMessage = __errorMessage,
          existingItemIds = __existingItemIds,
          groupId = __groupId
      )
    }
  }
}
