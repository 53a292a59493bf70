/*
 * Describes the navigation from the soil test screen to the add soil test result screen, packing
 * mode and formData into the argument Bundle under those key names. Two instances are equal when
 * both values match, and hashCode combines the same two values.
 */
package app.soil

import android.os.Bundle
import androidx.navigation.NavDirections
import com.ns.rbkassetmanagement.R

class ToAddSoilTestResultDirections(
    val mode: Int = 1,
    val formData: String? = " ") : NavDirections {

    override val actionId = R.id.action_soilTestFragment_to_fragmentAddSoilTestResult

    override val arguments: Bundle
        get() {
            val result = Bundle()
            result.putInt("mode", this.mode)
            // A null formData is stored as a null string; the default is a single space, not an
            // empty string.
            result.putString("formData", this.formData)
            return result
        }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || other !is ToAddSoilTestResultDirections) return false
        if (mode != other.mode) return false
        if (formData != other.formData) return false
        return true
    }

    override fun hashCode(): Int {
        var result = mode.hashCode()
        // Kotlin's hashCode on a nullable value returns 0 for null, so a null formData is hashed
        // without error.
        result = 31 * result + formData.hashCode()
        return result
    }

    override fun toString(): String {
        return "ActionSoilTestFragmentToFragmentAddSoilTestResult(mode=$mode, formData=$formData)"
    }
}
