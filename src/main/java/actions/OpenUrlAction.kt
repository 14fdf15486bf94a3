/*
 * Chat action that carries a URL to open.
 */
package actions

data class OpenUrlAction(val url: String) : ChatAction()
