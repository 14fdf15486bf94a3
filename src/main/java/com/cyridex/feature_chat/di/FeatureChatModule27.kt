/*
 * Constructs a fresh ChatStateReducer around the KeyValueStorage resolved from the scope; the
 * injection parameters are ignored.
 */
package com.cyridex.feature_chat.di

import chat.ChatStateReducer
import injection.InjectionParameters
import org.koin.core.scope.Scope
import storage.KeyValueStorage

internal val FeatureChatModule27: Function2<Scope, InjectionParameters, ChatStateReducer> = { scope, _ ->
  ChatStateReducer(scope.get<KeyValueStorage>())
}
