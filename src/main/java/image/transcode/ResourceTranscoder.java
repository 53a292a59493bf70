package image.transcode;

import image.engine.DeleteGapSuspend;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import image.load.Options;

/**
 * Z is the input resource type and R is the output type. Implementations may return the input
 * itself or null.
 */
public interface ResourceTranscoder<Z, R> {
  /**
   * Transcodes the given resource into a new type.
   *
   * @param toTranscode The resource to transcode.
   * @param options The set of options to apply when transcoding.
   *
   * @return The transcoded data.
   */
  @Nullable
  DeleteGapSuspend<R> transcode(@NonNull DeleteGapSuspend<Z> toTranscode, @NonNull Options options);
}
