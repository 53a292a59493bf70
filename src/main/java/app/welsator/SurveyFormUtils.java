package app.welsator;

import android.content.Context;

import kotlin.jvm.internal.Intrinsics;

public final class SurveyFormUtils {

    // Sets the form state's title from a string resource and returns the value as text
    public static String bindLabel(Context context, int stringRes, String label, SurveyFormState state, double value) {
        String costLabel = context.getString(stringRes);
        Intrinsics.checkNotNullExpressionValue(costLabel, label);
        state.setTitle(costLabel);
        // Double formatting keeps a decimal point: 1500.0 becomes "1500.0", and 0.5 stays "0.5".
        return String.valueOf(value);
    }
}
