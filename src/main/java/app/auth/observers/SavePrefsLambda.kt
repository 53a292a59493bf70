package app.auth.observers

import android.content.SharedPreferences
import lansavel.polambadi.data.response.Login

/**
 * Stores the logged-in user under the keys the screens read: the token, the user, the RBK, mandal
 * and district (ids as strings) and rbk_activity_id. A missing value removes its key.
 */
class SavePrefsLambda(private val login: Login) : (SharedPreferences.Editor) -> SharedPreferences.Editor {
    override fun invoke(editor: SharedPreferences.Editor): SharedPreferences.Editor = with(editor) {
        putString("token", login.token)
        putString("userId", login.userId)
        putString("roleName", login.roleName)
        putString("userName", login.userName)
        putString("rbkId", login.rbk?.id?.toString())
        putString("rbkName", login.rbk?.name)
        putString("mandalId", login.mandal?.id?.toString())
        putString("mandalName", login.mandal?.name)
        putString("districtId", login.district?.id?.toString())
        putString("districtName", login.district?.name)
        putInt("rbk_activity_id", login.rbk_activity_id ?: 0)
    }
}
