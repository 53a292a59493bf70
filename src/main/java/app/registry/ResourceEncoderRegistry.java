/*
 * Maps resource classes to ResourceEncoders. getEncoder scans the entries in list order under the
 * instance lock and returns the first entry whose type equals the requested class or is a
 * supertype of it, or null if none matches. Registration order therefore decides priority when
 * types overlap.
 */
package app.registry;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.ArrayList;
import java.util.List;

import encoding.ResourceEncoder;

/**
 * Holds {@link ResourceEncoder}s with the resource class each one handles; the first
 * matching entry is returned.
 */
public class ResourceEncoderRegistry {
  public final List<EncoderEntry<?>> encoders = new ArrayList<>();

  @SuppressWarnings("unchecked")
  @Nullable
  public synchronized <Z> ResourceEncoder<Z> getEncoder(@NonNull Class<Z> resourceClass) {
    // The size is read once under the lock; the list is only modified from outside this class,
    // through the public field.
    int size = encoders.size();
    for (int i = 0; i < size; i++) {
      EncoderEntry<?> entry = encoders.get(i);
      // A supertype entry wins if it comes first: with entries [Object, Bitmap], a request for
      // Bitmap returns the Object encoder.
      if (entry.type.isAssignableFrom(resourceClass)) {
        return (ResourceEncoder<Z>) entry.encoder;
      }
    }

    return null;
  }

  public static final class EncoderEntry<Z> {
    @NonNull
    public final Class<Z> type;
    @NonNull
    public final ResourceEncoder<Z> encoder;

    public EncoderEntry(@NonNull Class<Z> type, @NonNull ResourceEncoder<Z> encoder) {
      this.type = type;
      this.encoder = encoder;
    }
  }
}
