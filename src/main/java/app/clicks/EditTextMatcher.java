/*
 * Reports whether a text field's current text equals str exactly; a null str never matches.
 */
package app.clicks;

import com.google.android.material.textfield.TextInputEditText;

public final class EditTextMatcher {
    public static boolean textEquals(TextInputEditText textInputEditText, String str) {
        return kotlin.jvm.internal.Intrinsics.areEqual(String.valueOf(textInputEditText.getText()), str);
    }
}
