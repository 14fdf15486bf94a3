/*
 * Defines a single suspending call that returns the whole LoadPromptsResult; the module binds it
 * to LoadPromptsUseCaseImpl.
 */
package com.cyridex.feature_prompts_selection.domain

/**
 * Loads the prompts of the prompts screen.
 */
interface LoadPromptsUseCase {
    suspend operator fun invoke(): LoadPromptsResult
}
