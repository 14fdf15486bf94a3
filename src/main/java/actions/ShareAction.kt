/*
 * A chat action holding one text; two actions are equal when their texts match.
 */
package actions

data class ShareAction(val text: String) : ChatAction()
