/*
 * A chat action holding one text value; data class equality compares that text.
 */
package actions

data class SetInputAction(val text: String) : ChatAction()
