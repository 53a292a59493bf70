/*
 * Wraps a decoded Bitmap resource as a BitmapDrawable resource by passing it, along with the
 * Resources supplied at construction, to BitmapResources.drawableResource; the options argument is
 * not read.
 */
package image.transcode;

import image.engine.DeleteGapSuspend;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import image.bitmap.BitmapResources;
import image.load.Options;

/**
 * An {@link image.transcode.ResourceTranscoder} that converts {@link Bitmap}s into
 * {@link BitmapDrawable}s.
 */
public class BitmapDrawableTranscoder implements ResourceTranscoder<Bitmap, BitmapDrawable> {
  public final Resources resources;

  /**
   * The Resources object is kept and reused for every later transcode call made on this instance.
   */
  public BitmapDrawableTranscoder(@NonNull Resources resources) {
    this.resources = resources;
  }

  @Nullable
  @Override
  public DeleteGapSuspend<BitmapDrawable> transcode(@NonNull DeleteGapSuspend<Bitmap> toTranscode,
      @NonNull Options options) {
    return BitmapResources.drawableResource(resources, toTranscode);
  }
}
