package youtube.summary.state

import app.lifecycle.UploadState

/** No link entered. */
object EmptyState : UploadState()

/** A link is entered and can be summarized. */
object IdleState : UploadState()

/** The link's subtitles are being fetched. */
object LoadingState : UploadState()
