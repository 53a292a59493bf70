package ranges

import java.util.NoSuchElementException

/**
 * An iterator over a progression of values of type `Int`.
 * @property step the number by which the value is incremented on each step.
 */
internal class IntProgressionIterator(first: Int, last: Int, val step: Int) : IntIterator() {
    private val last: Int
    private var next: Int
    private var hasNextValue: Boolean

    init {
        this.last = last

        // Empty when first lies beyond last in the step's direction, e.g. 5 to 1 with step 1.
        hasNextValue = if (step > 0) first <= last else first >= last
        // When empty, next equals last, so the first nextInt throws.
        next = if (hasNextValue) first else last
    }

    override fun hasNext(): Boolean = hasNextValue

    override fun nextInt(): Int {
        val value = next
        // Stops on equality, so last must be reachable from first by whole steps.
        if (value == last) {
            if (!hasNextValue) throw NoSuchElementException()
            hasNextValue = false
        }
        else {
            next = value + step
        }
        return value
    }
}
