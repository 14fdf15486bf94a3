/*
 * An UploadYoutubeAction that carries the id of the text to continue with.
 */
package youtube.summary.state

data class ProceedWithTextAction(
    val textId: String,
) : UploadYoutubeAction()
