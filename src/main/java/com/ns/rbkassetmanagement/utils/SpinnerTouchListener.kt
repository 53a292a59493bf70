package com.ns.rbkassetmanagement.utils

import android.annotation.SuppressLint
import android.app.Activity
import android.view.MotionEvent
import android.view.View

/**
 * Closes the keyboard when a spinner is touched, so the drop-down is not hidden behind it. The touch
 * is not consumed: the spinner still opens.
 */
class SpinnerTouchListener(private val activity: Activity) : View.OnTouchListener {
    @SuppressLint("ClickableViewAccessibility")
    override fun onTouch(view: View?, event: MotionEvent?): Boolean {
        if (event?.action == MotionEvent.ACTION_DOWN) {
            KeyboardUtils.hideKeyboard(activity)
        }
        return false
    }
}
