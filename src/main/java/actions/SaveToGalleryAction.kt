/*
 * Chat action that carries a file to save to the gallery.
 */
package actions

import java.io.File

data class SaveToGalleryAction(val file: File) : ChatAction()
