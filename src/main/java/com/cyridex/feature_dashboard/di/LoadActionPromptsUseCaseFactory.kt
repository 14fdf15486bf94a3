/*
 * Koin factory that builds LoadActionPromptsUseCaseImpl from the scope's PromptsProvider and
 * FeatureSwitcher, and returns it typed as the LoadActionPromptsUseCase interface, the type the
 * module registers it under.
 */
package com.cyridex.feature_dashboard.di

import actionprompts.LoadActionPromptsUseCase
import com.cyridex.feature_dashboard.domain.impl.LoadActionPromptsUseCaseImpl
import features.FeatureSwitcher
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import prompts.PromptsProvider

internal val LoadActionPromptsUseCaseFactory: Function2<Scope, ParametersHolder, LoadActionPromptsUseCase> = {
    scope, parameterHolder ->
    LoadActionPromptsUseCaseImpl(
        provider = scope.get<PromptsProvider>(),
        featureSwitcher = scope.get<FeatureSwitcher>(),
    )
}
