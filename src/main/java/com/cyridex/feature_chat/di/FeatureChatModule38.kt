/*
 * Builds a ChatRepository whose only dependency, ConfigHolder, is resolved from the given scope.
 */
package com.cyridex.feature_chat.di

import chat.ChatRepository
import app.config.ConfigHolder
import injection.InjectionParameters
import org.koin.core.scope.Scope

internal val FeatureChatModule38: Function2<Scope, InjectionParameters, ChatRepository> = { scope, _ ->
  ChatRepository(scope.get<ConfigHolder>())
}
