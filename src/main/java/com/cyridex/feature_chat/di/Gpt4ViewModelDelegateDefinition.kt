package com.cyridex.feature_chat.di

import com.cyridex.feature_chat.presentation.chat.delegates.Gpt4ViewModelDelegate
import gr.ParametersHolder
import org.koin.core.scope.Scope
import wk.DefaultHistoryFilter

/**
 * Koin definition for [Gpt4ViewModelDelegate].
 *
 * Gpt4ViewModelDelegate is registered as a singleton in Koin
 * and injected into ChatViewModel.
 */
val Gpt4ViewModelDelegateDefinition: Function2<Scope, ParametersHolder, Gpt4ViewModelDelegate> = { p1, _ ->
    Gpt4ViewModelDelegate(
        analyticsLogger = p1.get(),
        chatReactionHandler = p1.get(),
        chatPaginator = p1.get(),
        chatSearchHandler = p1.get(),
        checkHasSubscriptionUseCase = p1.get(),
        chatStatusMapper = p1.get(),
        checkShowToastGpt4LastMsgLeftUseCase = p1.get(),
        ioDispatcher = DefaultHistoryFilter.ioDispatcher,
    )
}
