/*
 * Dashboard action carrying one Prompt, compared by value as data.
 */
package app.dashboard

import com.cyridex.lib_prompts.model.Prompt

data class NavigateToPromptChatAction(
    val prompt: Prompt,
) : DashboardAction()
