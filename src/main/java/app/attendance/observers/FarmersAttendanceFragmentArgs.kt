/*
 * Navigation arguments for the farmers attendance screen, carrying a single count that is read
 * from a Bundle.
 */
package app.attendance.observers

import android.os.Bundle
import androidx.navigation.NavArgs

data class FarmersAttendanceFragmentArgs(@JvmField val count: Int = 0) : NavArgs {
    companion object {

        @JvmStatic
        fun fromBundle(bundle: Bundle): FarmersAttendanceFragmentArgs {
            bundle.classLoader = FarmersAttendanceFragmentArgs::class.java.classLoader
            val __count: Int
            // A missing count key yields 0, the same default as the constructor.
            if ((bundle.containsKey("count"))) {
                __count = bundle.getInt("count")
            } else __count = 0
            return FarmersAttendanceFragmentArgs(__count)
        }
    }
}
