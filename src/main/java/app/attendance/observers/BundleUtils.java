/*
 * Sets the Bundle's class loader from the given class, after a null check labelled paramName, then
 * reports whether the key is present.
 */
package app.attendance.observers;

import android.os.Bundle;

import kotlin.jvm.internal.Intrinsics;

public final class BundleUtils {
    public static boolean hasKey(Bundle bundle, String paramName, Class cls, String key) {
        Intrinsics.checkNotNullParameter(bundle, paramName);
        bundle.setClassLoader(cls.getClassLoader());
        return bundle.containsKey(key);
    }
}
