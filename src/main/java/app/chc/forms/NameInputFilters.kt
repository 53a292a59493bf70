/*
 * Two InputFilter objects share one rule for name fields: each typed chunk is reduced to letters,
 * spaces and dots.
 */
package app.chc.forms

import android.text.InputFilter
import android.text.Spanned

/**
 * Name fields of the hiring form (farmer, village): typed text keeps only letters, spaces and
 * dots.
 */
object FarmerNameFilter : InputFilter {
    override fun filter(source: CharSequence?, start: Int, end: Int, dest: Spanned?, dstart: Int, dend: Int): CharSequence? =
        keepNameCharacters(source, start, end)
}

object VillageNameFilter : InputFilter {
    override fun filter(source: CharSequence?, start: Int, end: Int, dest: Spanned?, dstart: Int, dend: Int): CharSequence? =
        keepNameCharacters(source, start, end)
}

/** Null keeps the input as typed; otherwise the input without the other characters. */
private fun keepNameCharacters(source: CharSequence?, start: Int, end: Int): CharSequence? {
    if (source == null) return null
    val kept = StringBuilder()
    for (i in start until end) {
        val c = source[i]
        // Character.isLetter accepts letters from any script, so names in non-Latin alphabets
        // pass.
        if (Character.isLetter(c) || c == ' ' || c == '.') kept.append(c)
    }
    // Typing "Ram1" keeps 3 of 4 characters and returns "Ram". Typing "Ram" keeps all 3 and
    // returns null, so the original text and its spans stay.
    return if (kept.length == end - start) null else kept.toString()
}
