/*
 * Defines a source of ints; the DEFAULT object answers each nextInt call by delegating to SYSTEM,
 * which the platform RandomSourceFactory supplies.
 */
package app.random

import java.io.Serializable
import platform.RandomSourceFactory

abstract class IntSource {

    abstract fun nextInt(): Int

    object DefaultIntSource : IntSource(), Serializable {
        override fun nextInt(): Int {
            return SYSTEM.nextInt()
        }
    }

    companion object {
        @JvmField
        val DEFAULT: DefaultIntSource = DefaultIntSource

        @JvmField
        val SYSTEM: IntSource = RandomSourceFactory.implementations.defaultRandom()
    }
}
