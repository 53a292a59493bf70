/*
 * The four Kotlin visibility levels a Callable may report.
 */
package app.reflect

enum class Visibility {
	PUBLIC, PROTECTED, INTERNAL, PRIVATE
}
