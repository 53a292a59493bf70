/*
 * Holds the navigation arguments for the add-sub-activity screen and rebuilds them from a Bundle.
 * fromBundle lets isW2A3 fall back to false, but rbkid and rbkweekid must both be present and
 * non-null, or it throws IllegalArgumentException.
 */
package app.subactivity

import android.os.Bundle
import androidx.navigation.NavArgs

data class AddNewSubActivityFragmentArgs(
    val isW2A3: Boolean,
    val rbkid : String,
    val rbkweekid : String) : NavArgs {

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): AddNewSubActivityFragmentArgs {
            // The bundle's class loader is set to this class's loader before any value is read.
            bundle.classLoader = AddNewSubActivityFragmentArgs::class.java.classLoader
            val __isW2A3 : Boolean
            // A missing isW2A3 key is not an error and yields false.
            if (bundle.containsKey("isW2A3"))
                    __isW2A3 = bundle.getBoolean("isW2A3")
            else
                __isW2A3 = false

            val __rbkid : String?
            if (bundle.containsKey("rbkid")) {
                __rbkid = bundle.getString("rbkid")
                // The key can be present but mapped to null, so having the key alone does not meet
                // the non-null rule.
                if (__rbkid == null) {
                    throw IllegalArgumentException("Argument \"rbkid\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"rbkid\" is missing and does not have an android:defaultValue")
            }

            val __rbkweekid : String?
            if (bundle.containsKey("rbkweekid")) {
                __rbkweekid = bundle.getString("rbkweekid")
                if (__rbkweekid == null) {
                    throw IllegalArgumentException("Argument \"rbkweekid\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"rbkweekid\" is missing and does not have an android:defaultValue")
            }
            return AddNewSubActivityFragmentArgs(__isW2A3, __rbkid, __rbkweekid)
        }
    }
}
