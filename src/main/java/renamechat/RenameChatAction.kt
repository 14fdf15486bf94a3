/*
 * A sealed set of one-shot signals from the rename sheet's view model to its screen.
 */
package renamechat

import app.base.collectors.ViewAction

sealed class RenameChatAction : ViewAction

/** The new name is stored; the sheet reports it and closes. */
data object ChatRenamed : RenameChatAction()

/** Closes the sheet without renaming. */
data object CloseSheet : RenameChatAction()
