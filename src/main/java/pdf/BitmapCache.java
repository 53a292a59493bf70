/*
 * LRU cache of bitmaps keyed by integer, with capacity counted in kilobytes (bytes / 1024, rounded
 * down).
 */
package pdf;

import android.graphics.Bitmap;

import androidx.collection.LruCache;

public class BitmapCache extends LruCache<Integer, Bitmap> {
    public BitmapCache(int maxSizeKb) {
        super(maxSizeKb);
    }

    @Override
    public int sizeOf(Integer key, Bitmap bitmap) {
        return bitmap.getByteCount() / 1024;
    }
}
