package image.transcode;

import androidx.annotation.NonNull;

import java.util.ArrayList;
import java.util.List;

/**
 * A class for associating a {@link image.transcode.ResourceTranscoder} with the classes the transcoder can
 * transcode from and to.
 */
public class TranscoderRegistry {
  public final List<Entry<?, ?>> transcoders = new ArrayList<>();

  /**
   * Returns the list of {@link java.lang.Class}es that can be transcoded from the given
   * resource {@link java.lang.Class} to the given transcoded
   * resource {@link java.lang.Class}.
   *
   * @param resourceClass The {@link java.lang.Class} representing the resource to transcode
   * @param transcodeClass The {@link java.lang.Class} representing the result of the transcode
   * @param <Z> The type of the resource to transcode
   * @param <R> The type of the result of the transcode
   */
  @NonNull
  public synchronized <Z, R> List<Class<R>> getTranscodeClasses(
      @NonNull Class<Z> resourceClass,
      @NonNull Class<R> transcodeClass) {
    List<Class<R>> transcodeClasses = new ArrayList<>();
    // A resource that already is of the transcode type needs no transcoder.
    if (transcodeClass.isAssignableFrom(resourceClass)) {
      transcodeClasses.add(transcodeClass);
      return transcodeClasses;
    }
    // Entry(Bitmap, BitmapDrawable) matches a request for (Bitmap, Drawable), because the output
    // only has to be assignable to the requested class.
    for (Entry<?, ?> entry : transcoders) {
      if (entry.matches(resourceClass, transcodeClass)) {
        transcodeClasses.add(transcodeClass);
      }
    }

    return transcodeClasses;
  }

  public static final class Entry<Z, R> {
    public final Class<Z> fromClass;
    public final Class<R> toClass;
    public final ResourceTranscoder<Z, R> transcoder;

    public Entry(
        @NonNull Class<Z> fromClass,
        @NonNull Class<R> toClass,
        @NonNull ResourceTranscoder<Z, R> transcoder) {
      this.fromClass = fromClass;
      this.toClass = toClass;
      this.transcoder = transcoder;
    }

    /**
     * Matches when the given input class is the registered input or a subclass of it, and the
     * registered output is the given output or a subclass of it.
     */
    public boolean matches(@NonNull Class<?> fromClass, @NonNull Class<?> toClass) {
      return this.fromClass.isAssignableFrom(fromClass) && toClass.isAssignableFrom(this.toClass);
    }
  }
}
