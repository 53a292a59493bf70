/*
 * Arguments for the add-survey screen, rebuilt from a Bundle with the same keys the navigation
 * action writes. Mode and formData fall back to defaults, while type must be present and non-null.
 */
package app.welsator

import android.os.Bundle
import androidx.navigation.NavArgs

data class FragmentAddSurveyArgs(val mode:Int,
                                 val formData:String?,
                                 val type:String):NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle:Bundle):FragmentAddSurveyArgs {
            var mode : Int

            bundle.setClassLoader(FragmentAddSurveyArgs::class.java.classLoader)
            // A missing mode key defaults to 1.
            mode = if (bundle.containsKey("mode"))
                bundle.getInt("mode")
            else 1

            // A missing key gives a single space, while a key that is present with a null value
            // stays null.
            val formData = if (bundle.containsKey("formData")) bundle.getString("formData") else " "
            // Type has no default, so a missing key or a null value throws instead of building the
            // args.
            if (!bundle.containsKey("type")) {
                throw IllegalArgumentException("Required argument \"type\" is missing and does not have an android:defaultValue")
            }
            val type = bundle.getString("type")
            if (type == null) {
                throw IllegalArgumentException("Argument \"type\" is marked as non-null but was passed a null value.")
            }
            return FragmentAddSurveyArgs(mode, formData, type)
        }
    }
}
