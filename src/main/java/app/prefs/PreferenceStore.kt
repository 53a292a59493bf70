package app.prefs

import android.content.SharedPreferences

object PreferenceStore {

    /**
     * Must be assigned before any getter runs, or UninitializedPropertyAccessException is thrown.
     */
    lateinit var YPreference: SharedPreferences

    fun getBoolean(key: String, default: Boolean): Boolean {
        return YPreference.getBoolean(key, default)
    }

    fun getInt(key: String, default: Int): Int {
        return YPreference.getInt(key, default)
    }

    /**
     * A missing key with a null default yields an empty string, never null.
     */
    fun getString(key: String, default: String?): String {
        return YPreference.getString(key, default) ?: ""
    }
}
