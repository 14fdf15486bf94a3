/*
 * A LinkAction that asks for the given uri to be opened.
 */
package ui.onboarding.links

import android.net.Uri

data class OpenUrl(
    val uri: Uri
) : LinkAction()
