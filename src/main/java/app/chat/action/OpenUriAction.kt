/*
 * UI action carrying a uri and an optional altUri.
 */
package app.chat.action

import android.net.Uri

data class OpenUriAction(val uri: Uri, val altUri: Uri? = null) : UiAction()
