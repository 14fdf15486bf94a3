/*
 * Action sent to proceed with the document text identified by textId.
 */
package app.docupload

data class ProceedWithTextAction(val textId: String) : DocAction()
