/*
 * Handles a tap on the regenerate menu item: it logs an analytics event, then dispatches a
 * RegenerateAction carrying the text of predefined action 0.
 */
package com.cyridex.feature_chat.presentation.chat.delegates

import actions.ChatItem
import actions.RegenerateAction

class RegenerateClicked(
    private val delegate: MessageActionsViewModelDelegate,
) : suspend (ChatItem) -> Unit {

    override suspend fun invoke(message: ChatItem) {
        delegate.analyticsAdapter.logEvent(
            "menu_action_tap",
            "action" to "regenerate",
            "source_message" to message.source.value,
        )
        // If the lookup returns null, no action is dispatched, but the tap has already been logged
        // above.
        delegate.predefinedActionProvider.getActionById(0)?.let { predefinedAction ->
            val action = RegenerateAction(
                text = predefinedAction.text,
            )

            delegate.dispatchAction(action)
        }
    }
}
