/*
 * Wraps the scope's ChatDataRepository in a new ChatDataStore on each call; the injection
 * parameters are not read.
 */
package com.cyridex.feature_chat.di

import chat.ChatDataStore
import com.cyridex.lib_database.repository.ChatDataRepository
import injection.InjectionParameters
import org.koin.core.scope.Scope

internal val FeatureChatModule35: Function2<Scope, InjectionParameters, ChatDataStore> = { scope, _ ->
  ChatDataStore(scope.get<ChatDataRepository>())
}
