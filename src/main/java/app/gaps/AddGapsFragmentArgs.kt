/*
 * Rebuilds the add-gaps screen's arguments from the Bundle written by the navigation action, using
 * the same three keys.
 */
package app.gaps

import android.os.Bundle
import androidx.navigation.NavArgs

data class AddGapsFragmentArgs(
    val type: String,
    val list: String,
    val typeOfMode: Int,
) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): AddGapsFragmentArgs {
            bundle.classLoader = AddGapsFragmentArgs::class.java.classLoader
            // A missing "type" becomes an empty string and a missing "list" a single space, but
            // either key present with a null value throws IllegalArgumentException.
            return AddGapsFragmentArgs(
                if (bundle.containsKey("type"))
                    (bundle.getString("type")
                        ?: throw IllegalArgumentException("Argument \"type\" is marked as non-null but was passed a null value.")) else "",
                if (bundle.containsKey("list"))
                    (bundle.getString("list")
                        ?: throw IllegalArgumentException("Argument \"list\" is marked as non-null but was passed a null value.")) else " ",
                if (bundle.containsKey("typeOfMode")) {
                    // typeOfMode has no default, so a Bundle without this key throws instead of
                    // producing arguments.
                    bundle.getInt("typeOfMode")
                } else {
                    throw IllegalArgumentException("Required argument \"typeOfMode\" is missing and does not have an android:defaultValue")
                }
            )
        }
    }
}
