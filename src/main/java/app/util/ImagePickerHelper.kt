/*
 * Turns picked content uris into files the app owns. handleUri copies one uri into a uniquely
 * named file and always reports to the listener, with a null path on failure. clearDirectory
 * deletes what was copied. The listener passed in is the only way results leave this class.
 */
package app.util

import android.app.Activity
import android.content.Context
import android.net.Uri
import java.io.File

/**
 * Copies gallery picks into the app's "Temp" files folder and hands the copies' paths to the
 * listener, one onImageAdded per uri.
 */
class ImagePickerHelper(
    private val activity: Activity,
    private val listener: ImageSelectionListener,
    private val context: Context
) {

    /**
     * Copies the content behind uri into a new file of the Temp folder. A uri that cannot be read
     * reports a null path, so the caller's count still advances.
     */
    fun handleUri(uri: Uri, sdkInt: Int) {
        val path = try {
            // getExternalFilesDir returns null when external storage is not available, and the app
            // cache folder is used then.
            val dir = context.getExternalFilesDir("Temp") ?: context.cacheDir
            if (!dir.exists()) dir.mkdirs()
            val name = ContentUriResolver.queryDisplayName(context, uri) ?: "image.jpg"
            // The millisecond prefix keeps two picks with the same display name from overwriting
            // each other.
            val target = File(dir, System.currentTimeMillis().toString() + "_" + name)
            // A null stream skips the copy, so the target is never created and the path below
            // comes out null.
            context.contentResolver.openInputStream(uri)?.use { input ->
                target.outputStream().use { output -> input.copyTo(output) }
            }
            if (target.exists()) target.absolutePath else null
        } catch (e: Exception) {
            // Any failure, from opening the stream to writing the file, is printed and becomes a
            // null path instead of being thrown.
            e.printStackTrace()
            null
        }
        // Called exactly once per uri, success or not, with fromCamera and cropped false, multiple
        // true and no tag.
        listener.onImageAdded(path, false, false, true, null)
    }

    /**
     * Deletes the files the picker copied into dir.
     */
    fun clearDirectory(dir: File) {
        // Subfolders are emptied first because File.delete fails on a non-empty folder, and dir
        // itself is kept. A missing dir gives a null listing, and then nothing happens.
        dir.listFiles()?.forEach { file ->
            if (file.isDirectory) clearDirectory(file)
            file.delete()
        }
    }
}
