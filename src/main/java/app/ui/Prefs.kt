/*
 * Holds one SharedPreferences that every getter and save reads, so it must be assigned before
 * first use or the lateinit access throws. The default-parameter getters and the *Pref getters
 * give Java callers fixed defaults for a missing key: null, "", 0 or false.
 */
package app.ui

import android.content.SharedPreferences

/**
 * The "polambadi" preference store. App assigns [preferences] (an EncryptedSharedPreferences) at
 * start; Java reads the store as the field Prefs.preference.
 */
object Prefs {

    lateinit var preference: SharedPreferences

    /**
     * A second name for the same field; it reads and writes preference.
     */
    var preferences: SharedPreferences
        get() = preference
        set(value) {
            preference = value
        }

    val weekName: String?
        get() = preference.getString("weekName", null)

    /**
     * Runs [block] on an editor of the store and applies it. Savers are (Editor) -> Editor.
     */
    @JvmStatic
    fun save(block: SharedPreferences.Editor.() -> Any?) {
        val editor = preference.edit()
        editor.block()
        // apply writes to disk asynchronously, while reads see the change at once.
        editor.apply()
    }

    @JvmStatic
    fun edit(block: SharedPreferences.Editor.() -> Any?) = save(block)

    @JvmStatic
    fun getString(key: String): String? = preference.getString(key, null)

    @JvmStatic
    fun getStringPref(key: String): String = preference.getString(key, null) ?: ""

    @JvmStatic
    @JvmOverloads
    fun getInt(key: String, default: Int = 0): Int = preference.getInt(key, default)

    @JvmStatic
    fun getIntPref(key: String): Int = preference.getInt(key, 0)

    @JvmStatic
    @JvmOverloads
    fun getBoolean(key: String, default: Boolean = false): Boolean = preference.getBoolean(key, default)

    @JvmStatic
    fun getBooleanPref(key: String): Boolean = preference.getBoolean(key, false)
}
