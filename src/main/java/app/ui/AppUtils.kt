/*
 * Top-level helpers for null-safe text, JSON through one shared Gson, strict date reading and
 * writing, and preference writes. The @JvmName pairs give Java plain functions whose JVM
 * signatures would otherwise clash with the extension versions. Dates are read in either form and
 * always written in one fixed form.
 */
package app.ui

import android.content.Context
import android.content.SharedPreferences
import com.google.gson.Gson
import java.math.BigDecimal
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

/**
 * Helpers shared by the screens: text defaults, JSON, dates and the "polambadi" store.
 * Java calls them as AppUtilsKt.x.
 */

private val gson = Gson()

/** Date as the screens show it (the date pickers write this form). */
private const val DISPLAY_DATE = "dd-MM-yyyy"

/** Date as the server sends and takes it. */
private const val ISO_DATE = "yyyy-MM-dd"

/**
 * Strict parsing makes a day 32 fail instead of rolling into the next month. A new instance is
 * made per call because SimpleDateFormat is not thread-safe.
 */
private fun dateFormat(pattern: String): SimpleDateFormat =
    SimpleDateFormat(pattern, Locale.ENGLISH).apply { isLenient = false }

/** Null becomes [default]. */
@JvmOverloads
fun String?.orEmpty(default: String = ""): String = this ?: default

/**
 * Needs its own JVM name because the one-argument overload of the extension above compiles to the
 * same signature.
 */
@JvmName("orEmptyText")
fun orEmpty(value: String?): String = value ?: ""

/** Null or empty becomes [default]. */
@JvmOverloads
fun String?.orDefault(default: String = ""): String = if (this.isNullOrEmpty()) default else this

/** First letter upper-cased; null becomes "". */
fun String?.capitalize(): String =
    if (this.isNullOrEmpty()) "" else this.substring(0, 1).uppercase(Locale.getDefault()) + this.substring(1)

@JvmName("capitalizeText")
fun capitalize(value: String?): String = value.capitalize()

/** Null becomes "". */
fun String?.checkNull(): String = this ?: ""

/**
 * Malformed JSON throws Gson's JsonSyntaxException.
 */
fun <T> String?.fromJson(type: Class<T>): T = gson.fromJson(this, type)

@JvmName("fromJsonText")
fun <T> fromJson(json: String?, type: Class<T>): T = gson.fromJson(json, type)

/**
 * T::class.java drops generic arguments, so a List<Foo> comes back holding Gson's default map
 * objects.
 */
inline fun <reified T> String?.fromJson(): T = fromJson(this, T::class.java)

@JvmName("fromJsonReified")
inline fun <reified T> fromJson(json: String?): T = fromJson(json, T::class.java)

/**
 * A null value gives the text "null".
 */
fun Any?.toJson(): String = gson.toJson(this)

@JvmName("toJsonText")
fun toJson(value: Any?): String = gson.toJson(value)

/** 5 becomes "05"; two or more digits stay as they are. */
fun padTwoDigits(value: Int): String = if (value in 0..9) "0$value" else value.toString()

/** Null becomes [default]; 12.0 becomes "12", 2.50 becomes "2.5". */
@JvmOverloads
fun Double?.doubleToString(default: String = ""): String =
    if (this == null) default else BigDecimal.valueOf(this).stripTrailingZeros().toPlainString()

@JvmOverloads
fun Number?.numberToString(default: String = ""): String = this?.toString() ?: default

fun Int?.integerToString(): String = this?.toString() ?: ""

@JvmName("integerText")
fun integerToString(value: Int?): String = value?.toString() ?: ""

/** Text that is not a whole number gives 0. */
fun String?.parseIntOrZero(): Int = this?.trim()?.toIntOrNull() ?: 0

@JvmName("parseIntOrZeroText")
fun parseIntOrZero(value: String?): Int = value.parseIntOrZero()

fun Any?.toStr(): String = this?.toString() ?: ""

/** Today at midnight. */
fun currentDate2(): Date {
    // Midnight in the device time zone.
    val calendar = Calendar.getInstance()
    calendar.set(Calendar.HOUR_OF_DAY, 0)
    calendar.set(Calendar.MINUTE, 0)
    calendar.set(Calendar.SECOND, 0)
    calendar.set(Calendar.MILLISECOND, 0)
    return calendar.time
}

private fun parseWith(pattern: String, text: String): Date? = try {
    dateFormat(pattern).parse(text)
} catch (e: ParseException) {
    null
}

/**
 * Reads a date in the shown form (dd-MM-yyyy) or the server form (yyyy-MM-dd, a time part after it
 * is ignored). Null or unreadable text gives null.
 */
fun parseDate(text: String?): Date? {
    val value = text?.trim()
    if (value.isNullOrEmpty()) return null
    // Cuts at the first space or "T", so a value with a time part keeps only its date.
    val datePart = value.substringBefore(' ').substringBefore('T')
    // A yyyy-MM-dd text fails the first pattern because its four-digit year is read as the day,
    // which strict mode rejects; it is then read as ISO.
    return parseWith(DISPLAY_DATE, datePart) ?: parseWith(ISO_DATE, datePart)
}

/** "HH:mm" (seconds after it are ignored) as a time of 1 January 1970. */
fun parseTime(text: String): Date = SimpleDateFormat("HH:mm", Locale.ENGLISH).parse(text)!!

/** A date from the server or a picker in the shown form, dd-MM-yyyy; unreadable text stays. */
fun String?.normalizeDate(): String {
    // Returns the text unchanged on failure, or "" for null.
    val date = parseDate(this) ?: return this ?: ""
    return dateFormat(DISPLAY_DATE).format(date)
}

@JvmName("normalizeDateText")
fun normalizeDate(text: String?): String = text.normalizeDate()

/** A date in the server form, yyyy-MM-dd; unreadable text stays. */
fun String?.toIsoDate(): String {
    val date = parseDate(this) ?: return this ?: ""
    return dateFormat(ISO_DATE).format(date)
}

/** A date in the shown form, dd-MM-yyyy; unreadable text stays. */
fun String?.formatDate(): String = normalizeDate()

/** Milliseconds as the shown date, dd-MM-yyyy. */
fun getRequiredDate(millis: Long): String = dateFormat(DISPLAY_DATE).format(Date(millis))

/** Writes into the "polambadi" store. */
fun Context.save(block: SharedPreferences.Editor.() -> Any?) = Prefs.save(block)
