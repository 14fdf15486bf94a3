/*
 * Builds CanSendChatMessageUseCaseImpl from four scope dependencies resolved in argument order.
 * Its ChatStateReducer also comes from the scope, so that type needs its own definition there or
 * Koin's get throws.
 */
package com.cyridex.feature_chat.di

import chat.ChatStateReducer
import com.cyridex.feature_chat.domain.usecases.impl.CanSendChatMessageUseCaseImpl
import app.config.ConfigHolder
import injection.InjectionParameters
import org.koin.core.scope.Scope
import storage.KeyValueStorage
import app.lifecycle.CheckHasSubscriptionUseCase

internal val FeatureChatModule28: Function2<Scope, InjectionParameters, CanSendChatMessageUseCaseImpl> =
  { scope, _ ->
    CanSendChatMessageUseCaseImpl(
      scope.get<ConfigHolder>(),
      scope.get<KeyValueStorage>(),
      scope.get<CheckHasSubscriptionUseCase>(),
      scope.get<ChatStateReducer>(),
    )
  }
