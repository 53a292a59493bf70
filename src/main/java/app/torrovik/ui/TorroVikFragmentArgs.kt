/*
 * Navigation arguments for the TorroVik screen, rebuilt from a Bundle by fromBundle. Each missing
 * key falls back to the same default as the constructor: false, null, "UPDATE FARMERS" and -1.
 */
package app.torrovik.ui

import android.os.Bundle
import androidx.navigation.NavArgs
import app.attendance.observers.BundleUtils

data class TorroVikFragmentArgs(
    val isEditMode: Boolean = false,
    val selectedFarmers: IntArray? = null,
    val selectedGroupName: String? = "UPDATE FARMERS",
    val selectedGroupId: Int = -1,
) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): TorroVikFragmentArgs {
            var isEditMode: Boolean = false

            // Presence of isEditMode is checked through BundleUtils.hasKey, while the other keys
            // use containsKey; if the check fails the value stays false.
            if (BundleUtils.hasKey(bundle, "bundle", TorroVikFragmentArgs::class.java, "isEditMode")) {
                isEditMode = bundle.getBoolean("isEditMode")
            }

            var selectedFarmers: IntArray? = null
            if (bundle.containsKey("selectedFarmers")) {
                selectedFarmers = bundle.getIntArray("selectedFarmers")
            }

            var selectedGroupName: String? = "UPDATE FARMERS"
            // A key that is present but holds null gives null, not the default name.
            if (bundle.containsKey("selectedGroupName")) {
                selectedGroupName = bundle.getString("selectedGroupName")
            }

            // -1 is kept whenever the bundle has no selectedGroupId key.
            var selectedGroupId: Int = -1
            if (bundle.containsKey("selectedGroupId")) {
                selectedGroupId = bundle.getInt("selectedGroupId")
            }
            return TorroVikFragmentArgs(
                isEditMode,
                selectedFarmers,
                selectedGroupName,
                selectedGroupId
            )
        }
    }
}
