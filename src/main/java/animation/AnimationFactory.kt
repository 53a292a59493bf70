/*
 * Builds TranslateAnimations measured as fractions of the parent's size, so an offset of 1 is one
 * full parent width or height.
 */
package animation

import android.view.animation.Animation
import android.view.animation.TranslateAnimation

/**
 * Slide animations for fragment transitions. [direction] is the way the content moves: 1 up,
 * 2 down, 3 left, 4 right. Entering content slides in from the opposite side to its place; leaving
 * content slides out the same way.
 */
object AnimationFactory {

    const val UP = 1
    const val DOWN = 2
    const val LEFT = 3
    const val RIGHT = 4

    @JvmStatic
    fun create(direction: Int, enter: Boolean, duration: Long): Animation {
        // All four offsets start at 0, the view's own place; each case changes only the one offset
        // on the side where the movement starts or ends.
        var fromX = 0f
        var toX = 0f
        var fromY = 0f
        var toY = 0f
        // Any other direction leaves every offset at 0, so create(5, true, 300) runs for 300 ms
        // without moving anything.
        when (direction) {
            // Example: UP entering starts one parent height below its place (fromY 1) and ends at
            // 0; UP leaving goes from 0 to one height above (toY -1).
            UP -> if (enter) fromY = 1f else toY = -1f
            DOWN -> if (enter) fromY = -1f else toY = 1f
            LEFT -> if (enter) fromX = 1f else toX = -1f
            RIGHT -> if (enter) fromX = -1f else toX = 1f
        }
        val animation = TranslateAnimation(
            Animation.RELATIVE_TO_PARENT, fromX, Animation.RELATIVE_TO_PARENT, toX,
            Animation.RELATIVE_TO_PARENT, fromY, Animation.RELATIVE_TO_PARENT, toY
        )
        animation.duration = duration
        return animation
    }

    /**
     * createAnimation and fragmentAnimation are aliases that pass their arguments straight to
     * create.
     */
    @JvmStatic
    fun createAnimation(direction: Int, enter: Boolean, duration: Long): Animation = create(direction, enter, duration)

    @JvmStatic
    fun fragmentAnimation(direction: Int, enter: Boolean, duration: Long): Animation = create(direction, enter, duration)
}
