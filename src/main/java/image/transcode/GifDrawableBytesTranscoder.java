package image.transcode;

import image.engine.DeleteGapSuspend;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import image.bytes.BytesResource;
import image.gif.GifDrawable;
import image.util.ByteBufferUtils;
import image.load.Options;

import java.nio.ByteBuffer;

/**
 * An {@link image.transcode.ResourceTranscoder} that can convert {@link GifDrawable}s into bytes by obtaining
 * the original bytes of the GIF from the {@link GifDrawable}.
 */
public class GifDrawableBytesTranscoder implements ResourceTranscoder<GifDrawable, byte[]> {

  @Nullable
  @Override
  public DeleteGapSuspend<byte[]> transcode(@NonNull DeleteGapSuspend<GifDrawable> toTranscode,
      @NonNull Options options) {
    GifDrawable gifData = toTranscode.get();
    ByteBuffer byteBuffer = gifData.getBuffer();
    // Returns the GIF's stored bytes as they are, without re-encoding. The input resource is not
    // recycled here.
    return new BytesResource(ByteBufferUtils.toBytes(byteBuffer));
  }
}
