/*
 * Wraps the scope's PromptRepository in a new GetPromptQueryUseCase on each call and never reads
 * the injection parameters.
 */
package com.cyridex.feature_chat.di

import chat.GetPromptQueryUseCase
import injection.InjectionParameters
import org.koin.core.scope.Scope
import prompts.PromptRepository

internal val FeatureChatModule29: Function2<Scope, InjectionParameters, GetPromptQueryUseCase> = { scope, _ ->
  GetPromptQueryUseCase(scope.get<PromptRepository>())
}
