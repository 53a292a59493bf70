/*
 * Gives Java code one static entry, made static by @JvmStatic, that passes its arguments unchanged
 * to the addIntPreference extension on SharedPreferences.
 */
package app.upload

import android.content.SharedPreferences
import app.common.ImageUploadViewModel
import app.data.addIntPreference

/**
 * Uploads images for the activity whose id is stored under key (see addIntPreference).
 */
object ImageUploadHelper {
    @JvmStatic
    fun upload(prefs: SharedPreferences, key: String, default: Int, viewModel: ImageUploadViewModel, images: List<String>) {
        prefs.addIntPreference(key, default, viewModel, images)
    }
}
