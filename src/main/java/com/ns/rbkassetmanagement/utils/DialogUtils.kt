/*
 * Snackbar aliases all lead to showMessage, and confirm aliases lead to showConfirmDialog, so
 * behaviour changes made there reach every caller.
 */
package com.ns.rbkassetmanagement.utils

import android.view.View
import androidx.annotation.ColorRes
import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import com.google.android.material.snackbar.Snackbar

/**
 * Coloured snackbar messages and yes/cancel confirmations of the RBK screens. A null view shows
 * nothing.
 */
object DialogUtils {

    /** A long snackbar on [view] with the background [color]. */
    @JvmStatic
    fun showMessage(view: View?, @ColorRes color: Int, message: String?) {
        if (view == null) return
        // A null message becomes empty text.
        val snackbar = Snackbar.make(view, message ?: "", Snackbar.LENGTH_LONG)
        // color is a resource id, resolved against the view's own context.
        snackbar.view.setBackgroundColor(ContextCompat.getColor(view.context, color))
        snackbar.show()
    }

    /**
     * Alias kept so existing callers compile; behaves exactly like showMessage.
     */
    @JvmStatic
    fun showSnackbar(view: View?, @ColorRes color: Int, message: String?) = showMessage(view, color, message)

    @JvmStatic
    fun showSnackBar(view: View?, @ColorRes color: Int, message: String?) = showMessage(view, color, message)

    @JvmStatic
    fun showColoredMessage(view: View?, @ColorRes color: Int, message: String?) = showMessage(view, color, message)

    /** Asks [message]; [positiveText] runs [onConfirm], cancel only closes. */
    @JvmStatic
    fun showConfirmDialog(view: View?, message: String?, positiveText: String?, onConfirm: () -> Unit) {
        if (view == null) return
        AlertDialog.Builder(view.context)
            .setMessage(message)
            .setCancelable(false)
            .setPositiveButton(positiveText) { dialog, _ ->
                dialog.dismiss()
                onConfirm()
            }
            .setNegativeButton(android.R.string.cancel) { dialog, _ -> dialog.dismiss() }
            .show()
    }

    @JvmStatic
    fun showConfirm(view: View?, message: String?, positiveText: String?, onConfirm: () -> Unit) =
        showConfirmDialog(view, message, positiveText, onConfirm)

    /** As [showConfirmDialog]; agreeing releases [lockable]. */
    @JvmStatic
    fun showConfirmation(view: View?, message: String?, positiveText: String?, lockable: Lockable) =
        showConfirmDialog(view, message, positiveText) { lockable.release() }
}
