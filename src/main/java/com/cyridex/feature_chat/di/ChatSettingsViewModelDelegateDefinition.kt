package com.cyridex.feature_chat.di

import com.cyridex.feature_chat.presentation.chat.delegates.ChatSettingsViewModelDelegate
import gr.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Koin definition for [ChatSettingsViewModelDelegate].
 *
 * ChatSettingsViewModelDelegate is registered as a singleton in Koin
 * and injected into ChatViewModel.
 */
val ChatSettingsViewModelDelegateDefinition: Function2<Scope, ParametersHolder, ChatSettingsViewModelDelegate> =
    { p1, _ ->
        ChatSettingsViewModelDelegate(
            analyticsLogger = p1.get(),
            chatMediaLoader = p1.get(),
            chatMessageFormatter = p1.get(),
            chatDataSource = p1.get(),
            currentTimeProvider = p1.get(),
        )
    }
