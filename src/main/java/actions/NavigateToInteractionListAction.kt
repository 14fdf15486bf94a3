/*
 * A chat action that carries a ChatItem and two Boolean flags.
 */
package actions

data class NavigateToInteractionListAction(
    val chatMessageItem: ChatItem,
    val isLastMessage: Boolean,
    val isVisualizeAllowed: Boolean,
) : ChatAction()
