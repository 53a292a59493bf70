/*
 * Classifies attribution into four states, where only DIRECT and INDIRECT count as attributed.
 */
package app.model

enum class Attribution {
    DIRECT,
    INDIRECT,
    UNATTRIBUTED,
    DISABLED;


    val isAttributed: Boolean
        get() = isDirect || isIndirect

    val isDirect: Boolean
        get() = this == DIRECT

    val isIndirect: Boolean
        get() = this == INDIRECT
}
