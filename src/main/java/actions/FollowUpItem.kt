/*
 * A chat row of follow-up questions, with a flag for showing buttons.
 */
package actions

data class FollowUpItem(
    override val timestamp: Long,
    val questions: List<String>,
    val showButtons: Boolean,
) : ChatListItem(timestamp)
