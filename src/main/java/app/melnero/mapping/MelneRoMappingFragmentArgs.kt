/*
 * Carries the three navigation arguments of MelneRoMappingFragment and rebuilds them from a
 * Bundle. fromBundle requires typeofmode and throws IllegalArgumentException when it is absent.
 * groupItem and title fall back to a single space when absent, but throw when the key is present
 * with a null value.
 */
package app.melnero.mapping

import android.os.Bundle
import androidx.navigation.NavArgs

data class MelneRoMappingFragmentArgs(
    @JvmField val groupItem: String,
    @JvmField val typeofmode: Int,
    @JvmField val title: String
) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): MelneRoMappingFragmentArgs {
            // The class loader is set before any value is read from the bundle.
            bundle.setClassLoader(MelneRoMappingFragmentArgs::class.java.getClassLoader())
            val __groupItem: String
            if (bundle.containsKey("groupItem")) {
                __groupItem = bundle.getString("groupItem") ?: throw IllegalArgumentException("Argument \"groupItem\" is marked as non-null but was passed a null value.")
            } else {
                // The default is a single space, not an empty string, so an isEmpty() check treats
                // an absent groupItem as present.
                __groupItem = " "
            }
            val __typeofmode: Int
            if (bundle.containsKey("typeofmode")) {
                // Int has no null case here, so only a missing key is rejected.
                __typeofmode = bundle.getInt("typeofmode")
            } else {
                throw IllegalArgumentException("Required argument \"typeofmode\" is missing and does not have an android:defaultValue")
            }
            val __title: String
            if (bundle.containsKey("title")) {
                __title = bundle.getString("title") ?: throw IllegalArgumentException("Argument \"title\" is marked as non-null but was passed a null value.")
            } else {
                __title = " "
            }
            return MelneRoMappingFragmentArgs(__groupItem, __typeofmode, __title)
        }
    }
}
