package com.cyridex.feature_chat.di

import com.cyridex.feature_chat.presentation.chat.ChatViewModel
import gr.ParametersHolder
import org.koin.core.scope.Scope
import wk.DefaultHistoryFilter

/**
 * Koin factory definition for [ChatViewModel].
 */
val ChatViewModelDefinition: Function2<Scope, ParametersHolder, ChatViewModel> = { p1, _ ->
    ChatViewModel(
        p1.get(),
        p1.get(),
        p1.get(),
        p1.get(),
        p1.get(),
        p1.get(),
        p1.get(),
        p1.get(),
        p1.get(),
        p1.get(),
        p1.get(),
        p1.get(),
        p1.get(),
        p1.get(),
        p1.get(),
        p1.get(),
        p1.get(),
        p1.get(),
        p1.get(),
        p1.get(),
        p1.get(),
        p1.get(),
        DefaultHistoryFilter.ioDispatcher,
        p1.get(),
        p1.get(),
        p1.get(),
        p1.get(),
        p1.get(),
        p1.get(),
        p1.get(),
        p1.get(),
        p1.get(),
        p1.get(),
        p1.get(),
    )
}
