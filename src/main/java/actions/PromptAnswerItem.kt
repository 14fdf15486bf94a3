/*
 * A prompt row holding its answer text and its timestamp.
 */
package actions

data class PromptAnswerItem(
    override val timestamp: Long,
    val text: String,
) : PromptItem(timestamp)
