package items

import com.cyridex.lib_prompts.model.Prompt

/**
 * List entry for a prompt and its favorite flag, keyed by prompt id.
 */
data class PromptItem (
    val prompt: Prompt,
    val isFavorite: Boolean
) : PromptListItem<String>(id = prompt.id)
