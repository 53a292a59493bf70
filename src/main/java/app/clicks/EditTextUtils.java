package app.clicks;

import android.widget.EditText;

import androidx.appcompat.widget.AppCompatEditText;

import com.google.android.material.textfield.TextInputLayout;

public final class EditTextUtils {
    /**
     * Calls String.valueOf on the Editable, so a null Editable counts as the four characters of
     * "null".
     */
    public static int countChars(AppCompatEditText appCompatEditText) {
        return String.valueOf(appCompatEditText.getText()).length();
    }

    /** Shows message on the layout while the field is blank, and clears it otherwise. */
    public static void setError(EditText editText, TextInputLayout layout, String message) {
        layout.setError(isValid(editText) ? null : message);
    }

    /** True when the field holds more than blanks. */
    public static boolean isValid(EditText editText) {
        return editText.getText() != null && editText.getText().toString().trim().length() > 0;
    }
}
