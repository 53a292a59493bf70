/*
 * Tests whether the spinner's selected item, as text, equals str; a selection must exist.
 */
package app.clicks;

import androidx.appcompat.widget.AppCompatSpinner;

public final class SpinnerMatcher {
    public static boolean spinnerEquals(AppCompatSpinner appCompatSpinner, String str) {
        return kotlin.jvm.internal.Intrinsics.areEqual(appCompatSpinner.getSelectedItem().toString(), str);
    }
}
