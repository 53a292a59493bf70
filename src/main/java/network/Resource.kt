/*
 * Success exposes its payload under four names and Error its exception under four, each the same
 * reference set once at construction, and Error extends Resource<Nothing>, so it fits wherever any
 * Resource<T> is expected.
 */
package network

/**
 * State of a web call posted to LiveData: the retrofit Response, or the exception that stopped it.
 * Java reads the fields directly (data/response/value/result on Success; exception/error on Error).
 */
sealed class Resource<out T> {
    class Success<out T>(@JvmField val data: T) : Resource<T>() {
        @JvmField val response: T = data
        @JvmField val value: T = data
        @JvmField val result: T = data

        override fun toString(): String = "Success[data=$data]"
    }

    class Error(throwable: Exception) : Resource<Nothing>() {
        @JvmField val exception: Exception = throwable
        @JvmField val error: Exception = throwable
        @JvmField val cause: Exception = throwable
        @JvmField val value: Exception = throwable

        override fun toString(): String = "Error[exception=$exception]"
    }
}
