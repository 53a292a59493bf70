/*
 * Fills a SharedPreferences editor with form values: the trimmed Aadhaar field, only for RBK
 * users, and the label of the post type at the index held in selectedPostType.
 */
package app.ui.assetform

import android.content.SharedPreferences
import app.prefs.PreferenceStore
import app.ui.getTrimmedText
import com.ns.rbkassetmanagement.R

class SaveFormPreferencesAction(private val form: GalveVelFragment) : (SharedPreferences.Editor) -> SharedPreferences.Editor {
    override fun invoke(editor: SharedPreferences.Editor): SharedPreferences.Editor {
        val currentUserType = PreferenceStore.getPrefs().getString("user_type", null) ?: ""
        // The Aadhaar number is only stored for RBK users.
        if (currentUserType == form.getString(R.string.str_user_rbk)) {
            editor.putString("aadharNumber", form.mBinding.aadharEdittext.getTrimmedText());
        }
        // selectedPostType must parse as an Int that is a valid index into buildPostTypeList, and
        // the editor comes back without apply or commit.
        return editor.putString(
            "posttype", form.buildPostTypeList().get(
                form.selectedPostType.toInt()
            ).label
        )
    }
}
