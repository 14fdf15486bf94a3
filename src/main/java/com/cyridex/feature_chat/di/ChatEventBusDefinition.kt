package com.cyridex.feature_chat.di

import gr.ParametersHolder
import org.koin.core.scope.Scope
import t2.ChatEventBus

/**
 * Koin definition for [ChatEventBus].
 */
val ChatEventBusDefinition: Function2<Scope, ParametersHolder, ChatEventBus> = { p1, _ ->
    ChatEventBus(dependencies = p1.get())
}
