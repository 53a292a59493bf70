/*
 * Gives global access to one SharedPreferences instance, which must be assigned to YPreference
 * before any other member is used, or lateinit access throws. Reads pass straight through with
 * caller defaults, and writes run a block on an editor that is then committed asynchronously with
 * apply.
 */
package app.prefs

import android.content.SharedPreferences

object PreferenceStore {

    lateinit var YPreference: SharedPreferences

    val preferences: SharedPreferences
        @JvmName("preferences") get() = YPreference

    fun getPreferences(): SharedPreferences = YPreference

    fun getPrefs(): SharedPreferences = YPreference

    /**
     * Runs [block] on an editor of the store and applies it. Savers are (Editor) -> Editor.
     */
    fun save(block: SharedPreferences.Editor.() -> Any?) {
        val editor = YPreference.edit()
        editor.block()
        editor.apply()
    }

    fun edit(block: SharedPreferences.Editor.() -> Any?) = save(block)

    fun getStringSet(key: String): Set<String>? {
        return YPreference.getStringSet(key, null)
    }

    fun getLong(key: String, default: Long): Long {
        return YPreference.getLong(key, default)
    }

    fun getBoolean(key: String, default: Boolean): Boolean {
        return YPreference.getBoolean(key, default)
    }

    fun getInt(key: String, default: Int): Int {
        return YPreference.getInt(key, default)
    }

    @JvmOverloads
    fun getString(key: String, default: String? = null): String {
        // A missing key with a null default, or a stored null, yields an empty string rather than
        // null.
        return YPreference.getString(key, default) ?: ""
    }
}
