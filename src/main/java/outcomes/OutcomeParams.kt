/*
 * Nullable outcome name plus a MessageType channel, constructible only inside the module.
 */
package outcomes

import app.model.MessageType

open class OutcomeParams internal constructor(val name: String?, val channel: MessageType)
