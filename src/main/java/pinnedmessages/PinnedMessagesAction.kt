/*
 * Sealed, so a handler can match every pinned messages action exhaustively.
 */
package pinnedmessages

import app.base.collectors.ViewAction

sealed class PinnedMessagesAction : ViewAction

/** Asks to confirm unpinning every message. */
data object ShowUnpinAllConfirmation : PinnedMessagesAction()
