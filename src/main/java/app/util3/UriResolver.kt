package app.util3

import android.content.Context
import android.net.Uri
import android.provider.MediaStore

/** The file path behind a picked or captured image's uri. */
object UriResolver {

    /**
     * The path of a file uri, or the data column of a content uri (null when the provider has no
     * file for it).
     */
    @JvmStatic
    fun getRealPath(context: Context, uri: Uri): String? {
        if ("content".equals(uri.scheme, ignoreCase = true)) {
            context.contentResolver.query(uri, arrayOf(MediaStore.MediaColumns.DATA), null, null, null)?.use { cursor ->
                if (cursor.moveToFirst()) {
                    val index = cursor.getColumnIndex(MediaStore.MediaColumns.DATA)
                    if (index >= 0) return cursor.getString(index)
                }
            }
            return null
        }
        return uri.path
    }

    /** The same as getRealPath. */
    @JvmStatic
    fun getFilePath(context: Context, uri: Uri): String? = getRealPath(context, uri)
}
