/*
 * A chat action that carries the text to copy; instances are equal when their text is equal.
 */
package actions

data class CopyAction(
    val text: String,
) : ChatAction()
