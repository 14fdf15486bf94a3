/*
 * Assembles CompletionFlowUseCaseImpl from nine dependencies resolved from the scope and passed
 * positionally, and ignores the injection parameters. KeyValueStorage and ConfigHolder resolve
 * first into locals; the others resolve left to right as the arguments are evaluated.
 */
package com.cyridex.feature_chat.di

import analytics3.AnalyticsLogger
import com.cyridex.feature_chat.domain.usecases.impl.CompletionFlowUseCaseImpl
import com.cyridex.lib_open_ai.client.OpenAiClient
import app.config.ConfigHolder
import app.chat.history.ChatDraftUseCase
import features.FeatureSwitcher
import freemessages.FreeMessagesInteractor
import history.ChatHistoryInteractorImpl
import injection.InjectionParameters
import org.koin.core.scope.Scope
import storage.KeyValueStorage
import app.lifecycle.CheckHasSubscriptionUseCase

internal val FeatureChatModule26: Function2<Scope, InjectionParameters, CompletionFlowUseCaseImpl> =
  { scope, _ ->
    val keyValueStorage = scope.get<KeyValueStorage>()
    val configHolder = scope.get<ConfigHolder>()
    CompletionFlowUseCaseImpl(
      scope.get<OpenAiClient>(),
      configHolder,
      scope.get<CheckHasSubscriptionUseCase>(),
      scope.get<ChatHistoryInteractorImpl>(),
      scope.get<AnalyticsLogger>(),
      keyValueStorage,
      scope.get<ChatDraftUseCase>(),
      scope.get<FreeMessagesInteractor>(),
      scope.get<FeatureSwitcher>(),
    )
  }
