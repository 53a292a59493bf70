/*
 * Writes the ADA and MAO attendance flags from the login response, storing false when the data or
 * a flag is null.
 */
package app.taldefen

import android.content.SharedPreferences
import com.ns.rbkassetmanagement.domain.networking.response.vaa_login.VaaOTPResponse

class AttendanceFlagsSaver(private val response: VaaOTPResponse): (SharedPreferences.Editor) -> SharedPreferences.Editor {
    override fun invoke(editor: SharedPreferences.Editor) = with(editor){
        putBoolean("is_ADA_attendance",response.data?.isADAAttendance ?: false)
        putBoolean("is_mao_attendance",response.data?.isMAOAttendance ?: false)
        }

}
