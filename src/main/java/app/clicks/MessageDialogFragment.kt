/*
 * Shows a one-button message dialog. newInstance puts the message and button label into the
 * arguments Bundle and attaches the confirm listener, and onCreate applies the custom theme.
 * onCreateView inflates the layout. onActivityCreated then fills in the text and wires up the
 * button, because by then the view exists. Clicking the button calls the listener, if one is set,
 * and then this fragment's onDestroyView.
 */
package app.clicks

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatTextView
import androidx.fragment.app.DialogFragment
import app.ui.show
import com.google.android.material.button.MaterialButton
import com.ns.rbkassetmanagement.R
import android.widget.Button

class MessageDialogFragment : DialogFragment() {

    /**
     * Set by newInstance and not kept in the arguments Bundle, so a dialog restored after
     * recreation has none.
     */
    var listener: OnConfirmListener? = null

    companion object {

        fun newInstance(
            message: String,
            positiveButtonText: String,
            listener: OnConfirmListener
        ): MessageDialogFragment {

            // The "message" and "positive_button" keys must match the keys read back in
            // onActivityCreated; a mismatched key reads back as null.
            val fragment = MessageDialogFragment()
            val args = Bundle()
            args.putString("message", message)
            args.putString("positive_button", positiveButtonText)
            fragment.arguments = args
            fragment.listener = listener
            return fragment
        }

    }

    /**
     * This runs after onCreateView, so requireView() returns the inflated dialog layout. A null
     * message leaves messageTv as it was inflated.
     */
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        "On Activity".plus(dialog)

        val arguments: Bundle? = getArguments()
        if (arguments != null) {
            val message: String? = arguments.getString("message")
            message?.let {
                requireView().findViewById<AppCompatTextView>(R.id.messageTv).text = message
            }
        }

        // If the arguments or the key are missing, null is passed as the button text.
        requireView().findViewById<MaterialButton>(R.id.btPositive).setText(arguments?.getString("positive_button"))
        requireView().findViewById<MaterialButton>(R.id.btPositive).show()
        val btnOk: Button? = requireView().findViewById<MaterialButton>(R.id.btPositive)
        btnOk?.setOnClickListener {
            // This dialog's own listener, read at click time.
            listener?.onConfirm()
            // onConfirm runs first, then this fragment's own onDestroyView.
            onDestroyView()
        }
    }

    interface OnConfirmListener {
        fun onConfirm()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // setStyle must run before onCreateDialog builds the dialog, so it is called here rather
        // than later.
        super.onCreate(savedInstanceState)
        // Customization of the dialog view
        setStyle(STYLE_NORMAL, R.style.Theme_CustomAlertDialog)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        // Inflate the custom dialog layout
        val view = inflater.inflate(R.layout.pb_dialog_success_alert, container, false)

        return view
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

}
