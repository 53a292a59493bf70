/*
 * Describes a callable's signature, modifiers and visibility, invoked positionally or by map.
 */
package app.reflect

interface Callable<R> : Annotated {
	fun getParameters(): List<Any?>
	fun getReturnType(): TypeRef?
	fun getTypeParameters(): List<Any?>
	fun getVisibility(): Visibility?
	fun isFinal(): Boolean
	fun isOpen(): Boolean
	fun isAbstract(): Boolean
	fun isSuspend(): Boolean
	fun call(vararg args: Any?): R
	fun callBy(args: Map<Any?, Any?>?): R
}
