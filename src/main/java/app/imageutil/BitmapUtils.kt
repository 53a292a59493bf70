/*
 * Loads an image file decoded at a sample size tied to the screen dimensions, and writes bitmaps
 * as JPEG files into a subfolder of the public Pictures directory. Loading is a two-pass decode: a
 * bounds-only pass reads the photo size, then a second pass with the same options object decodes
 * the pixels. Saving builds a timestamped file name, writes the file, then broadcasts a media-scan
 * intent so the gallery indexes it.
 */
@file:JvmName("BitmapUtils")

package app.imageutil

import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import android.os.Environment
import android.util.DisplayMetrics
import android.view.WindowManager
import java.io.File
import java.io.FileOutputStream
import java.io.OutputStream
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import kotlin.math.min

fun loadScaledBitmap(context: Context, imagePath: String): Bitmap {

    val displayMetrics = DisplayMetrics()
    val windowManager = context.getSystemService(Context.WINDOW_SERVICE) as WindowManager
    windowManager.defaultDisplay.getMetrics(displayMetrics)

    val displayHeightPixels = displayMetrics.heightPixels
    val displayWidthPixels = displayMetrics.widthPixels


    val bitmapOptions = BitmapFactory.Options()
    bitmapOptions.inJustDecodeBounds = true

    BitmapFactory.decodeFile(imagePath, bitmapOptions)

    val photoWidth = bitmapOptions.outWidth
    val photoHeight = bitmapOptions.outHeight

    // Sample the image down to roughly the size of the screen
    val scaleFactor = min(photoWidth / displayWidthPixels, photoHeight / displayHeightPixels)

    // Must be reset, or the second decode would again fill only the bounds and return null.
    bitmapOptions.inJustDecodeBounds = false

    bitmapOptions.inSampleSize = scaleFactor

    return BitmapFactory.decodeFile(imagePath, bitmapOptions)
}

fun saveBitmapToGallery(context: Context, bitmap: Bitmap): String? {
    val timeStamp = SimpleDateFormat("yyyyMMdd_HHmmss", Locale.getDefault()).format(Date())
    val imageFileName = "AAC_Activity${timeStamp}.jpg"
    val storageDir = File(
        Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES)
            .toString() + "/Ysr App/Offline"
    )
    var savedImagePath: String? = null
    // Returns null when the directory neither exists nor can be created; the path is assigned
    // before writing, so it is returned even if compression throws.
    if (storageDir.exists() || storageDir.mkdirs()) {
        val imageFile = File(storageDir, imageFileName)
        savedImagePath = imageFile.absolutePath
        try {
            val outputStream: OutputStream = FileOutputStream(imageFile)
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, outputStream)
            outputStream.close()
        } catch (e: Exception) {
            e.printStackTrace()
        }
        // Let the media scanner pick up the new picture
        val mediaScanIntent = Intent("android.intent.action.MEDIA_SCANNER_SCAN_FILE")
        val contentUri = Uri.fromFile(File(savedImagePath))
        mediaScanIntent.data = contentUri
        context.sendBroadcast(mediaScanIntent)
    }
    return savedImagePath
}
