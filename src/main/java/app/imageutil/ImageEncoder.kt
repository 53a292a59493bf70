/*
 * Turns images into Base64 text, either from the bitmap shown in an ImageView compressed as PNG or
 * from the raw bytes of a file. Failures yield an empty string instead of propagating.
 */
package app.imageutil

import android.graphics.Bitmap
import android.graphics.drawable.BitmapDrawable
import android.net.Uri
import android.util.Base64
import android.widget.ImageView
import java.io.BufferedInputStream
import java.io.ByteArrayOutputStream
import java.io.File
import java.io.FileInputStream
import java.io.IOException

object ImageEncoder  {

    /**
     * Returns an empty string when the view has no drawable, the bitmap is missing or recycled, or
     * anything throws, since every exception is swallowed.
     */
    fun encodeViewToBase64(imageView: ImageView): String {
        var encoded = ""
        try {
            if (imageView.drawable == null) {
                return ""
            }
            val bitmap = getBitmapFromView(imageView)
            if (bitmap != null && !bitmap.isRecycled) {
                val outputStream = ByteArrayOutputStream()
                bitmap.compress(Bitmap.CompressFormat.PNG, 20, outputStream)
                val bytes = outputStream.toByteArray()
                // DEFAULT inserts line breaks into the output, unlike the NO_WRAP used for files
                // below.
                encoded = Base64.encodeToString(bytes, Base64.DEFAULT)
            }
        } catch (e: Exception) {
        }
        return encoded
    }

    fun getBitmapFromView(view: ImageView): Bitmap? {
        var returnedBitmap: Bitmap? = null
        if (view.drawable != null){
            if (view.drawable is BitmapDrawable) returnedBitmap = (view.drawable as BitmapDrawable).bitmap else if (view.drawable is BitmapDrawable) returnedBitmap = ((view.drawable as BitmapDrawable).current as BitmapDrawable).bitmap
            else returnedBitmap = (view.drawable as BitmapDrawable).bitmap
        }

        return returnedBitmap
    }

    fun encodeFileToBase64(uri: Uri): String {
        val filePath = uri.path
        var encoded: String
        // Serializes file reads across callers, since they all lock this single object.
        synchronized(this) {
            val file = File(filePath)
            val size: Int = file.length().toInt()
            val bytes = ByteArray(size)
            encoded = ""
            try {
                // A missing file fails here with FileNotFoundException, an IOException, so the
                // result stays empty.
                val buf = BufferedInputStream(FileInputStream(file))
                buf.read(bytes, 0, size)
                buf.close()
                encoded = Base64.encodeToString(bytes, Base64.NO_WRAP)
            } catch (e: IOException) {
                e.printStackTrace()
            }
        }
        return encoded
    }
}
