/*
 * Declares one contract for exposing a list of annotations.
 */
package app.reflect

import java.lang.annotation.Annotation

interface Annotated {
	fun getAnnotations(): List<Annotation>
}
