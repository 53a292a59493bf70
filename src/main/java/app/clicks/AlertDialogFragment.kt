/*
 * Shows an alert whose texts are read back from the arguments under the keys newInstance wrote,
 * and whose buttons report to DialogClickHandler. newInstance fills the Bundle and both listener
 * fields. onCreate then sets the frameless style, onCreateView inflates the layout, and
 * onViewCreated reads the Bundle and wires the buttons.
 */
package app.clicks

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatTextView
import androidx.fragment.app.DialogFragment
import app.ui.hide
import app.ui.show
import com.google.android.material.button.MaterialButton
import com.ns.rbkassetmanagement.R

/**
 * Alert with a title, a message and up to two buttons. Like MessageDialogFragment, each instance
 * keeps the listeners its newInstance call was given; the texts live in the arguments Bundle. A
 * null title or negative text hides that view.
 */
class AlertDialogFragment : DialogFragment() {
    @JvmField
    var confirmListener: ConfirmListener? = null

    @JvmField
    var dismissListener: ActionListener? = null

    companion object {
        @JvmStatic
        fun newInstance(
            title: String?,
            message: String?,
            positiveText: String?,
            negativeText: String?,
            positiveFunc: ConfirmListener?,
            negativeFunc: ActionListener?
        ): AlertDialogFragment {
            val fragment = AlertDialogFragment()
            val args = Bundle()
            args.putString("title", title)
            args.putString("message", message)
            args.putString("positive_button", positiveText)
            args.putString("negative_button", negativeText)
            fragment.arguments = args
            fragment.confirmListener = positiveFunc
            fragment.dismissListener = negativeFunc
            return fragment
        }
    }

    /** Runs on the positive button. */
    fun interface ConfirmListener {
        fun onConfirm()
    }

    /** Runs on the negative button. */
    fun interface ActionListener {
        fun onAction()
    }

    /**
     * The positive button closes the dialog only when this allows it.
     */
    fun shouldDismiss(): Boolean = true

    /**
     * setStyle has to run here, before the dialog is created, or the style is not applied.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NO_FRAME, R.style.Theme_CustomAlertDialog)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        val view = inflater.inflate(R.layout.pb_dialog_alert, container, false)
        return view
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val title = arguments?.getString("title")
        val titleTv = view.findViewById<AppCompatTextView>(R.id.titleTv)
        // An empty title hides the view just as a null one does.
        if (title.isNullOrEmpty()) titleTv.hide() else titleTv.text = title
        view.findViewById<AppCompatTextView>(R.id.messageTv).text = arguments?.getString("message")
        val positive = view.findViewById<MaterialButton>(R.id.btPositive)
        positive.text = arguments?.getString("positive_button")
        positive.show()
        // The positive button is shown and wired even when its text is null. The handler gets this
        // fragment and 0 here, and 1 for the negative button.
        positive.setOnClickListener(DialogClickHandler(this, 0))
        val negative = view.findViewById<MaterialButton>(R.id.btNegative)
        val negativeText = arguments?.getString("negative_button")
        if (negativeText.isNullOrEmpty()) {
            negative.hide()
        } else {
            negative.text = negativeText
            negative.show()
            negative.setOnClickListener(DialogClickHandler(this, 1))
        }
    }
}
