package image.transcode;

import image.engine.DeleteGapSuspend;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import image.load.Options;

/**
 * A simple {@link ResourceTranscoder} that does nothing to the input resource and returns it.
 */
public class UnitTranscoder<Z> implements ResourceTranscoder<Z, Z> {
  /**
   * Holds no state, so one shared instance serves every type. Callers cast it to the type they
   * need.
   */
  public static final UnitTranscoder<?> UNIT_TRANSCODER = new UnitTranscoder<>();

  @Nullable
  @Override
  public DeleteGapSuspend<Z> transcode(@NonNull DeleteGapSuspend<Z> toTranscode,
      @NonNull Options options) {
    // The same resource object comes back, so ownership and recycling stay with the caller.
    return toTranscode;
  }
}
