package com.ns.rbkassetmanagement.utils

import android.content.Context
import android.view.View
import android.widget.EditText
import android.widget.Spinner
import android.widget.TextView
import com.google.android.material.textfield.TextInputLayout
import com.ns.rbkassetmanagement.R

/**
 * Required-field checks of the RBK forms. A layout shows [message] while its field is blank; an
 * empty message clears the error. A spinner counts as chosen past its first ("Select") entry.
 */
object ValidationUtils {

    private const val MOBILE_LENGTH = 10

    @JvmStatic
    fun showFieldError(layout: TextInputLayout?, editText: EditText?, message: String?) {
        if (layout == null) return
        val blank = editText?.text?.toString()?.trim().isNullOrEmpty()
        // A hidden layout (a field the form shows only for some choices) is not required.
        layout.error = if (blank && layout.visibility == View.VISIBLE && !message.isNullOrEmpty()) message else null
    }

    /** Shows [message] unless the field holds a whole number above 0. */
    @JvmStatic
    fun showQuantityError(layout: TextInputLayout?, editText: EditText?, message: String?) {
        if (layout == null) return
        val quantity = editText?.text?.toString()?.trim()?.toIntOrNull()
        layout.error = if ((quantity == null || quantity <= 0) && !message.isNullOrEmpty()) message else null
    }

    /** True while the layout shows no error. */
    @JvmStatic
    fun isLayoutValid(layout: TextInputLayout?): Boolean = layout?.error.isNullOrEmpty()

    @JvmStatic
    fun isSpinnerSelected(spinner: Spinner?): Boolean = spinner != null && spinner.selectedItemPosition > 0

    /** Marks the shown entry of an unchosen spinner with [message]; a chosen one is cleared. */
    @JvmStatic
    fun showSpinnerError(spinner: Spinner?, message: String?) {
        val selected = spinner?.selectedView as? TextView ?: return
        selected.error = if (isSpinnerSelected(spinner)) null else message
    }

    /** Checks that the field holds a 10-digit mobile number and shows the error on the layout. */
    @JvmStatic
    fun attachValidation(layout: TextInputLayout?, editText: EditText?, context: Context) {
        if (layout == null) return
        val number = editText?.text?.toString()?.trim() ?: ""
        val valid = number.length == MOBILE_LENGTH && number.all { it.isDigit() }
        layout.error = if (valid) null else context.getString(R.string.valid_mobile_num_msg)
    }
}
