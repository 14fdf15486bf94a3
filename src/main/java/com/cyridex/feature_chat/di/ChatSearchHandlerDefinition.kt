package com.cyridex.feature_chat.di

import gr.ParametersHolder
import org.koin.core.scope.Scope
import t2.ChatSearchHandler

/**
 * Koin definition for [ChatSearchHandler].
 */
val ChatSearchHandlerDefinition: Function2<Scope, ParametersHolder, ChatSearchHandler> = { p1, _ ->
    ChatSearchHandler(keyValueStorage = p1.get())
}
