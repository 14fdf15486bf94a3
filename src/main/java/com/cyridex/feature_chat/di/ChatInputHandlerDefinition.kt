package com.cyridex.feature_chat.di

import gr.ParametersHolder
import org.koin.core.scope.Scope
import t2.ChatInputHandler

/**
 * Koin definition for [ChatInputHandler].
 */
val ChatInputHandlerDefinition: Function2<Scope, ParametersHolder, ChatInputHandler> = { p1, _ ->
    ChatInputHandler(configHolder = p1.get())
}
