/*
 * Ref holders let this listener and the right arrow read and change the same week position; each
 * tap takes 7 from current with no lower limit here.
 */
package tourdairy

import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import kotlin.jvm.internal.Ref

/**
 * The tour diary's left arrow: moves the day list back by a week, the mirror of the right
 * arrow (GroupWeekClickListener kind 2). The position holders are shared with that arrow.
 */
class TourNavClickListener(
    private val current: Ref.IntRef,
    private val layoutManager: Ref.ObjectRef<LinearLayoutManager>,
    private val halfSet: Ref.IntRef,
    private val left: Ref.IntRef,
    @Suppress("unused") private val right: Ref.IntRef
) : View.OnClickListener {
    override fun onClick(v: View?) {
        // e.g. current 14 becomes 7; with halfSet 3 the list scrolls to position 10, offset by
        // left.
        current.element -= 7
        // As the right arrow, with the first visible position where it uses the last one.
        layoutManager.element?.scrollToPositionWithOffset(current.element + halfSet.element, left.element)
    }
}
