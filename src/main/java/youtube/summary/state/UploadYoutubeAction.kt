package youtube.summary.state

import app.base.collectors.ViewAction

/**
 * One-off commands of the YouTube sheet.
 */
sealed class UploadYoutubeAction : ViewAction

/** The field was already empty when cleared: the keyboard is hidden. */
object ClearUrlEvent : UploadYoutubeAction()

/** Closes the sheet without a result. */
object CloseAction : UploadYoutubeAction()
