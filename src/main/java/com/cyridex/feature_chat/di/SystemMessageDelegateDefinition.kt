package com.cyridex.feature_chat.di

import com.cyridex.feature_chat.presentation.chat.delegates.SystemMessageDelegate
import gr.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Koin definition for [SystemMessageDelegate].
 *
 * SystemMessageDelegate is registered as a singleton in Koin
 * and injected into ChatViewModel.
 */
val SystemMessageDelegateDefinition: Function2<Scope, ParametersHolder, SystemMessageDelegate> = { p1, _ ->
    SystemMessageDelegate(
        analyticsLogger = p1.get(),
        getSystemChatMessageUseCase = p1.get(),
        currentTimeProvider = p1.get(),
    )
}
