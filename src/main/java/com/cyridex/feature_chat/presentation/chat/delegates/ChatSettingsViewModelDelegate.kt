/*
 * Keeps the chat view state in step with per-chat response settings. checkInitialSettings reads a
 * config flag and reduces the state with it. onChatSettingsResult logs the chosen length and tone,
 * stores them for the current chat, then reduces the state with them.
 */
package com.cyridex.feature_chat.presentation.chat.delegates

import actions.ChatViewState
import analytics3.AnalyticsLogger
import app.base.collectors.ViewStateHolder
import com.cyridex.lib_chat_settings.model.ChatSettings
import com.cyridex.lib_config.ConfigKey
import app.chat.entity.ChatSettingsEntity
import time.CurrentTimeProvider
import usecase.ChatMediaLoader
import usecase.ChatMessageFormatter
import usecase.ChatRepository

class ChatSettingsViewModelDelegate(
    val analyticsAdapter: AnalyticsLogger,
    private val saveChatSettingsUseCase: ChatMediaLoader,
    val getChatSettingsMessageTextUseCase: ChatMessageFormatter,
    val checkChatSettingsButtonRequiredUseCase: ChatRepository,
    private val currentTimeProvider: CurrentTimeProvider,
) : ViewStateHolder<ChatViewState>() {

    fun checkInitialSettings() {
        val isButtonRequired =
            checkChatSettingsButtonRequiredUseCase.configProvider.configManager
                .getBoolean(ConfigKey.CHAT_SETTINGS_BUTTON_REQUIRED)
        reduce(
            CheckInitialSettingsReducer(
                saveSettings = isButtonRequired,
                delegate = this,
            ),
        )
    }

    suspend fun onChatSettingsResult(settings: ChatSettings) {
        // With no state there is no chat id, so the result is dropped without logging or saving.
        val chatViewState = getState() ?: return
        val chatScope = chatViewState.chatId

        analyticsAdapter.logEvent(
            "chat_settings_save_tap",
            "parameter_length_chosen" to settings.responseLength.id,
            "parameter_tone_chosen" to settings.responseTone.id,
        )

        // Length and tone are stored by enum ordinal, so reordering either enum's constants
        // changes what stored rows mean; analytics logs their ids instead.
        val entity = ChatSettingsEntity(
            chatScope,
            settings.responseLength.ordinal,
            settings.responseTone.ordinal,
            0L,
        )
        saveChatSettingsUseCase.chatSettingsDao.insert(entity)

        // The state is reduced only after the insert returns, so a failing insert throws before
        // the state changes.
        reduce(
            ChatSettingsResultReducer(
                delegate = this,
                settings = settings,
            ),
        )
    }
}
