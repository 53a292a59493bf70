/*
 * Editor step that copies the login fields into a SharedPreferences edit and returns the editor.
 * Committing or applying the edit is left to the caller.
 */
package app.auth.observers

import android.content.SharedPreferences
import lansavel.polambadi.data.response.Login
import app.ui.toJson

/**
 * Stores the logged-in user under the keys the screens read: the token, the user, the RBK, mandal
 * and district (ids as strings), rbk_activity_id, and the whole login as JSON under "seasonCrop"
 * (SeasonObserver reads its season_crop_list). A missing value removes its key.
 */
class SavePrefsLambda(private val login: Login) : (SharedPreferences.Editor) -> SharedPreferences.Editor {
    /**
     * with(editor) makes each put act on the editor, and its last expression, the final putString,
     * returns the editor.
     */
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
        // Unlike the other fields, a missing rbk_activity_id is stored as 0 instead of removing
        // its key.
        putInt("rbk_activity_id", login.rbk_activity_id ?: 0)
        putString("seasonCrop", login.toJson())
    }
}
