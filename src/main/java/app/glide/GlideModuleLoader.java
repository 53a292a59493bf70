/*
 * Loads a module class by its fully qualified name through reflection, calls its no-argument
 * constructor, and returns the instance only if it is a GlideModule. A class that cannot be found
 * becomes an IllegalArgumentException, while access, instantiation, missing-constructor and
 * constructor-thrown failures are each wrapped in a RuntimeException naming the class.
 */
package app.glide;

import com.bumptech.glide.module.GlideModule;

import java.lang.reflect.InvocationTargetException;

@Deprecated
public final class GlideModuleLoader {
    public static void reportInstantiationFailure(Class<?> clazz, Exception e) {
        throw new RuntimeException("Unable to instantiate GlideModule implementation for " + clazz, e);
    }

    public static GlideModule instantiateModule(String str) {
        Class<?> cls;
        try {
            cls = Class.forName(str);
        } catch (ClassNotFoundException e) {
            throw new IllegalArgumentException("Unable to find GlideModule implementation", e);
        }
        try {
            Object objNewInstance = cls.getDeclaredConstructor().newInstance();
            if (objNewInstance instanceof GlideModule) {
                return (GlideModule) objNewInstance;
            }
            throw new RuntimeException("Expected instanceof GlideModule, but found: " + objNewInstance);
        } catch (IllegalAccessException e2) {
            reportInstantiationFailure(cls, e2);
            // Not reached, since reportInstantiationFailure always throws; the statement lets the
            // branch end without returning a value.
            throw null;
        } catch (InstantiationException e3) {
            reportInstantiationFailure(cls, e3);
            throw null;
        } catch (NoSuchMethodException e4) {
            reportInstantiationFailure(cls, e4);
            throw null;
        } catch (InvocationTargetException e5) {
            reportInstantiationFailure(cls, e5);
            throw null;
        }
    }
}
