/*
 * Defines a suspending contract, which featurePromptsSelectionModule binds to
 * AddToForYouUseCaseImpl.
 */
package com.cyridex.feature_prompts_selection.domain

/**
 * Adds a category to the stored For You set.
 */
interface AddToForYouUseCase {
    suspend operator fun invoke(categoryId: Long)
}
