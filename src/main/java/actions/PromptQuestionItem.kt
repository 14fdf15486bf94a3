/*
 * A prompt row holding its question text and its timestamp.
 */
package actions

data class PromptQuestionItem(
    override val timestamp: Long,
    val text: String,
) : PromptItem(timestamp)
