/*
 * NavArgs written by hand: fromBundle reads each key only when it is present and otherwise uses
 * the constructor's defaults, 1 for the mode and a single space for formData.
 */
package app.soil

import android.os.Bundle
import androidx.navigation.NavArgs

/**
 * Arguments of the soil-test result form, under the keys ToAddSoilTestResultDirections writes:
 * "mode" (111 adds, 222 views, 333 edits a result) and "formData" (the result as JSON).
 */
data class FragmentAddSoilTestResultArgs(
    val sourceCode: Int = 1,
    val formData: String? = " "
) : NavArgs {

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): FragmentAddSoilTestResultArgs {
            bundle.classLoader = FragmentAddSoilTestResultArgs::class.java.classLoader
            val __sourceCode = if (bundle.containsKey("mode")) bundle.getInt("mode") else 1
            // getString returns null when the key maps to null, which is why formData is nullable.
            val __formData = if (bundle.containsKey("formData")) bundle.getString("formData") else " "
            return FragmentAddSoilTestResultArgs(__sourceCode, __formData)
        }
    }
}
