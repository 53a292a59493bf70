/*
 * Null-checks appCompatEditText, naming expression in the failure, then returns the trimmed length
 * of countedText, which may be a different field.
 */
package app.clicks;

import androidx.appcompat.widget.AppCompatEditText;

import app.ui.ViewUtilsKt;

public final class EditTextValidator {
    public static int validateAndCount(AppCompatEditText appCompatEditText, String expression, AppCompatEditText countedText) {
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(appCompatEditText, expression);
        return ViewUtilsKt.getTrimmedText(countedText).length();
    }
}
