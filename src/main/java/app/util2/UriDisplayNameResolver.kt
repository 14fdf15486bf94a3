/*
 * Finds a display name for a Uri: content URIs are asked for their display name column, and any
 * other URI falls back to its last path segment.
 */
package app.util2

import android.net.Uri
import android.provider.OpenableColumns

class UriDisplayNameResolver(
    val contextProvider: ContextProvider,
) {
    fun queryDisplayName(uri: Uri): String? {
        // Any exception, such as a missing provider or permission, becomes null, as does a null or
        // empty cursor.
        return runCatching {
            if (uri.scheme.equals("content", false)) {
                contextProvider.context.contentResolver.query(
                    uri,
                    arrayOf(OpenableColumns.DISPLAY_NAME),
                    null,
                    null,
                    null,
                )?.use { cursor ->
                    if (cursor.moveToFirst()) cursor.getString(0) else null
                }
            } else {
                uri.lastPathSegment
            }
        }.getOrNull()
    }
}
