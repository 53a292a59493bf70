/*
 * Adds function modifier flags and Function invocation to Callable.
 */
package app.reflect

interface FunctionMember<R> : Callable<R>, Function<R> {
	fun isExternal(): Boolean
	fun isOperator(): Boolean
	fun isInfix(): Boolean
	override fun isSuspend(): Boolean
	fun isInline(): Boolean
}
