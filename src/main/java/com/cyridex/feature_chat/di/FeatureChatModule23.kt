/*
 * Constructs a ChatPaginator from the KeyValueStorage resolved in the given Koin scope, with one
 * new instance per invocation.
 */
package com.cyridex.feature_chat.di

import chat.ChatPaginator
import injection.InjectionParameters
import org.koin.core.scope.Scope
import storage.KeyValueStorage

internal val FeatureChatModule23: Function2<Scope, InjectionParameters, ChatPaginator> = { scope, _ ->
  ChatPaginator(scope.get<KeyValueStorage>())
}
