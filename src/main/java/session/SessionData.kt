/*
 * Held only in memory, so a new process starts with rbkId null.
 */
package session

/**
 * Values of the running session that are not kept in preferences: the RBK chosen while enrolling.
 */
object SessionData {
    var rbkId: String? = null
}
