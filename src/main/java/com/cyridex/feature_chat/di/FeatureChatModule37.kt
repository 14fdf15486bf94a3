/*
 * Creates a ChatHistoryTokenizer from the Tokenizer resolved out of the scope; the injection
 * parameters are ignored entirely.
 */
package com.cyridex.feature_chat.di

import com.cyridex.feature_chat.domain.usecases.impl.ChatHistoryTokenizer
import injection.InjectionParameters
import org.koin.core.scope.Scope
import tokenizer.Tokenizer

internal val FeatureChatModule37: Function2<Scope, InjectionParameters, ChatHistoryTokenizer> =
  { scope, _ ->
    ChatHistoryTokenizer(scope.get<Tokenizer>())
  }
