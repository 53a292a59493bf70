/*
 * Supplies an empty registerComponents, so subclasses of this abstract module register nothing
 * unless they override it.
 */
package app.glide;

import android.content.Context;

import androidx.annotation.NonNull;

public abstract class BaseGlideModule extends ModuleBase implements ComponentRegistrar {
    @Override
    public void registerComponents(@NonNull Context context, @NonNull com.bumptech.glide.c_2 glide) {
    }
}
