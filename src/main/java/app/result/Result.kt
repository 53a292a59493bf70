/*
 * Result is sealed, so a when over Success and Error is exhaustive without an else, as toString
 * shows.
 */
package app.result

sealed class Result<out T : Any> {
    /**
     * data can never be null because T is bounded by Any.
     */
    data class Success<out T : Any>(@JvmField val data: T) : Result<T>()
    /**
     * Result<Nothing> lets one Error stand in for a failure of any T.
     */
    data class Error(@JvmField val exception: Exception) : Result<Nothing>()

    override fun toString(): String {
        return when (this) {
            is Success<*> -> "Success[data=$data]"
            is Error -> "Error[exception=$exception]"
        }
    }
}
