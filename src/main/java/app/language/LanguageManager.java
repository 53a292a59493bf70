/*
 * Picks where the language code comes from. If a lookup of PREFS_OS_LANGUAGE with a null default
 * finds a value, PrefsLanguageProvider is used; otherwise BankDetailsViewModel is used. The
 * constructor also publishes itself as the static instance.
 */
package app.language;

import androidx.annotation.NonNull;

import com.onesignal.y2_2;
import com.onesignal.y3_2;

public class LanguageManager {
    public LanguageProvider provider;
    public static LanguageManager instance;

    public LanguageManager(y2_2 activity) {
        instance = this;
        boolean existing = y3_2.f(y3_2.a, "PREFS_OS_LANGUAGE", null) != null;
        provider = existing ? new PrefsLanguageProvider(activity) : new BankDetailsViewModel();
    }

    public @NonNull String getLanguage() {
        return provider.getLanguage();
    }
}
