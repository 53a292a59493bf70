/*
 * A function member returning nullable Unit, used as a setter base.
 */
package app.reflect

interface SetterMember<V> : FunctionMember<Unit?>
