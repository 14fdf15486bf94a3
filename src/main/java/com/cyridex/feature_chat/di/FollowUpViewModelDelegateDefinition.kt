package com.cyridex.feature_chat.di

import com.cyridex.feature_chat.presentation.chat.delegates.FollowUpViewModelDelegate
import gr.ParametersHolder
import org.koin.core.scope.Scope
import wk.DefaultHistoryFilter

/**
 * Koin definition for [FollowUpViewModelDelegate].
 *
 * FollowUpViewModelDelegate is registered as a singleton in Koin
 * and injected into ChatViewModel.
 */
val FollowUpViewModelDelegateDefinition: Function2<Scope, ParametersHolder, FollowUpViewModelDelegate> = { p1, _ ->
    FollowUpViewModelDelegate(
        analyticsLogger = p1.get(),
        getFollowUpQuestionUseCase = p1.get(),
        chatFileStore = p1.get(),
        chatErrorHandler = p1.get(),
        chatLoader = p1.get(),
        chatFeature = p1.get(),
        currentTimeProvider = p1.get(),
        ioDispatcher = DefaultHistoryFilter.ioDispatcher,
    )
}
