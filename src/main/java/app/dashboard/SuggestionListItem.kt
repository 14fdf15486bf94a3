/*
 * Pairs a prompt with a card type and a new-label flag.
 */
package app.dashboard

import com.cyridex.lib_prompts.model.Prompt

data class SuggestionListItem(
    val prompt: Prompt,
    val type: Type,
    val isNewLabelVisible: Boolean,
) {
    /**
     * Declared in the body, so it is not part of equals, hashCode or copy.
     */
    val promptId = prompt.id

    enum class Type { Normal, Double }
}
