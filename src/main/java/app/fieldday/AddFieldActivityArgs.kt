/*
 * Holds the three arguments the add screen receives and rebuilds them from a navigation Bundle,
 * reading the same keys that ActionFieldActivityToAddFieldActivity writes.
 */
package app.fieldday

import android.os.Bundle
import androidx.navigation.NavArgs

data class AddFieldActivityArgs(
    val typeOfMode: Int,
    val fieldDayDetails: String?,
    val farmersCount: String
) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): AddFieldActivityArgs {
            val argTypeOfMode: Int
            bundle.classLoader = AddFieldActivityArgs::class.java.classLoader
            // The mode has no default, so a Bundle without it fails here with
            // IllegalArgumentException.
            argTypeOfMode = if (bundle.containsKey("typeOfMode")) {
                bundle.getInt("typeOfMode")
            } else {
                throw IllegalArgumentException("Required argument \"typeOfMode\" is missing and does not have an android:defaultValue")
            }
            val argFieldDayDetails: String?
            argFieldDayDetails = if (bundle.containsKey("fieldDayDetails")) {
                bundle.getString("fieldDayDetails")
            } else {
                " "
            }
            val argFarmersCount: String
            argFarmersCount = if (bundle.containsKey("farmersCount")) {
                // Unlike the details, a present but null count is rejected. Only an absent key
                // gets the single-space default.
                bundle.getString("farmersCount") ?: throw IllegalArgumentException("Argument \"farmersCount\" is marked as non-null but was passed a null value.")
            } else {
                " "
            }
            return AddFieldActivityArgs(argTypeOfMode, argFieldDayDetails, argFarmersCount)
        }
    }
}
