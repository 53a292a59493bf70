/*
 * Copies the login response's session fields into preferences as strings and returns the editor
 * for chaining. Where data or a field is null, putString with null removes that key rather than
 * storing a value. Nothing persists until the caller applies or commits the editor.
 */
package app.taldefen

import android.content.SharedPreferences
import com.ns.rbkassetmanagement.domain.networking.response.vaa_login.VaaOTPResponse

class  LoginPrefsSaver(private val response: VaaOTPResponse): (SharedPreferences.Editor) -> SharedPreferences.Editor {
    override fun invoke(editor: SharedPreferences.Editor) = with(editor){
        putString("token",response.data?.token)
        putString("userId",response.data?.userId)
        putString("roleName",response.data?.roleName)
        putString("userName",response.data?.userName)
        putString("rbkId",response.data?.rbkId)
        putString("rbkName",response.data?.rbkName)
        putString("mandalId",response.data?.mandalId)
        putString("mandalName",response.data?.mandalName)
        putString("rbk_activity_id",response.data?.mandalName)
        putString("districtId",response.data?.districtId)
        putString("districtName",response.data?.districtName)
        }

}
