/*
 * Gathers small view helpers: visibility changes, trimmed-text checks, text-change callbacks,
 * toasts, list item spacing, image loading with an Authorization header, and a click-to-open date
 * picker. Each extension has a top-level twin that takes the view as its first argument, so Java
 * code can call it as a plain static method. The image helpers share one Picasso held in a
 * file-level variable, built on first use and reused by every later call. The date picker helper
 * hands a single Calendar to both the click opener and the date listener.
 */
package app.ui

import android.content.Context
import android.graphics.Rect
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast
import androidx.annotation.ColorRes
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.squareup.picasso.OkHttp3Downloader
import com.squareup.picasso.Picasso
import okhttp3.OkHttpClient
import java.util.Calendar

/**
 * View helpers shared by the screens. Java calls them as ViewUtilsKt.x.
 */

fun View.hide() {
    // GONE also removes the view from layout, so its siblings take its space; invisible below
    // keeps the space.
    visibility = View.GONE
}

/**
 * The extension above already compiles to a static hide(View) on ViewUtilsKt, so this twin needs
 * its own JVM name or the two signatures clash.
 */
@JvmName("hideOf")
fun hide(view: View) = view.hide()

fun View.hideView() = hide()

fun View.show() {
    visibility = View.VISIBLE
}

@JvmName("showOf")
fun show(view: View) = view.show()

fun showView(view: View) = view.show()

fun View.visible() = show()

fun View.makeVisible() = show()

fun View.invisible() {
    visibility = View.INVISIBLE
}

@JvmName("invisibleOf")
fun invisible(view: View) = view.invisible()

/** The text without surrounding blanks. */
fun TextView.getTrimmedText(): String = text.toString().trim()

@JvmName("trimmedText")
fun getTrimmedText(view: TextView): String = view.getTrimmedText()

/**
 * Whitespace-only text counts as empty: a field holding "  " gives false, " a " gives true.
 */
fun TextView.hasText(): Boolean = text.toString().trim().isNotEmpty()

/**
 * Null and blank strings both give false, the same rule as the TextView check above.
 */
fun String?.hasText(): Boolean = !this.isNullOrBlank()

fun TextView.setTextColorRes(@ColorRes colorRes: Int) {
    // The resource id is first resolved to a color value through the view's context, because
    // setTextColor expects that value, not an id.
    setTextColor(ContextCompat.getColor(context, colorRes))
}

@JvmName("textColorRes")
fun setTextColorRes(view: TextView, @ColorRes colorRes: Int) = view.setTextColorRes(colorRes)

/** Calls [onChanged] with the new text after each change. */
fun TextView.addAfterTextChanged(onChanged: (String) -> Unit) {
    // Each call adds another watcher and none is removed here, so calling it twice on one view
    // runs both callbacks after every edit.
    addTextChangedListener(object : TextWatcher {
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

        override fun afterTextChanged(s: Editable?) {
            // A null Editable is passed on as an empty string, so the callback never receives
            // null.
            onChanged(s?.toString() ?: "")
        }
    })
}

@JvmName("afterTextChangedOf")
fun addAfterTextChanged(view: TextView, onChanged: (String) -> Unit) = view.addAfterTextChanged(onChanged)

fun afterTextChanged(view: TextView, onChanged: (String) -> Unit) = view.addAfterTextChanged(onChanged)

/** Passes the number of fields that hold text (blanks do not count). */
fun Array<out TextView>.countFilled(onCounted: (Int) -> Unit) {
    // Example: fields holding "a", "  " and "" give 1. The count goes to the callback at once
    // rather than being returned.
    onCounted(count { it.hasText() })
}

@JvmName("countFilledOf")
fun countFilled(vararg views: TextView, onCounted: (Int) -> Unit) = views.countFilled(onCounted)

@JvmOverloads
fun Context.showToast(message: String?, duration: Int = Toast.LENGTH_SHORT) {
    // Toast.makeText gets an empty text in place of a null message.
    Toast.makeText(this, message ?: "", duration).show()
}

@JvmOverloads
fun Fragment.showToast(message: String?, duration: Int = Toast.LENGTH_SHORT) {
    // A fragment not attached to a context has a null context, and then no toast is shown.
    context?.showToast(message, duration)
}

@JvmOverloads
fun View.showToast(message: String?, duration: Int = Toast.LENGTH_SHORT) {
    context.showToast(message, duration)
}

@JvmName("showToastOf")
fun showToast(context: Context, message: String?) = context.showToast(message)

fun toast(context: Context, message: String?) = context.showToast(message)

/** Space around each item of a list, in dp. */
fun createSpacing(left: Int = 0, top: Int = 0, right: Int = 0, bottom: Int = 0): RecyclerView.ItemDecoration =
    object : RecyclerView.ItemDecoration() {
        override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
            // Offsets are given in dp and turned into pixels here: bottom = 16 at density 2.0 puts
            // 32 px below the item. The same offsets apply to every item, first and last alike.
            val density = view.resources.displayMetrics.density
            outRect.set(
                (left * density).toInt(), (top * density).toInt(),
                (right * density).toInt(), (bottom * density).toInt()
            )
        }
    }

/**
 * Shared by createPicasso and loadImageWithAuth; stays null until authPicasso first runs.
 */
private var cachedAuthPicasso: Picasso? = null

/**
 * A Picasso that sends the "polambadi" token as the Authorization header, as the API calls do. It
 * is made once, from the application context, and used in place of [picasso].
 */
fun createPicasso(picasso: Picasso, context: Context): Picasso = authPicasso(context)

private fun authPicasso(context: Context): Picasso {
    // After the first build the cached instance is returned, and any context passed later is not
    // used.
    cachedAuthPicasso?.let { return it }
    // The interceptor reads the token from Prefs on every request, so a token saved after the
    // client is built is still sent; with no stored token the header goes out empty.
    val client = OkHttpClient.Builder()
        .addInterceptor { chain ->
            chain.proceed(
                chain.request().newBuilder()
                    .header("Authorization", Prefs.preference.getString("token", "") ?: "")
                    .build()
            )
        }
        .build()
    // Built from the application context so the long-lived cached instance holds no activity.
    val created = Picasso.Builder(context.applicationContext)
        .downloader(OkHttp3Downloader(client))
        .build()
    cachedAuthPicasso = created
    return created
}

/** Loads [url] with the token; null or empty leaves the image as it is. */
fun ImageView.loadImageWithAuth(url: String?) {
    if (url.isNullOrEmpty()) return
    // Every load goes through the shared instance that carries the Authorization header.
    authPicasso(context).load(url).into(this)
}

@JvmName("loadImageWithAuthInto")
fun loadImageWithAuth(view: ImageView, url: String?) = view.loadImageWithAuth(url)

/**
 * A click opens a date picker from [minDate] (ms); the chosen date is shown as dd-MM-yyyy, kept as
 * yyyy-MM-dd in the tag, and passed to [onPicked].
 */
fun AppCompatTextView.bindDatePicker(minDate: Long, onPicked: (String) -> Unit) {
    val calendar = Calendar.getInstance()
    // The Kotlin lambda is wrapped in app.functions.Function1 to fit DatePickerListener's
    // constructor.
    val listener = DatePickerListener(this, calendar, app.functions.Function1<String, Unit> { onPicked(it) }, 0)
    // Nothing opens until the view is clicked; DatePickerOpener receives the listener and minDate
    // along with the same calendar.
    setOnClickListener(DatePickerOpener(this, listener, calendar, minDate))
}

/** As [bindDatePicker], without a lower bound. */
fun AppCompatTextView.datePicker(onPicked: (String) -> Unit) = bindDatePicker(0L, onPicked)
