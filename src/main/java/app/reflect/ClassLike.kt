/*
 * A Kotlin declaration container that also exposes its annotations.
 */
package app.reflect

interface ClassLike<T> : kotlin.reflect.KDeclarationContainer, Annotated
