/*
 * Reads a field as an int; blank or non-numeric text throws NumberFormatException.
 */
package app.clicks;

import com.google.android.material.textfield.TextInputEditText;

public final class IntFieldParser {
    public static int parseIntText(TextInputEditText textInputEditText) {
        return Integer.parseInt(String.valueOf(textInputEditText.getText()));
    }
}
