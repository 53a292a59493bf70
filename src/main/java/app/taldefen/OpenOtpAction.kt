/*
 * Reads the trimmed mobile number from the number screen, hides the keyboard and starts the OTP
 * screen as a fresh task, passing the number and the auto-read flag as extras.
 */
package app.taldefen

import android.content.Intent
import com.google.android.material.textfield.TextInputEditText
import com.ns.rbkassetmanagement.R
import com.ns.rbkassetmanagement.ui.vaa_login.TaldeFenMobileNumberActivity
import com.ns.rbkassetmanagement.ui.vaa_login.TaldeFenOTPActivity
import com.ns.rbkassetmanagement.utils.KeyboardUtils

class OpenOtpAction(private val activity: TaldeFenMobileNumberActivity,
                    private val autoRead: Boolean?
) : () -> Unit {

    override fun invoke() {
        val context = activity
        val mobileNumber = context.findViewById<TextInputEditText>(R.id.mobile_edittext).text.toString().trim()
        KeyboardUtils.hideKeyboard(context)
        val intent = Intent(context, TaldeFenOTPActivity::class.java)
        // CLEAR_TASK only takes effect with NEW_TASK, and together they drop the number screen
        // from the back stack.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        intent.putExtra("mobileNumber", mobileNumber)
        intent.putExtra("autoRead", autoRead)
        context.startActivity(intent)
    }
}
