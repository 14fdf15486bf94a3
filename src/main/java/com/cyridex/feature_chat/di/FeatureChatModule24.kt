/*
 * Creates a ChatStatusMapper per invocation and passes it the scope's KeyValueStorage; the
 * injection parameters go unused.
 */
package com.cyridex.feature_chat.di

import chat.ChatStatusMapper
import injection.InjectionParameters
import org.koin.core.scope.Scope
import storage.KeyValueStorage

internal val FeatureChatModule24: Function2<Scope, InjectionParameters, ChatStatusMapper> = { scope, _ ->
  ChatStatusMapper(scope.get<KeyValueStorage>())
}
