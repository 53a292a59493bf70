/*
 * Adds a setter, invocable with a nullable value, to Property.
 */
package app.reflect

interface MutableProperty<V> : Property<V>, PropertyBase<V> {
	fun getSetter(): Setter<V>
	interface Setter<V> : SetterMember<V>, (V?) -> Unit?
}
