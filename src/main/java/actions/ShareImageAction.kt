package actions

import java.io.File

/**
 * Equality uses File.equals, which compares paths, not file contents.
 */
internal data class ShareImageAction(val file: File) : ChatAction()
