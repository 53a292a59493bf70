/*
 * Holds the canonical names of FirstClass and SecondClass, and throws when the object is
 * initialized if either name is null.
 */
package app.reflect

import c5.FirstClass
import c5.SecondClass

object ClassNames {
    val firstClassName = FirstClass::class.java.canonicalName!!
    val secondClassName = SecondClass::class.java.canonicalName!!
}
