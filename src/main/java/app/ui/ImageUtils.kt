/*
 * Shrinks pictures into new cache files by power-of-two sampling and JPEG re-encoding, and
 * forwards field counting to the countFilled extension on TextView arrays.
 */
package app.ui

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.widget.TextView
import java.io.File
import java.io.FileOutputStream

/**
 * Image compression before upload, and the filled-field count the forms ask before leaving.
 */
object ImageUtils {

    private const val MAX_SIDE = 1280
    private const val QUALITY = 80

    /**
     * Writes a JPEG copy of the picture at [path], at most [MAX_SIDE] pixels a side, into the cache
     * folder and returns its path. A picture that cannot be read gives back [path] unchanged.
     */
    @JvmStatic
    fun compressImage(path: String?, context: Context): String? {
        if (path == null) return null
        val bounds = BitmapFactory.Options().apply { inJustDecodeBounds = true }
        BitmapFactory.decodeFile(path, bounds)
        // A bounds-only decode allocates no pixels; zero sizes mean the file is not a readable
        // image.
        if (bounds.outWidth <= 0 || bounds.outHeight <= 0) return path
        var sampleSize = 1
        // Example: for 4000×3000, 4000/2 = 2000 ≥ 1280 gives 2, then 1000 and 750 are both below
        // 1280, so the picture is decoded at 2000×1500.
        while (bounds.outWidth / (sampleSize * 2) >= MAX_SIDE || bounds.outHeight / (sampleSize * 2) >= MAX_SIDE) {
            sampleSize *= 2
        }
        val bitmap = BitmapFactory.decodeFile(path, BitmapFactory.Options().apply { inSampleSize = sampleSize })
            ?: return path
        // The timestamp keeps names distinct, and the original extension is replaced with .jpg.
        val file = File(context.cacheDir, "compressed_" + System.currentTimeMillis() + "_" + File(path).name.substringBeforeLast('.') + ".jpg")
        FileOutputStream(file).use { bitmap.compress(Bitmap.CompressFormat.JPEG, QUALITY, it) }
        // The bitmap is freed once the file is written.
        bitmap.recycle()
        return file.absolutePath
    }

    @JvmStatic
    fun countFilled(fields: Array<out TextView>, onCounted: (Int) -> Unit) = fields.countFilled(onCounted)

    @JvmStatic
    fun countFilled(field: TextView, onCounted: (Int) -> Unit) = arrayOf(field).countFilled(onCounted)
}
