/*
 * Supplies the tutorial sheet's texts: the state starts with all four texts blank, and
 * onScreenCreated replaces them with string resources in one state update.
 */
package com.cyridex.feature_free_messages.presentation.free_messages

import com.cyridex.lib_base.presentation.BaseViewModel
import com.cyridex.lib_config.ConfigKey
import com.cyridex.lib_config.ConfigManagerImpl
import openai.chat.gpt.assistantx.R
import app.util2.ContextProvider
import app.base.collectors.ViewState
import ui.freemessages.tutorial.FreeMessagesTutorialViewState
import usecase.GetFreeMessagesCounterDescriptionUseCase

class FreeMessagesTutorialViewModel(
    private val contextProvider: ContextProvider,
    private val getFreeMessagesCounterDescriptionUseCase: GetFreeMessagesCounterDescriptionUseCase,
) : BaseViewModel() {

    override fun initialState(): ViewState {
        return FreeMessagesTutorialViewState(
            titleText = "",
            descriptionText = "",
            positiveButtonText = "",
            negativeButtonText = "",
        )
    }

    override fun onScreenCreated() {
        // Title and button labels are plain strings, while the description is a format string
        // whose argument is the configured FREE_MESSAGES_COUNT turned into text. A configured 10
        // therefore puts "10" into the description.
        updateState {
            (this as FreeMessagesTutorialViewState).copy(
                titleText = contextProvider.context.getString(R.string.free_messages_feature_title_step_1),
                descriptionText = getFreeMessagesCounterDescriptionUseCase.contextProvider.context.getString(
                    R.string.free_messages_feature_description_step_1,
                    (getFreeMessagesCounterDescriptionUseCase.configHolder.configManager as ConfigManagerImpl)
                        .getLong(ConfigKey.FREE_MESSAGES_COUNT)
                        .toString(),
                ),
                positiveButtonText = contextProvider.context.getString(R.string.free_messages_feature_remove_limits),
                negativeButtonText = contextProvider.context.getString(R.string.common_ok),
            )
        }
    }
}
