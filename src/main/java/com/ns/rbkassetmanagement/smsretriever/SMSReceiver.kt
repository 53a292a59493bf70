/*
 * Receives SMS Retriever broadcasts and forwards each outcome to the listener field: the message
 * text on success, a fixed error string for network, API-not-connected and general errors, and
 * onTimeout when waiting for the SMS timed out. Nothing is delivered while listener is null, and
 * any other status code is ignored.
 */
package com.ns.rbkassetmanagement.smsretriever

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import com.google.android.gms.auth.api.phone.SmsRetriever
import com.google.android.gms.common.api.CommonStatusCodes
import com.google.android.gms.common.api.Status

class SMSReceiver : BroadcastReceiver() {
    override fun onReceive(context: Context, intent: Intent) {
        if (SmsRetriever.SMS_RETRIEVED_ACTION == intent.action) {
            val extras = intent.extras
            extras.toString()
            // Throws if the broadcast carries no extras or no status.
            val status = extras!![SmsRetriever.EXTRA_STATUS] as Status

            when (status.statusCode) {
                CommonStatusCodes.SUCCESS -> {
                    // Get SMS message contents
                    val message = extras[SmsRetriever.EXTRA_SMS_MESSAGE] as String?
                    if (listener != null) listener!!.onSmsReceived(message)
                }
                CommonStatusCodes.NETWORK_ERROR -> if (listener != null) listener!!.showError(
                    "NETWORK ERROR"
                )

                CommonStatusCodes.TIMEOUT ->  // Waiting for SMS timed out
                    if (listener != null) listener!!.onTimeout()

                CommonStatusCodes.API_NOT_CONNECTED -> if (listener != null) listener!!.showError(
                    "API NOT CONNECTED"
                )

                CommonStatusCodes.ERROR -> if (listener != null) {
                    listener!!.showError("SOME THING WENT WRONG")
                }
            }
        }
    }

    /**
     * Has to be set before the broadcast arrives; the receiver keeps no message for a listener
     * attached later.
     */
    var listener: SmsListener? = null

    interface SmsListener {
        fun onSmsReceived(message: String?)
        fun showError(s: String)
        fun onTimeout()
    }
}
