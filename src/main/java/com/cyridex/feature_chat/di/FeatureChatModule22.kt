/*
 * Builds a new ChatReactionHandler on each call from the scope's KeyValueStorage, ignoring the
 * injection parameters.
 */
package com.cyridex.feature_chat.di

import chat.ChatReactionHandler
import injection.InjectionParameters
import org.koin.core.scope.Scope
import storage.KeyValueStorage

internal val FeatureChatModule22: Function2<Scope, InjectionParameters, ChatReactionHandler> = { scope, _ ->
  ChatReactionHandler(scope.get<KeyValueStorage>())
}
