/*
 * TextView that cuts long text to a set number of lines and ends the last kept line with a
 * coloured label. Every setText posts a TextTrimTask once layout is valid. The task saves the full
 * text in collapsedText, builds the trimmed copy in expandedText and sets it, and the setText this
 * causes posts another task that stops at its early checks. The state setter shows expandedText
 * when COLLAPSED and collapsedText when EXPANDED, and toggleState flips between them. Clicks reach
 * only the ClickDispatcher installed in the constructor, because setOnClickListener is overridden
 * to ignore other listeners.
 */
package com.ns.rbkassetmanagement.ui.notification

import android.content.Context
import android.content.res.TypedArray
import android.graphics.Rect
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.SpannedString
import android.text.style.ForegroundColorSpan
import android.util.AttributeSet
import android.view.View
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import androidx.core.view.ViewCompat
import com.ns.rbkassetmanagement.R
import app.ui.listeners.ClickDispatcher

/**
 * TextView that supports expand/collapse toggle.
 */
class ReadMoreTextView : AppCompatTextView {
    /**
     * Number of lines kept when the text is trimmed
     */
    private var maxLines = 2
    /**
     * 'Read more' label
     */
    private var moreLabel: String

    /**
     * 'Read more' color
     */
    private var moreColor: Int
    var collapsedText: CharSequence = ""
    var expandedText: CharSequence = ""

    /**
     * Current expand state
     */
    var state: ExpandState = ExpandState.COLLAPSED
        /**
         * field is assigned before setText, so the trim task posted by setText already sees the
         * new state and returns early for EXPANDED.
         */
        private set(state) {
            field = state
            val text: CharSequence = when (state) {
                ExpandState.COLLAPSED -> expandedText
                ExpandState.EXPANDED -> collapsedText
            }
            setText(text)
            if (changeListener != null) {
                changeListener!!.onStateChanged(state)
            }
        }

    var changeListener: ChangeListener? = null

    interface ChangeListener {
        fun onStateChanged(state: ExpandState)
    }

    override fun setText(sequence: CharSequence?, type: BufferType?) {
        super.setText(sequence, type)
        // Line metrics are only valid after layout. If the view is laid out with no pending
        // request, the task is posted now; otherwise a one-shot layout listener removes itself and
        // posts the task after the next layout.
        if (ViewCompat.isLaidOut(this) && !isLayoutRequested) {
            post(TextTrimTask(this))
        } else {
            addOnLayoutChangeListener(object : OnLayoutChangeListener {
                override fun onLayoutChange(
                    view: View,
                    i: Int,
                    i1: Int,
                    i2: Int,
                    i3: Int,
                    i4: Int,
                    i5: Int,
                    i6: Int,
                    i7: Int
                ) {
                    view.removeOnLayoutChangeListener(this)
                    post(TextTrimTask(this@ReadMoreTextView))
                }
            })
        }
    }

    /**
     * Expanded state. Either [COLLAPSED] or [EXPANDED].
     */
    enum class ExpandState {
        EXPANDED, COLLAPSED
    }

    /**
     * Task that trims original text and inserts 'read more' label
     */
    class TextTrimTask(private val textView: ReadMoreTextView) : Runnable {
        override fun run() {
            // The task is skipped when the view is invisible, when the text already fits in
            // maxLines, when the state is expanded, or when the shown text is already the trimmed
            // copy. The last check ends the loop started by setting expandedText below.
            if (textView.visibility === View.INVISIBLE || textView.lineCount <= textView.maxLines || textView.state === ExpandState.EXPANDED || textView.text == null || textView.text == textView.expandedText) {
                // Not yet measured/laid out, or we do not have to do anything
                return
            }
            textView.collapsedText = textView.text
            // This needs maxLines of at least 2, since line maxLines - 2 is read. subString is the
            // last kept line, starting one past the previous line's visible end.
            val end: Int = textView.layout.getLineVisibleEnd(textView.maxLines - 2)
            val trimStart: Int = end + 1
            val trimEndLine: Int = textView.layout.getLineVisibleEnd(textView.maxLines - 1)
            val subString: String = textView.text.subSequence(
                trimStart,
                trimEndLine
            ).toString()
            // Find actual available line width via paint measurement
            val textBounds: Rect = Rect()
            textView.paint.getTextBounds(subString, 0, subString.length, textBounds)
            var offset: Int = -1
            // Each pass drops one more trailing character until that line plus two spaces and the
            // label fits the view width; offset ends at 4 if four characters must go.
            do {
                offset++
                val offsetText: String =
                    subString.substring(0, subString.length - offset)
                val trimmed: String = offsetText + "  " + textView.moreLabel
                textView.paint.getTextBounds(trimmed, 0, trimmed.length, textBounds)
            } while (textBounds.width() > textView.width)
            val finalLine: Int = textView.layout.getLineVisibleEnd(textView.maxLines - 1)
            val lineSize: Int = finalLine - 1
            // Keeps the text up to one before the last line's visible end, minus offset: an end of
            // 80 with offset 4 keeps the first 75 characters.
            val substringLength: Int = lineSize - offset
            val s: String = textView.collapsedText.subSequence(
                0,
                substringLength
            ).toString()
            val spannableStringBuilder: SpannableStringBuilder = SpannableStringBuilder()
            spannableStringBuilder.append(s)
            // Kotlin evaluates arguments left to right, so the span start is read before the third
            // argument appends the label. The colour therefore covers exactly the two spaces and
            // the label.
            spannableStringBuilder.setSpan(
                ForegroundColorSpan(textView.moreColor),
                spannableStringBuilder.length,
                spannableStringBuilder.append("  " + textView.moreLabel).length,
                Spanned.SPAN_INCLUSIVE_EXCLUSIVE
            )
            textView.expandedText = SpannedString(spannableStringBuilder)
            textView.text = textView.expandedText
        }
    }

    /**
     * Create new view
     */
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs, 0) {
        moreLabel = context.getString(R.string.read_more)
        context.getString(R.string.read_less)
        moreColor = ContextCompat.getColor(context, R.color.color_notification_read_more)
        val a: TypedArray = context.obtainStyledAttributes(attrs, R.styleable.ReadMoreTextView, 0, 0)
        // Attributes are read by raw index from the ReadMoreTextView styleable, and each falls
        // back to the value loaded just above; recycle must come after the last read.
        maxLines = a.getInt(2, maxLines)
        moreLabel = a.getString(3) ?: moreLabel
        moreColor = a.getColor(1, moreColor)
        a.recycle()
        super.setOnClickListener(ClickDispatcher(this))
    }

    /**
     * Disable onClickListener completely
     */
    override fun setOnClickListener(l: OnClickListener?) {

    }

    companion object {
        const val DEFAULT_VALUE: Int = 0

        fun toggleState(readMoreTextView: ReadMoreTextView, view: View) {
            when (readMoreTextView.state) {
                // A toggle does nothing until the trim task has filled the text being switched to,
                // so short untrimmed text never changes state.
                ExpandState.COLLAPSED -> if (readMoreTextView.state !== ExpandState.EXPANDED && readMoreTextView.collapsedText.isNotEmpty()) {
                    readMoreTextView.state = ExpandState.EXPANDED
                }
                ExpandState.EXPANDED -> if (readMoreTextView.state !== ExpandState.COLLAPSED && readMoreTextView.expandedText.isNotEmpty()) {
                    readMoreTextView.state = ExpandState.COLLAPSED
                }
            }
        }
    }
}
