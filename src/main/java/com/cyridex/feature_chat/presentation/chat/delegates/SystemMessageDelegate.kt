package com.cyridex.feature_chat.presentation.chat.delegates

import actions.ChatViewState
import actions.toSystemMessageItem
import analytics3.AnalyticsLogger
import app.base.collectors.ViewStateHolder
import com.cyridex.feature_chat.domain.usecases.ApiAllowanceResult
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import time.CurrentTimeProvider
import app.chat.history.GetSystemChatMessageUseCase

/**
 * Public because SystemMessageCollector logs through it.
 */
class SystemMessageDelegate(
    val analyticsAdapter: AnalyticsLogger,
    private val getSystemChatMessageUseCase: GetSystemChatMessageUseCase,
    private val currentTimeProvider: CurrentTimeProvider,
) : ViewStateHolder<ChatViewState>() {
    /**
     * Adds a system message based on the result of an API allowance check.
     *
     * This method fetches the current GPT model from the state, requests the system
     * messages for it and shows each collected message.
     *
     * @param result The result of the API allowance check.
     */
    suspend fun addSystemMessage(result: ApiAllowanceResult) {
        // Without state or gptModel, nothing is fetched, shown or logged.
        getState()?.gptModel?.let { model ->
            val emittedCount = Ref.IntRef()

            getSystemChatMessageUseCase
                .getLimitReachedMessage(result, model)
                .map { message -> message.toSystemMessageItem(currentTimeProvider) }
                .onEach { removeSystemMessage() }
                .collect(
                    collector = SystemMessageCollector(
                        owner = this,
                        emittedCount = emittedCount,
                    ),
                )
        }
    }

    /**
     * Switches the current model to GPT-3.5 and updates the state.
     *
     * This method logs an analytics event to track the switch to GPT-3.5. It then dispatches
     * a reducer to update the state and removes the system message.
     */
    fun switchToGpt35() {
        // The "user" value here is always "pro".
        analyticsAdapter.logEvent(
            "info_message_tap",
            "type" to "gpt35_go",
            "user" to "pro",
        )

        // The model is switched before the message is removed.
        reduce(SwitchToGpt35State)
        removeSystemMessage()
    }

    /**
     * Removes any system message from the current state.
     *
     * Dispatches a reducer to update the state, ensuring that any previously displayed
     * system message is no longer shown.
     */
    fun removeSystemMessage() {
        reduce(RemoveSystemMessageReducer)
    }
}
