/*
 * Returns the value stored under PREFS_OS_LANGUAGE, or "en" when the lookup finds nothing; the
 * activity passed in is only kept in a field.
 */
package app.language;

import androidx.annotation.NonNull;

import com.onesignal.y2_2;
import com.onesignal.y3_2;

public class PrefsLanguageProvider implements LanguageProvider{
    public final y2_2 activity;
    public PrefsLanguageProvider(y2_2 activity) {
        this.activity = activity;
    }

    @Override
    public @NonNull String getLanguage() {
        return y3_2.f(y3_2.a, "PREFS_OS_LANGUAGE", "en");
    }
}
