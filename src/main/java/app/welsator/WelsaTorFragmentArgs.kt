/*
 * Arguments for the survey list screen, read from a Bundle. Type defaults to POLAMBADI when its
 * key is absent, and isEnabled must be present.
 */
package app.welsator

import android.os.Bundle
import androidx.navigation.NavArgs

data class WelsaTorFragmentArgs(val type:String,
                                      val isEnabled:Boolean):NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle:Bundle):WelsaTorFragmentArgs {
            var type : String?

            bundle.setClassLoader(WelsaTorFragmentArgs::class.java.classLoader)
            type = if (bundle.containsKey("type"))
                bundle.getString("type")
            else "POLAMBADI"
            // Only a missing key gets the default, so a type key that is present with a null value
            // still throws here.
            if (type == null) {
                throw IllegalArgumentException("Argument \"type\" is marked as non-null but was passed a null value.")
            }


            if (!bundle.containsKey("isEnabled")) {
                throw IllegalArgumentException("Required argument \"isEnabled\" is missing and does not have an android:defaultValue")
            }
            // This line is only reached after the key is known to exist, so the false fallback of
            // getBoolean is never used.
            val isEnabled = bundle.getBoolean("isEnabled")

            return WelsaTorFragmentArgs(type, isEnabled)
        }
    }
}
