/*
 * Builds a ChatAttachmentHandler on top of the ChatDataRepository resolved from the scope and
 * ignores the injection parameters.
 */
package com.cyridex.feature_chat.di

import chat.ChatAttachmentHandler
import com.cyridex.lib_database.repository.ChatDataRepository
import injection.InjectionParameters
import org.koin.core.scope.Scope

internal val FeatureChatModule33: Function2<Scope, InjectionParameters, ChatAttachmentHandler> =
  { scope, _ ->
    ChatAttachmentHandler(scope.get<ChatDataRepository>())
  }
