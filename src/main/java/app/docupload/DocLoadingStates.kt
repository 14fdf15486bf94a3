package app.docupload

import app.lifecycle.DocLoadingState

/** No document picked yet. */
object DocIdleState : DocLoadingState()

/** The picked document is being read. */
object DocProcessingState : DocLoadingState()

/** The document's text is saved and can be continued with. */
object DocCompletedState : DocLoadingState()
