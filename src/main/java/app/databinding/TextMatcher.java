/*
 * Compares an expected string, ignoring case, with a resource string read through the view's
 * Resources; a null expectedValue throws NullPointerException.
 */
package app.databinding;

import androidx.appcompat.widget.AppCompatTextView;

public final class TextMatcher {

    public static boolean matchesResource(
            AppCompatTextView target,
            int resId,
            String expectedValue) {
        return expectedValue.equalsIgnoreCase(
                target.getResources().getString(resId));
    }
}
