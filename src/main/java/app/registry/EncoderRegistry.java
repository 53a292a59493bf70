/*
 * Stores each encoder paired with the class it encodes, in insertion order; this class only holds
 * the list and has no lookup or locking of its own.
 */
package app.registry;

import androidx.annotation.NonNull;

import java.util.ArrayList;
import java.util.List;

import encoding.Encoder;

/**
 * Holds registered {@link Encoder}s together with the class each one handles.
 */
public class EncoderRegistry {
  public final List<TypeEncoderEntry<?>> entries = new ArrayList<>();

  public static final class TypeEncoderEntry<T> {
    @NonNull
    public final Encoder<T> encoder;
    @NonNull
    public final Class<T> resourceClass;

    public TypeEncoderEntry(@NonNull Class<T> resourceClass, @NonNull Encoder<T> encoder) {
      this.resourceClass = resourceClass;
      this.encoder = encoder;
    }
  }
}
