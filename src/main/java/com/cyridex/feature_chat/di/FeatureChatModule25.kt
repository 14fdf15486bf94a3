/*
 * Constructs CheckSubscriptionNeededToVisualizeUseCaseImpl from three dependencies resolved from
 * the scope and ignores the injection parameters. KeyValueStorage is fetched first into a local,
 * so it resolves before ConfigHolder and CheckHasSubscriptionUseCase even though it is passed as
 * the third argument.
 */
package com.cyridex.feature_chat.di

import com.cyridex.feature_chat.domain.usecases.impl.CheckSubscriptionNeededToVisualizeUseCaseImpl
import app.config.ConfigHolder
import injection.InjectionParameters
import org.koin.core.scope.Scope
import storage.KeyValueStorage
import app.lifecycle.CheckHasSubscriptionUseCase

internal val FeatureChatModule25: Function2<Scope, InjectionParameters, CheckSubscriptionNeededToVisualizeUseCaseImpl> =
  { scope, _ ->
    val keyValueStorage = scope.get<KeyValueStorage>()
    CheckSubscriptionNeededToVisualizeUseCaseImpl(
      scope.get<ConfigHolder>(),
      scope.get<CheckHasSubscriptionUseCase>(),
      keyValueStorage,
    )
  }
