/*
 * Handles a tap on the make-it-longer menu item: it logs an analytics event, then dispatches a
 * MakeItLongerAction carrying the text of predefined action 1.
 */
package com.cyridex.feature_chat.presentation.chat.delegates

import actions.ChatItem
import actions.MakeItLongerAction

class MakeItLongerClicked(
    private val delegate: MessageActionsViewModelDelegate,
): suspend (ChatItem) -> Unit {

    override suspend fun invoke(message: ChatItem) {
        delegate.analyticsAdapter.logEvent(
            "menu_action_tap",
            "action" to "longer",
            "source_message" to message.source.value,
        )
        // If the provider has no action with this id, nothing is dispatched, though the tap has
        // already been logged above.
        delegate.predefinedActionProvider.getActionById(1)?.let { predefinedAction ->
            val action = MakeItLongerAction(
                text = predefinedAction.text,
            )

            delegate.dispatchAction(action)
        }
    }
}
