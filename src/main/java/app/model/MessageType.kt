/*
 * Names message kinds, and toString returns the lowercase value, for example "iam".
 */
package app.model

enum class MessageType(val value: String) {
    IAM("iam"),
    NOTIFICATION("notification");

    override fun toString(): String {
        return value
    }
}
