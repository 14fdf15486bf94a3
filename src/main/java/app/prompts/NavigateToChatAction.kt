/*
 * A PromptsAction holding one Prompt; equality compares that prompt.
 */
package app.prompts

import com.cyridex.lib_prompts.model.Prompt

data class NavigateToChatAction(val prompt: Prompt) : PromptsAction()
