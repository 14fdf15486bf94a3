package app.docupload

import app.base.collectors.ViewAction

/**
 * One-off commands of the document upload sheet.
 */
sealed class DocAction : ViewAction

/** Opens the system file picker. */
object PickDocumentAction : DocAction()

/** Closes the sheet without a result. */
object DismissAction : DocAction()
