/*
 * Writes subDivisionName from the login response; a null data or name makes putString remove the
 * key.
 */
package app.taldefen

import android.content.SharedPreferences
import com.ns.rbkassetmanagement.domain.networking.response.vaa_login.VaaOTPResponse

class SubDivisionSaver(private val response: VaaOTPResponse): (SharedPreferences.Editor) -> SharedPreferences.Editor {
    override fun invoke(editor: SharedPreferences.Editor) = editor.putString("subDivisionName", response.data?.subDivisionName)
}
