// Accessors for the views of layout fragment_vaa_login_otp, as the kotlin-android-extensions plugin
// generated them for fragments (the plugin is gone from Kotlin 2).
package kotlinx.android.synthetic.main.fragment_vaa_login_otp

import android.widget.Button
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.widget.AppCompatEditText
import androidx.fragment.app.Fragment
import com.ns.rbkassetmanagement.R

val Fragment.mobile_edittext: EditText get() = requireView().findViewById(R.id.mobile_edittext)
val Fragment.label_msg: TextView get() = requireView().findViewById(R.id.label_msg)
val Fragment.one_et: AppCompatEditText get() = requireView().findViewById(R.id.one_et)
val Fragment.two_et: AppCompatEditText get() = requireView().findViewById(R.id.two_et)
val Fragment.three_et: AppCompatEditText get() = requireView().findViewById(R.id.three_et)
val Fragment.four_et: AppCompatEditText get() = requireView().findViewById(R.id.four_et)
val Fragment.vaa_login_button: Button get() = requireView().findViewById(R.id.vaa_login_button)
val Fragment.go_back_textview: TextView get() = requireView().findViewById(R.id.go_back_textview)
val Fragment.resend_otp_textview: TextView get() = requireView().findViewById(R.id.resend_otp_textview)
