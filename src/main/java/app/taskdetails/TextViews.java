/*
 * Sets a text view's text to the given string; through string concatenation, a null prefix becomes
 * the text "null".
 */
package app.taskdetails;

import androidx.appcompat.widget.AppCompatTextView;

public final class TextViews {
    public static void setPrefixedText(String prefix, AppCompatTextView view) {
        view.setText("" + prefix);
    }
}
