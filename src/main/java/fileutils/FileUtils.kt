package fileutils

import android.content.Context
import java.io.File

/**
 * A copy of the file in the cache's shared folder, which the app's file provider serves; a file
 * already there is handed back as it is.
 */
fun getShareableFile(context: Context, file: File): File {
    val folder = File(context.cacheDir, "shared").apply { mkdirs() }
    if (file.parentFile == folder) return file
    return file.copyTo(File(folder, file.name), overwrite = true)
}
