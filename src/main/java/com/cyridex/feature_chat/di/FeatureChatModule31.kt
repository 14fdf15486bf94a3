/*
 * Produces a new AppSettings instance backed by the KeyValueStorage resolved from the given scope.
 */
package com.cyridex.feature_chat.di

import app.interop.AppSettings
import injection.InjectionParameters
import org.koin.core.scope.Scope
import storage.KeyValueStorage

internal val FeatureChatModule31: Function2<Scope, InjectionParameters, AppSettings> = { scope, _ ->
  AppSettings(scope.get<KeyValueStorage>())
}
