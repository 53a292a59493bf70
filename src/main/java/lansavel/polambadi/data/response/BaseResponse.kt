/*
 * Carries only a code and message, declared non-nullable, with no data payload.
 */
package lansavel.polambadi.data.response

data class BaseResponse(val code: Int, val message: String)
