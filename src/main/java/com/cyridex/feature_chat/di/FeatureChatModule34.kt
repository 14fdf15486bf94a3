/*
 * Creates DeleteMessageUseCaseImpl from the scope's ChatDataRepository and ChatDraftUseCase, in
 * that positional order; a missing definition for either makes Koin's get throw.
 */
package com.cyridex.feature_chat.di

import com.cyridex.lib_database.repository.ChatDataRepository
import com.cyridex.feature_chat.domain.usecases.impl.DeleteMessageUseCaseImpl
import app.chat.history.ChatDraftUseCase
import injection.InjectionParameters
import org.koin.core.scope.Scope

internal val FeatureChatModule34: Function2<Scope, InjectionParameters, DeleteMessageUseCaseImpl> =
  { scope, _ ->
    DeleteMessageUseCaseImpl(
      scope.get<ChatDataRepository>(),
      scope.get<ChatDraftUseCase>(),
    )
  }
