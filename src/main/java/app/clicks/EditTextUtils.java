package app.clicks;

import androidx.appcompat.widget.AppCompatEditText;

public final class EditTextUtils {
    /**
     * Calls String.valueOf on the Editable, so a null Editable counts as the four characters of
     * "null".
     */
    public static int countChars(AppCompatEditText appCompatEditText) {
        return String.valueOf(appCompatEditText.getText()).length();
    }
}
