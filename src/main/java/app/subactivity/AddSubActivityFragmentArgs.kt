/*
 * Holds the navigation arguments for the sub-activity edit screen and rebuilds them from a Bundle.
 * Only subActivity is required: if it is missing or null, fromBundle throws
 * IllegalArgumentException. position, isW2A3 and isEnabled fall back to defaults when absent.
 */
package app.subactivity

import android.os.Bundle
import androidx.navigation.NavArgs

data class AddSubActivityFragmentArgs(
        val subActivity: String,
        val position:Int,
        val isW2A3:Boolean,
        val isEnabled:Boolean
) : NavArgs {

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): AddSubActivityFragmentArgs {
            bundle.classLoader = AddSubActivityFragmentArgs::class.java.classLoader
            val __subActivity : String?
            if (bundle.containsKey("subActivity")) {
                // The key can be present with a null value, which is rejected just like a missing
                // key.
                __subActivity = bundle.getString("subActivity")
                if (__subActivity == null) {
                    throw IllegalArgumentException("Argument \"subActivity\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"subActivity\" is missing and does not have an android:defaultValue")
            }
            val __position : Int
            if (bundle.containsKey("position")) {
                __position = bundle.getInt("position")
            } else {
                // -1 is not a valid list index, so an absent position can be told apart from index
                // 0.
                __position = -1
            }
            val __isW2A3 : Boolean
            if (bundle.containsKey("isW2A3")) {
                __isW2A3 = bundle.getBoolean("isW2A3")
            } else {
                __isW2A3 = false
            }
            val __isEnabled : Boolean

            // If the key is absent, the screen's arguments report isEnabled as false.
            if (bundle.containsKey("isEnabled")) {
                __isEnabled = bundle.getBoolean("isEnabled")
            } else {
                __isEnabled = false
            }
            return AddSubActivityFragmentArgs(__subActivity,__position,__isW2A3, __isEnabled)
        }
    }
}
