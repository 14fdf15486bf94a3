/*
 * Constructs LoadHistoryUseCaseImpl from five dependencies resolved from the scope and passed
 * positionally, so their order must match the constructor's parameters. The injection parameters
 * are ignored, so every input must already be defined in the scope.
 */
package com.cyridex.feature_chat.di

import analytics3.AnalyticsLogger
import com.cyridex.lib_database.repository.ChatDataRepository
import com.cyridex.feature_chat.domain.usecases.impl.LoadHistoryUseCaseImpl
import app.config.ConfigHolder
import app.chat.history.ChatDraftUseCase
import injection.InjectionParameters
import org.koin.core.scope.Scope
import transport.ChatTransport

internal val FeatureChatModule32: Function2<Scope, InjectionParameters, LoadHistoryUseCaseImpl> =
  { scope, _ ->
    LoadHistoryUseCaseImpl(
      scope.get<ChatDataRepository>(),
      scope.get<ChatDraftUseCase>(),
      scope.get<ConfigHolder>(),
      scope.get<AnalyticsLogger>(),
      scope.get<ChatTransport>(),
    )
  }
