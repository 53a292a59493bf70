package image.transcode;

import image.engine.DeleteGapSuspend;

import android.graphics.Bitmap;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import image.bytes.BytesResource;
import image.load.Options;

import java.io.ByteArrayOutputStream;

/**
 * An {@link image.transcode.ResourceTranscoder} that converts {@link Bitmap}s into byte arrays using
 * {@link Bitmap#compress(Bitmap.CompressFormat, int, java.io.OutputStream)}.
 *
 * {@link DeleteGapSuspend#recycle()} is called on the given resource once it has been compressed.
 */
public class BitmapBytesTranscoder implements ResourceTranscoder<Bitmap, byte[]> {
  public final Bitmap.CompressFormat compressFormat;
  public final int quality;
  /**
   * The defaults are JPEG at quality 100, the highest value the quality range of 0 to 100 allows.
   */
  public BitmapBytesTranscoder() {
    this.compressFormat = Bitmap.CompressFormat.JPEG;
    this.quality = 100;
  }
  @Nullable
  @Override public DeleteGapSuspend<byte[]> transcode(@NonNull DeleteGapSuspend<Bitmap> toTranscode,
      @NonNull Options options) {
    Bitmap bitmap = toTranscode.get();
    ByteArrayOutputStream os = new ByteArrayOutputStream();
    bitmap.compress(compressFormat, quality, os);
    // Recycles the input once its bytes are copied out, so the bitmap must not be used after this
    // call. Callers get back a separate resource that owns only the byte array.
    toTranscode.recycle();
    return new BytesResource(os.toByteArray());
  }
}
