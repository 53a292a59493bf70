/*
 * Rebuilds the add/edit screen's arguments from a navigation Bundle, falling back to an empty
 * string and 0 when a key is absent.
 */
package app.farmers

import android.os.Bundle
import androidx.navigation.NavArgs
import app.attendance.observers.BundleUtils

internal data class AddEditFarmersFragmentArgs(
    val farmerDetail: String = "",
    val typeOfMode: Int = 0
) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): AddEditFarmersFragmentArgs {
            val farmerDetail: String?
            farmerDetail = if (BundleUtils.hasKey(bundle, "bundle", AddEditFarmersFragmentArgs::class.java, "farmerDetail")) {
                // A key that is present but holds null is rejected with an exception rather than
                // defaulted.
                bundle.getString("farmerDetail") ?: throw IllegalArgumentException("Argument \"farmerDetail\" is marked as non-null but was passed a null value.")
            } else {
                ""
            }
            // typeOfMode is checked with containsKey, so a Bundle holding only typeOfMode=333
            // gives ("", 333).
            return AddEditFarmersFragmentArgs(farmerDetail, if (bundle.containsKey("typeOfMode")) bundle.getInt("typeOfMode") else 0)
        }
    }
}
