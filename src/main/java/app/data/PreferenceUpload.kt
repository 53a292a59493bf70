/*
 * Reads the int stored under key, as decimal text, and passes it with the image paths to the
 * upload.
 */
package app.data

import android.content.SharedPreferences
import app.common.ImageUploadViewModel

/**
 * Uploads images for the activity whose id is stored under key (default when absent).
 */
fun SharedPreferences.addIntPreference(
    key: String,
    default: Int,
    viewModel: ImageUploadViewModel,
    images: List<String>
) {
    viewModel.uploadImage(getInt(key, default).toString(), images)
}
