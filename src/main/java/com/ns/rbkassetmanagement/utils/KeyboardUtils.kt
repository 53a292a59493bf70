package com.ns.rbkassetmanagement.utils

import android.app.Activity
import android.content.Context
import android.view.View
import android.view.inputmethod.InputMethodManager

/**
 * Closes the soft keyboard of a screen.
 */
object KeyboardUtils {

    @JvmStatic
    fun hideKeyboard(activity: Activity?) {
        if (activity == null) return
        val inputMethodManager =
            activity.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager? ?: return
        val view = activity.currentFocus ?: View(activity)
        inputMethodManager.hideSoftInputFromWindow(view.windowToken, 0)
    }

    @JvmStatic
    fun hideSoftKeyboard(activity: Activity?) = hideKeyboard(activity)

    @JvmStatic
    fun hide(activity: Activity?) = hideKeyboard(activity)
}
