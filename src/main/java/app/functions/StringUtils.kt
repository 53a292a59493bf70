/*
 * A namespace object whose only member is the StatusType enum.
 */
package app.functions

object StringUtils {

    /** The states a week or activity row has in the server's "status" field. */
    enum class StatusType {
        YET_TO_START,
        RUNNING,
        COMPLETED
    }
}
