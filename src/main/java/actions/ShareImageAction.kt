/*
 * A chat action holding one image file; equality compares that File.
 */
package actions

import java.io.File

data class ShareImageAction(val file: File) : ChatAction()
