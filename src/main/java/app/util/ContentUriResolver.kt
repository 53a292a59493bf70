/*
 * Queries a content URI through the context's ContentResolver for one column from the first row,
 * either the data path or the display name. Both methods return null when no row comes back or
 * when the query throws, and in that second case they save the exception message in lastError.
 * They close the cursor in every case.
 */
package app.util

import android.content.Context
import android.database.Cursor
import android.net.Uri
import android.provider.MediaStore

object ContentUriResolver {

    // Message of the last exception thrown while querying
    @JvmField
    var lastError: String? = null

    @JvmStatic
    fun queryDataPath(
        context: Context,
        uri: Uri?,
        selection: String?,
        selectionArgs: Array<String>?
    ): String? {
        val projection = arrayOf(MediaStore.MediaColumns.DATA)
        var cursor: Cursor? = null
        return try {
            // uri!! throws on a null uri, and the catch turns that into a null result with
            // lastError set.
            cursor = context.contentResolver.query(uri!!, projection, selection, selectionArgs, null)
            if (cursor != null && cursor.moveToFirst()) {
                // getColumnIndexOrThrow throws if the provider lacks the column, which also ends
                // in the catch.
                val idx = cursor.getColumnIndexOrThrow(MediaStore.MediaColumns.DATA)
                cursor.getString(idx)
            } else {
                null
            }
        } catch (e: Exception) {
            lastError = e.message
            null
        } finally {
            cursor?.close()
        }
    }

    @JvmStatic
    fun queryDisplayName(context: Context, uri: Uri): String? {
        val projection = arrayOf(MediaStore.MediaColumns.DISPLAY_NAME)
        var cursor: Cursor? = null
        return try {
            cursor = context.contentResolver.query(uri, projection, null, null, null)
            if (cursor != null && cursor.moveToFirst()) {
                val idx = cursor.getColumnIndexOrThrow(MediaStore.MediaColumns.DISPLAY_NAME)
                cursor.getString(idx)
            } else {
                null
            }
        } catch (e: Exception) {
            lastError = e.message
            null
        } finally {
            cursor?.close()
        }
    }

}
