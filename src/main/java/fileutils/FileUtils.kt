/*
 * Prepares files for sharing through the app's file provider.
 */
package fileutils

import android.content.Context
import android.graphics.BitmapFactory
import android.webkit.MimeTypeMap
import java.io.File

/**
 * A copy of the file in the cache's shared folder, which the app's file provider serves; a file
 * already there is handed back as it is. An image's copy is named with its type's extension
 * (Glide's cache files have none), so that the gallery and the apps it goes to can tell its type.
 */
fun getShareableFile(context: Context, file: File): File {
    // mkdirs creates the folder and its parents when they are missing; its result is not checked.
    val folder = File(context.cacheDir, "shared").apply { mkdirs() }
    if (file.parentFile == folder) return file
    // With inJustDecodeBounds only the header is read, so outMimeType is set without decoding
    // pixels. For a file that is not an image, outMimeType stays null and the original name is
    // kept.
    val options = BitmapFactory.Options().apply { inJustDecodeBounds = true }
    file.inputStream().use { BitmapFactory.decodeStream(it, null, options) }
    val extension = MimeTypeMap.getSingleton().getExtensionFromMimeType(options.outMimeType)
    val name = if (extension != null) "${file.nameWithoutExtension}.$extension" else file.name
    // overwrite = true replaces an earlier copy with the same name.
    return file.copyTo(File(folder, name), overwrite = true)
}
