/*
 * Keeps resource decoders in named buckets and answers which output classes can be produced from a
 * given input class. getOrAddEntryList creates a bucket on first request, appends its name to
 * bucketPriorityList and stores an empty list; getResourceClasses walks the buckets in that order
 * and collects distinct transcoded classes from matching entries. Both methods lock on the
 * instance, but getOrAddEntryList hands back the stored list itself, so entries added to it change
 * the registry without that lock.
 */
package app.registry;

import androidx.annotation.NonNull;

import com.bumptech.glide.load.ResourceDecoder;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Keeps {@link ResourceDecoder} entries grouped in named buckets, in the order the buckets
 * were first requested.
 */
@SuppressWarnings("rawtypes")
public class DecoderRegistry {
  /**
   * Bucket names in first-request order; this order alone sets the priority in which buckets are
   * searched.
   */
  public final List<String> bucketPriorityList = new ArrayList<>();
  public final Map<String, List<DecoderRegistry.DecoderEntry<?, ?>>> decoders = new HashMap<>();

  @NonNull
  public synchronized <T, R> List<Class<R>> getResourceClasses(
      @NonNull Class<T> dataClass, @NonNull Class<R> transcodeClass) {
    List<Class<R>> result = new ArrayList<>();
    // A class found in an earlier bucket keeps its earlier position; later matches are dropped by
    // the contains check, so the result lists each class once, in first-seen order.
    for (String bucket : bucketPriorityList) {
      List<DecoderRegistry.DecoderEntry<?, ?>> entries = decoders.get(bucket);
      if (entries == null) {
        continue;
      }
      for (DecoderRegistry.DecoderEntry<?, ?> entry : entries) {
        if (entry.handles(dataClass, transcodeClass)) {
          if (!result.contains((Class<R>) entry.transcodedClass)) {
            result.add((Class<R>) entry.transcodedClass);
          }
        }
      }
    }

    return result;
  }

  public static class DecoderEntry<T, R> {
    @NonNull
    public final Class<T> dataClass;
    @NonNull
    public final Class<R> transcodedClass;
    public final ResourceDecoder<T, R> decoder;

    public DecoderEntry(@NonNull Class<T> dataClass, @NonNull Class<R> transcodedClass, ResourceDecoder<T, R> decoder) {
      this.dataClass = dataClass;
      this.transcodedClass = transcodedClass;
      this.decoder = decoder;
    }

    /**
     * Matches when the given data class is the entry's data class or a subtype of it, and the
     * entry's output class is the given resource class or a subtype of it. For example, an
     * InputStream-to-Bitmap entry handles (FileInputStream, Object).
     */
    public boolean handles(@NonNull Class<?> dataClass, @NonNull Class<?> resourceClass) {
      return this.dataClass.isAssignableFrom(dataClass) && resourceClass.isAssignableFrom(transcodedClass);
    }
  }

  @NonNull
  public final synchronized List<DecoderEntry<?, ?>> getOrAddEntryList(@NonNull String bucket) {
    // Adds the name only once, so asking for the same bucket again does not change its priority.
    if (!bucketPriorityList.contains(bucket)) {
      bucketPriorityList.add(bucket);
    }

    List<DecoderEntry<?, ?>> entries = decoders.get(bucket);
    if (entries == null) {
      entries = new ArrayList<>();
      decoders.put(bucket, entries);
    }

    return entries;
  }
}
