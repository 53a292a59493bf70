/*
 * Static holder for the page-bitmap LRU cache; it is null until assigned.
 */
package pdf;

import android.graphics.Bitmap;

import androidx.collection.LruCache;

public class PageBitmapCache {
    public static LruCache<Integer, Bitmap> cache;
}
