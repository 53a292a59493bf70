package app.clicks;

import androidx.appcompat.widget.AppCompatSpinner;

public final class SpinnerMatcher {
    public static boolean spinnerEquals(AppCompatSpinner appCompatSpinner, String str) {
        // Throws NullPointerException when the spinner has no selected item, because toString() is
        // called on it.
        return d2.c_2.b(appCompatSpinner.getSelectedItem().toString(), str);
    }
}
