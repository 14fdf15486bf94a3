/*
 * A chat action holding the chat item that the dialog concerns.
 */
package actions

data class ShowDeleteImageDialogAction(val messageItem: ChatItem) : ChatAction()
