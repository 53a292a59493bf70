/*
 * Lets subclasses supply ints by returning a java.util.Random from getRandom.
 */
package app.random

import java.util.Random

abstract class RandomIntSource : IntSource() {
    override fun nextInt(): Int {
        return getRandom().nextInt()
    }

    abstract fun getRandom(): Random
}
