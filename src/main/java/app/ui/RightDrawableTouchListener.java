/*
 * Touch listener with three modes chosen by constructor. For a text view or edit text, it detects
 * touches on the right-hand drawable and runs a callback with the stored view when the finger
 * lifts. For a fragment, it clears focus from the first focused view in a given array and hides
 * the soft keyboard. The kind field selects the branch and decides how target and extra are cast,
 * so each constructor must set all three consistently.
 */
package app.ui;

import android.app.Activity;
import android.content.Context;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.fragment.app.Fragment;

import kotlin.jvm.functions.Function1;

import app.ui.base.BaseFragment;

public final class RightDrawableTouchListener implements View.OnTouchListener {
    /**
     * Set only by the constructors: 0 for text view, 1 for edit text, 2 for fragment mode.
     */
    public final int kind;
    public final Object target;
    public final Object extra;

    @Override
    public final boolean onTouch(View view, MotionEvent event) {
        switch (this.kind) {
            case 0: {
                Function1 onClicked = (Function1) this.target;
                AppCompatTextView textView = (AppCompatTextView) this.extra;
                if (view instanceof AppCompatTextView) {
                    // x is measured from the view's left edge, so the drawable zone is the
                    // rightmost strip as wide as the total right padding; for example, width 300
                    // with right padding 48 accepts x >= 252.
                    float x = event.getX();
                    TextView touched = (AppCompatTextView) view;
                    // touch lies on the right drawable
                    if (x >= touched.getWidth() - touched.getTotalPaddingRight()) {
                        // Every event in the drawable zone is consumed, not just the up event, so
                        // the view's own handling never sees it; only the up event fires the
                        // callback.
                        if (event.getAction() == MotionEvent.ACTION_UP) {
                            onClicked.invoke(textView);
                        }
                        return true;
                    }
                }
                return false;
            }
            case 1: {
                Function1 onClicked = (Function1) this.target;
                AppCompatEditText editText = (AppCompatEditText) this.extra;
                // Same test as mode 0, applied to edit texts.
                if (view instanceof AppCompatEditText) {
                    float x = event.getX();
                    EditText touched = (AppCompatEditText) view;
                    // touch lies on the right drawable
                    if (x >= touched.getWidth() - touched.getTotalPaddingRight()) {
                        if (event.getAction() == MotionEvent.ACTION_UP) {
                            onClicked.invoke(editText);
                        }
                        return true;
                    }
                }
                return false;
            }
            default: {
                Fragment fragment = (BaseFragment) this.target;
                View[] focusViews = (View[]) this.extra;
                // Every path in this mode returns false, so the touch always passes on to the
                // view; with no activity attached, nothing else happens.
                if (fragment.getActivity() != null) {
                    // clear the first focused view and hide the keyboard
                    for (View focusView : focusViews) {
                        if (focusView.hasFocus()) {
                            Activity activity = fragment.getActivity();
                            if (activity != null) {
                                // Any exception from getting the service, clearing focus or hiding
                                // the keyboard is printed, and the touch still passes on.
                                try {
                                    InputMethodManager inputMethodManager =
                                        (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
                                    focusView.clearFocus();
                                    inputMethodManager.hideSoftInputFromWindow(
                                        focusView.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
                                    return false;
                                } catch (Exception e) {
                                    e.printStackTrace();
                                    return false;
                                }
                            }
                            return false;
                        }
                    }
                    return false;
                }
                return false;
            }
        }
    }

    // editext overload
    public RightDrawableTouchListener(Function1 function1, AppCompatEditText appCompatEditText) {
        kind = 1;
        target = function1;
        extra = appCompatEditText;
    }

    // textview overload
    public RightDrawableTouchListener(Function1 function1, AppCompatTextView appCompatTextView) {
        kind = 0;
        target = function1;
        extra = appCompatTextView;
    }

    // BaseFragment overload
    public RightDrawableTouchListener(BaseFragment baseFragment, View[] focusViews) {
        // The array is kept by reference, so the loop checks its contents as they are at touch
        // time.
        kind = 2;
        target = baseFragment;
        extra = focusViews;
    }
}
