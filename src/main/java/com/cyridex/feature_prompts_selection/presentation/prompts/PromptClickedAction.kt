/*
 * Handles a prompt tap by logging it with the selected section's analytics name, or an empty
 * string when there is none, then emits a navigation action that opens chat for that prompt.
 */
package com.cyridex.feature_prompts_selection.presentation.prompts

import app.prompts.NavigateToChatAction
import items.PromptItem

/**
 * @see PromptsViewModel.onPromptClicked
 */
internal fun PromptsViewModel.onPromptClickedAction(item: PromptItem) {
    analyticsAdapter.logEvent(
        "prompt_tap",
        "category" to state.value.selectedSection()?.analyticsName.orEmpty(),
        "prompt_title" to item.prompt.analyticsName,
    )

    sendAction(NavigateToChatAction(item.prompt))
}
