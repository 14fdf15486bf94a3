package actions

/**
 * A question or answer row of a prompt's questioning.
 */
abstract class PromptItem(timestamp: Long) : ChatListItem(timestamp)
