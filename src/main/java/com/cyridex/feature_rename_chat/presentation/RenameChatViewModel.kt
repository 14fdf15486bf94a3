/*
 * Holds the rename sheet's state: it loads the chat's current name on the IO dispatcher at
 * creation, tracks the edited name, and saves it when the user proceeds. The chat id comes from
 * navigation arguments, read lazily from the SavedStateHandle. State starts with an empty id and
 * empty names and is replaced when the load finishes. After saving, it emits ChatRenamed for the
 * fragment.
 */
package com.cyridex.feature_rename_chat.presentation

import ui.analytics.AnalyticsHolder
import events.AnalyticsEvent
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import chatname.GetChatNameUseCase
import com.cyridex.lib_base.presentation.BaseViewModel
import dispatchers.IoDispatcher
import kotlinx.coroutines.launch
import renamechat.ChatRenamed
import renamechat.RenameChatAction
import renamechat.RenameChatArgs
import renamechat.RenameChatState
import renamechat.RenameChatUseCase

class RenameChatViewModel(
    private val savedStateHandle: SavedStateHandle,
    private val analyticsAdapter: AnalyticsHolder,
    private val getChatNameUseCase: GetChatNameUseCase,
    private val renameChatUseCase: RenameChatUseCase,
    private val dispatcherIo: IoDispatcher,
) : BaseViewModel() {

    private val args: RenameChatArgs by lazy {
        RenameChatArgs.fromSavedStateHandle(savedStateHandle)
    }

    override fun initialState(): RenameChatState = RenameChatState(
        chatId = "",
        originalName = "",
        name = "",
    )

    init {
        viewModelScope.launch(dispatcherIo) {
            val chatId = args.chatId
            val originalName = getChatNameUseCase(chatId)
            // Both name fields get the loaded value, so the field first shows the existing name.
            updateState {
                (this as RenameChatState).copy(
                    chatId = chatId,
                    originalName = originalName,
                    name = originalName,
                )
            }
        }
    }

    fun onTextChanged(name: String) {
        // Skip equal values, such as renderState's echo, to avoid redundant state updates.
        if ((viewStateFlow.value as RenameChatState).name == name) {
            return
        }

        updateState { (this as RenameChatState).copy(name = name) }
    }

    fun onProceedClick() {
        viewModelScope.launch(dispatcherIo) {
            analyticsAdapter.analyticsManager.trackEvent(AnalyticsEvent("apply_new_name_history_chat"))

            // Uses the state current when the coroutine runs; ChatRenamed is sent only after
            // renameChatUseCase returns.
            with(viewStateFlow.value as RenameChatState) {
                renameChatUseCase(chatId, name)
                sendAction(ChatRenamed)
            }
        }
    }
}
