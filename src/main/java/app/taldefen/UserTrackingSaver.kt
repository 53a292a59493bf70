/*
 * Writes user-tracking settings into preferences. The enable flag, frequency and start and end
 * times are written only when present, and earlier stored values stay untouched otherwise.
 * track_days is always replaced by the given set.
 */
package app.taldefen

import android.content.SharedPreferences
import com.ns.rbkassetmanagement.domain.networking.response.vaa_login.UserTrackingData

class UserTrackingSaver(
        private val userTrackingData: UserTrackingData?,
        private val trackDays: MutableSet<String>,
    ): (SharedPreferences.Editor) -> SharedPreferences.Editor {
    override fun invoke(editor: SharedPreferences.Editor) = with(editor) {
        userTrackingData?.is_enable?.let{
            putBoolean("is_user_track", it)
        }
        userTrackingData?.frequency?.let {
            putInt("frequency_track", it)
        }

        userTrackingData?.fromTime?.let {
            putInt("start_track_time", it)
        }

        userTrackingData?.toTime?.let {
            putInt("end_track_time", it)
        }
        putStringSet("track_days", trackDays)
    }
}
