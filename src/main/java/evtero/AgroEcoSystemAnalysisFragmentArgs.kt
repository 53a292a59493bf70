/*
 * Reads the single group string from a navigation Bundle into AgroEcoSystemAnalysisFragmentArgs.
 */
package evtero

import android.os.Bundle
import androidx.navigation.NavArgs

data class AgroEcoSystemAnalysisFragmentArgs(
  val group: String
) : NavArgs {
  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): AgroEcoSystemAnalysisFragmentArgs {
      bundle.classLoader = AgroEcoSystemAnalysisFragmentArgs::class.java.classLoader
      val __group : String?
      if (bundle.containsKey("group")) {
        __group = bundle.getString("group")
        if (__group == null) {
          throw IllegalArgumentException("Argument \"group\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"group\" is missing and does not have an android:defaultValue")
      }
      return AgroEcoSystemAnalysisFragmentArgs(
          group = __group
      )
    }
  }
}
