package com.cyridex.feature_chat.presentation.chat.delegates

import actions.ChatItem
import actions.MakeItShorterAction

class MakeItShorterClicked(
    private val delegate: MessageActionsViewModelDelegate,
) : suspend (ChatItem) -> Unit {

    override suspend fun invoke(message: ChatItem) {
        delegate.analyticsAdapter.logEvent(
            eventName = "menu_action_tap",
            "action" to "shorter",
            "source_message" to message.messageSource.text,
        )
        // This reads predefined action slot 2. If the provider returns null, nothing is
        // dispatched, although the tap has already been logged above.
        delegate.predefinedActionProvider.getPredefinedAction(
            index = 2,
        )?.let { predefinedAction ->
            val action = MakeItShorterAction(
                text = predefinedAction.text,
            )

            delegate.dispatchAction(action)
        }
    }
}
