/*
 * Constructs a ChatNavigator from the scope's KeyValueStorage each time the factory is invoked,
 * ignoring the injection parameters.
 */
package com.cyridex.feature_chat.di

import chat.ChatNavigator
import injection.InjectionParameters
import org.koin.core.scope.Scope
import storage.KeyValueStorage

internal val FeatureChatModule30: Function2<Scope, InjectionParameters, ChatNavigator> = { scope, _ ->
  ChatNavigator(scope.get<KeyValueStorage>())
}
