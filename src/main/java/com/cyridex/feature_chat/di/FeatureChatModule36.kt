/*
 * Constructs UpdateMessageUseCase directly around the ChatDataRepository resolved from the scope,
 * with one new instance per invocation.
 */
package com.cyridex.feature_chat.di

import chat.UpdateMessageUseCase
import com.cyridex.lib_database.repository.ChatDataRepository
import injection.InjectionParameters
import org.koin.core.scope.Scope

internal val FeatureChatModule36: Function2<Scope, InjectionParameters, UpdateMessageUseCase> =
  { scope, _ ->
    UpdateMessageUseCase(scope.get<ChatDataRepository>())
  }
