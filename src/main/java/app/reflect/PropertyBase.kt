/*
 * Common callable base for properties, adding lateinit and const flags.
 */
package app.reflect

interface PropertyBase<V> : Callable<V> {
	fun isLateinit(): Boolean
	fun isConst(): Boolean
	interface Getter<V> : FunctionMember<V>
}
