/*
 * Holds the arguments for the farmer details screen and rebuilds them from a Bundle. groupItem and
 * mode are required. When their keys are absent, typeofmode falls back to 1 and title to a single
 * space.
 */
package app.callbacks

import android.os.Bundle
import androidx.navigation.NavArgs

data class FarmerDetailsFragmentArgs(
    val groupItem: String,
    val typeofmode: Int = 1,
    val title: String = " ",
    val mode: Int,
) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): FarmerDetailsFragmentArgs {
            // Sets the class loader before any read so the Bundle can unparcel its contents with
            // this app's classes.
            bundle.classLoader = FarmerDetailsFragmentArgs::class.java.classLoader
            val __groupItem : String
            if (bundle.containsKey("groupItem")) {
                // A key that is present with a null value is rejected. A missing key is rejected
                // too, because groupItem has no default.
                __groupItem = bundle.getString("groupItem") ?:
                    throw IllegalArgumentException("Argument \"groupItem\" is marked as non-null but was passed a null value.")
            } else {
                throw IllegalArgumentException("Required argument \"groupItem\" is missing and does not have an android:defaultValue")
            }
            val __typeofmode : Int
            if (bundle.containsKey("typeofmode")) {
                // getInt is only reached when the key exists, since on a missing key it would
                // return 0 instead of the default 1.
                __typeofmode = bundle.getInt("typeofmode")
            } else {
                __typeofmode = 1
            }

            val __title : String
            if (bundle.containsKey("title")) {
                __title = bundle.getString("title") ?:
                    throw IllegalArgumentException("Argument \"title\" is marked as non-null but was passed a null value.")
            } else {
                val title = " "
                __title = title
            }
            val __mode : Int
            if (bundle.containsKey("mode")) {
                // mode has no default, so a missing key throws, even though getInt alone would
                // yield 0.
                __mode = bundle.getInt("mode")
            } else {
                throw IllegalArgumentException("Required argument \"mode\" is missing and does not have an android:defaultValue")
            }
            return FarmerDetailsFragmentArgs(
                __groupItem, __typeofmode, __title,
                __mode)
        }
    }
}
