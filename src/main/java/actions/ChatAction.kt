/*
 * Abstract base for the chat screen's one-off actions; the three nested objects carry no data.
 */
package actions

import app.base.collectors.ViewAction

/**
 * One-off actions of the chat screen.
 */
abstract class ChatAction : ViewAction {
    object HideKeyboard : ChatAction()

    object RequestSent : ChatAction()

    object ScrollToEnd : ChatAction()
}
