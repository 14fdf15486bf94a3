/*
 * Loads the dashboard's action prompts and returns two views of them. The first category of the
 * provider's prompt tree is filtered against feature switches. The full list comes from merging
 * two readings of the same raw resource, one without local resources and one with them.
 */
package com.cyridex.feature_dashboard.domain.impl

import actionprompts.LoadActionPromptsUseCase
import actionprompts.PromptsResult
import com.cyridex.lib_prompts.model.CustomAction
import com.cyridex.lib_router.features.ControllableFeature
import features.FeatureSwitcher
import logging.Logger
import logging.LoggerHolder
import openai.chat.gpt.assistantx.R
import prompts.PromptsProvider

class LoadActionPromptsUseCaseImpl(
    private val provider: PromptsProvider,
    private val featureSwitcher: FeatureSwitcher,
) : LoadActionPromptsUseCase {

    override suspend fun invoke(): PromptsResult {
        val promptTree = provider.load()

        // Only the first category is kept. If the tree has no categories, visualizeActionCategory
        // is null. Filtering removes prompts but keeps the order of the rest.
        val visualizeActionCategory = promptTree
            .categories
            .firstOrNull()
            ?.let { category ->
                category.copy(
                    // Drop the prompts of features that are switched off
                    prompts = category.prompts.filter { prompt ->
                        when {
                            // For example, with visualization enabled and image generation
                            // disabled, only a prompt whose id equals IMAGE_GENERATION's promptId
                            // is dropped, and every other prompt passes.
                            !featureSwitcher.isEnabled(ControllableFeature.ANSWER_VISUALIZATION) &&
                                prompt.id == CustomAction.ANSWER_VISUALIZATION.promptId -> false

                            !featureSwitcher.isEnabled(ControllableFeature.IMAGE_GENERATION) &&
                                prompt.id == CustomAction.IMAGE_GENERATION.promptId -> false

                            else -> true
                        }
                    },
                )
            }


        val defaultPromptsTree = provider.readRawResource(R.raw.actionprompts, useLocalResources = false)
        Logger.tag("Actionable")
        LoggerHolder.debug()
        val allPromptsTree = provider.readRawResource(R.raw.actionprompts, useLocalResources = true)

        // The pair puts the non-local reading first and the local reading second.
        return PromptsResult(
            visualizeActionCategory = visualizeActionCategory,
            allPrompts = provider.mergePrompts(defaultPromptsTree to allPromptsTree),
        )
    }
}
