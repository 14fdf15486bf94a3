package com.cyridex.feature_chat.di

import com.cyridex.feature_chat.presentation.chat.delegates.MessageActionsViewModelDelegate
import gr.ParametersHolder
import org.koin.core.scope.Scope
import wk.DefaultHistoryFilter

/**
 * Koin definition for [MessageActionsViewModelDelegate].
 *
 * MessageActionsViewModelDelegate is registered as a singleton in Koin
 * and injected into ChatViewModel.
 */
val MessageActionsViewModelDelegateDefinition: Function2<Scope, ParametersHolder, MessageActionsViewModelDelegate> =
    { p1, _ ->
        MessageActionsViewModelDelegate(
            analyticsLogger = p1.get(),
            ttsManager = p1.get(),
            ioDispatcher = DefaultHistoryFilter.ioDispatcher,
            predefinedActionsLoader = p1.get(),
        )
    }
