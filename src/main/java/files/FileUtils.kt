package files

import java.io.File

/**
 * File helpers for the upload services.
 */
object FileUtils {

    /** Deletes the file, or the folder with everything in it; true when nothing is left. */
    @JvmStatic
    fun delete(file: File): Boolean = file.deleteRecursively()
}
