package coroutines

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import kotlin.coroutines.CoroutineContext

/**
 * Starts the view models' web calls, and the date and time values the RBK screens store and send.
 * Dates are shown as dd-MM-yyyy; the attendance date goes to the server as yyyy-MM-dd.
 */
object CoroutineLauncher {

    private const val DISPLAY_DATE = "dd-MM-yyyy"
    private const val ISO_DATE = "yyyy-MM-dd"

    /** Patterns [parseDate] accepts, in the order it tries them. */
    private val READ_PATTERNS = arrayOf(DISPLAY_DATE, ISO_DATE, "yyyy-MM")

    private fun dateFormat(pattern: String): SimpleDateFormat =
        SimpleDateFormat(pattern, Locale.ENGLISH).apply { isLenient = false }

    /** Launches [block] in [scope] with [context] (an exception handler); a null [start] is DEFAULT. */
    @JvmStatic
    fun launch(
        scope: CoroutineScope,
        context: CoroutineContext,
        start: CoroutineStart?,
        block: suspend CoroutineScope.() -> Unit
    ): Job = scope.launch(context, start ?: CoroutineStart.DEFAULT, block)

    /** Milliseconds as dd-MM-yyyy. */
    @JvmStatic
    fun formatDate(millis: Long): String = dateFormat(DISPLAY_DATE).format(Date(millis))

    /**
     * Reads dd-MM-yyyy, yyyy-MM-dd (a time after it is ignored) or yyyy-MM.
     * @throws ParseException for any other text
     */
    @JvmStatic
    fun parseDate(text: String): Date {
        val datePart = text.trim().substringBefore(' ').substringBefore('T')
        for (pattern in READ_PATTERNS) {
            try {
                return dateFormat(pattern).parse(datePart)!!
            } catch (e: ParseException) {
                // try the next pattern
            }
        }
        throw ParseException("Unparseable date: \"$text\"", 0)
    }

    /** Today as dd-MM-yyyy. */
    @JvmStatic
    fun currentDate(): String = formatDate(System.currentTimeMillis())

    @JvmStatic
    fun getCurrentDate(): String = currentDate()

    @JvmStatic
    fun getTodayDate(): String = currentDate()

    /** Now in milliseconds. */
    @JvmStatic
    fun currentTime(): Long = System.currentTimeMillis()

    @JvmStatic
    fun getTime(): Long = currentTime()

    @JvmStatic
    fun getCurrentTimeMillis(): Long = currentTime()

    /** Now in milliseconds, the unit of the server's timestamps (an activity's from/to_timestamp). */
    @JvmStatic
    fun currentTimestamp(): Long = System.currentTimeMillis()

    @JvmStatic
    fun getCurrentTimestamp(): Long = currentTimestamp()

    /** Milliseconds as the server's date, yyyy-MM-dd. */
    @JvmStatic
    fun getDateFromEpoch(millis: Long): String = dateFormat(ISO_DATE).format(Date(millis))
}
