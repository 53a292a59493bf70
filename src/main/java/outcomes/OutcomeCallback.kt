/*
 * Receives a sent outcome's name, weight, event and influence.
 */
package outcomes

import com.onesignal.s3_2

internal interface OutcomeCallback {
    abstract fun onOutcomeSent(name: String, weight: Int, event: OutcomeEvent, influence: s3_2)
}
