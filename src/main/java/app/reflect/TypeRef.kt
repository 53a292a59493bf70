/*
 * A type reference that can carry its own annotations.
 */
package app.reflect

interface TypeRef : Annotated
