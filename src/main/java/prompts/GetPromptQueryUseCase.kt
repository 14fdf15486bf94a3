/*
 * Joins a prompt with the user's answers into one query string.
 */
package prompts

import com.cyridex.lib_prompts.model.Prompt

/**
 * The query a prompt sends once its answers are in: the prompt text, then each non-blank answer on
 * its own line. Null when there is no answer to send.
 */
class GetPromptQueryUseCase {
    operator fun invoke(prompt: Prompt, vararg answers: String): String? {
        val filled = answers.filter { it.isNotBlank() }
        if (filled.isEmpty()) return null
        // E.g. text "Translate" with answers "hi", " ", "yo" gives "Translate\nhi\nyo".
        return (listOf(prompt.text) + filled).joinToString("\n")
    }
}
