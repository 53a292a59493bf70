/*
 * Turns a Drawable resource into a byte-array resource by testing its runtime type and handing it
 * to one of two injected transcoders. A BitmapDrawable has its Bitmap pulled out and rewrapped as
 * a new pool-backed bitmap resource for the bitmap transcoder, while a GifDrawable resource goes
 * unchanged to the GIF transcoder. Any other Drawable yields null, so callers must handle a null
 * result.
 */
package image.transcode;

import image.engine.DeleteGapSuspend;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import image.pool.BitmapPool;
import image.bitmap.BitmapResources;
import image.gif.GifDrawable;
import image.load.Options;

/**
 * An {@link image.transcode.ResourceTranscoder} that can convert arbitrary {@link Drawable}s into bytes.
 *
 * <p>This class will only decode {@link BitmapDrawable}s or {@link GifDrawable}s and will return
 * null for all other {@link Drawable}s.
 */
public final class DrawableBytesTranscoder implements ResourceTranscoder<Drawable, byte[]>  {
  /**
   * Read only on the BitmapDrawable branch, to back the freshly built bitmap resource.
   */
  public final BitmapPool bitmapPool;
  public final ResourceTranscoder<Bitmap, byte[]> bitmapTranscoder;
  public final ResourceTranscoder<GifDrawable, byte[]> drawableTranscoder;

  public DrawableBytesTranscoder(
      @NonNull BitmapPool bitmapPool,
      @NonNull ResourceTranscoder<Bitmap, byte[]> bitmapTranscoder,
      @NonNull ResourceTranscoder<GifDrawable, byte[]> drawableTranscoder) {
    this.bitmapPool = bitmapPool;
    this.bitmapTranscoder = bitmapTranscoder;
    this.drawableTranscoder = drawableTranscoder;
  }

  @SuppressWarnings("unchecked")
  @Nullable
  @Override
  public DeleteGapSuspend<byte[]> transcode(
      @NonNull DeleteGapSuspend<Drawable> toTranscode, @NonNull Options options) {
    Drawable drawable = toTranscode.get();
    if (drawable instanceof BitmapDrawable) {
      return bitmapTranscoder.transcode(BitmapResources.bitmapResource(
          ((BitmapDrawable) drawable).getBitmap(), bitmapPool), options);
    } else if (drawable instanceof GifDrawable) {
      // Generics are invariant, so the resource is cast through a wildcard; the instanceof test
      // above is what lets this unchecked cast hold.
      return drawableTranscoder.transcode(
          (DeleteGapSuspend<GifDrawable>) (DeleteGapSuspend<?>) toTranscode, options);
    } else {
      return null;
    }
  }
}
