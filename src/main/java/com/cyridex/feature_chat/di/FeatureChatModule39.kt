/*
 * Produces a ChatMessageFormatter configured by the MessageFormatConfig resolved from the scope,
 * and ignores the injection parameters.
 */
package com.cyridex.feature_chat.di

import chat.ChatMessageFormatter
import formatting.MessageFormatConfig
import injection.InjectionParameters
import org.koin.core.scope.Scope

internal val FeatureChatModule39: Function2<Scope, InjectionParameters, ChatMessageFormatter> =
  { scope, _ ->
    ChatMessageFormatter(scope.get<MessageFormatConfig>())
  }
