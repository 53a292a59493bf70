/*
 * A readable property exposing its getter, current value and delegate.
 */
package app.reflect

interface Property<V> : PropertyBase<V>, () -> V {
	fun getGetter(): Getter<V>
	fun get(): V?
	fun getDelegate(): Any?
	interface Getter<V> : PropertyBase.Getter<V>, () -> V
}
