/*
 * Contract for anything that supplies a non-null language code.
 */
package app.language;

import androidx.annotation.NonNull;

public interface LanguageProvider {
    public @NonNull String getLanguage();
}
