/*
 * Unless a subclass overrides it, id is the timestamp as text, so rows sharing a timestamp share
 * an id.
 */
package actions

/**
 * A row of the chat list. Rows are matched by timestamp in the diff callbacks.
 */
abstract class ChatListItem(open val timestamp: Long) {
    open val id: String get() = timestamp.toString()
}
