/*
 * A yes/no dialog fragment whose buttons call listeners stored in the companion object, so all
 * instances share them and the listeners outlive any one dialog. newInstance puts four texts in
 * the arguments and sets the yes listener, while the no listener must be set separately. Button
 * views are found through a cache, which is cleared when the view is destroyed. Each button runs
 * its listener, if one is set, and then dismisses the dialog.
 */
package app.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatButton
import androidx.fragment.app.DialogFragment
import com.ns.rbkassetmanagement.R
import java.util.LinkedHashMap

class CustomConfirmDialog : DialogFragment() {
    /**
     * Maps a view id to the view found for it; only hits are cached, so a missing id is searched
     * again on every call.
     */
    val viewCache: MutableMap<Int, View> = LinkedHashMap()
    fun findCachedView(parentId: Int): View? {
        var view = viewCache[parentId]
        if (view == null) {
            // Before the view exists or after it is destroyed, getView is null, so this returns
            // null and caches nothing.
            val parent = getView()
            if (parent != null) {
                view = parent.findViewById(parentId)
                if (view != null)
                    viewCache[parentId] = view
            }
        }
        return view
    }
    companion object{
        var onYesListener : CustomConfirmDialog.OnYesListener? = null
        var onNoListener : CustomConfirmDialog.OnNoListener? = null

        /**
         * A dialog with the given texts whose yes button runs [onConfirm] (set as the shared yes
         * listener, like the callers that set it by hand).
         */
        @JvmStatic
        fun newInstance(
            title: String?,
            message: String?,
            positiveText: String?,
            negativeText: String?,
            confirmAction: () -> Unit
        ): CustomConfirmDialog {
            val dialog = CustomConfirmDialog()
            dialog.arguments = android.os.Bundle().apply {
                putString("title", title)
                putString("message", message)
                putString("positive_button", positiveText)
                putString("negative_button", negativeText)
            }
            // Replaces any yes listener set earlier, including one set for another dialog that is
            // still showing.
            onYesListener = object : OnYesListener {
                override fun onConfirm() = confirmAction()
            }
            return dialog
        }
    }
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflate the layout for this fragment
        val view = inflater.inflate(R.layout.fragment_custom_confirm_dialog, container, false)
        setStyle(STYLE_NORMAL, R.style.Theme_CustomAlertDialog)
        return view
    }


    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        dialog
        ("On Activity" + dialog)
         arguments


        // The nullable cast lets a missing button be skipped without a listener, but a view of
        // another type still throws.
        val btnImplementYes = findCachedView(R.id.btn_chc_implement_yes) as AppCompatButton?
        btnImplementYes?.setOnClickListener {
            // The listener runs before the dialog is dismissed.
            onYesListener?.onConfirm()
            dismiss()
        }
        val btnImplementNo = findCachedView(R.id.btn_chc_implement_no) as AppCompatButton?
        btnImplementNo?.setOnClickListener {
            onNoListener?.onCancel()
            dismiss()
        }
    }

    interface OnYesListener{
        fun onConfirm()
    }
    interface OnNoListener{
        fun onCancel()
    }
    override fun onDestroyView() {
        super.onDestroyView()
        // Clearing the cache makes the next view be looked up fresh instead of handing back views
        // from the destroyed one.
        viewCache.clear()
    }
}
