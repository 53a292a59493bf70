/*
 * Caches LoadPath objects by MultiClassKey and keeps one reusable key slot; neither field has
 * lookup or locking logic here. A shared emptyJob is built once when the class loads: a single
 * DecodePath over Object with an empty decoder list and a UnitTranscoder, wrapped in a LoadPath.
 */
package app.registry;

import androidx.collection.ArrayMap;

import com.bumptech.glide.load.ResourceDecoder;
import com.bumptech.glide.load.engine.DecodePath;
import com.bumptech.glide.load.engine.LoadPath;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

import image.transcode.UnitTranscoder;

import util.MultiClassKey;

public class LoadPathCache {
  // Placeholder path over Object types with no decoders.
  public static final LoadPath<?,?,?> emptyJob;
  static {
    List<ResourceDecoder<Object, Object>> decoders =
        Collections.<ResourceDecoder<Object, Object>>emptyList();
    DecodePath<Object, Object, Object> decodePath =
        new DecodePath<Object, Object, Object>(
            Object.class,
            Object.class,
            Object.class,
            decoders,
            new UnitTranscoder<Object>(),
            null
        );
    emptyJob =
        new LoadPath<Object, Object, Object>(
            Object.class,
            Object.class,
            Object.class,
            Collections.singletonList(decodePath),
            null);
  }
  /**
   * ArrayMap is not thread-safe, so concurrent access to jobs has to be synchronised by the
   * callers.
   */
  public final ArrayMap<MultiClassKey, LoadPath<?, ?, ?>> jobs = new ArrayMap<>();
  public final AtomicReference<MultiClassKey> currentKey = new AtomicReference<>();
}
