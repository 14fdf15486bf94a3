/*
 * Navigation action carrying a prompt and whether the model switch shows.
 */
package app.mainscreen

import com.cyridex.lib_prompts.model.Prompt

data class NavigateToPromptChatAction(
    val prompt: Prompt,
    val isModelSwitchVisible: Boolean,
) : NavigateAction()
