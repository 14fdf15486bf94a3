/*
 * Dashboard row wrapping a Prompt and using the prompt's id as its id.
 */
package app.dashboard

import com.cyridex.lib_prompts.model.Prompt

data class ActionPromptItem(
    val prompt: Prompt,
) : DashboardItem(prompt.id)
