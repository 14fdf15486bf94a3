/*
 * Finds one prompt by searching the loaded prompt catalogue.
 */
package imagegeneration

import com.cyridex.lib_prompts.model.CustomAction
import com.cyridex.lib_prompts.model.Prompt
import prompts.PromptsProvider

/**
 * The action prompt that tries image generation, or null when the action prompts have none.
 */
class GetImageGenerationTryPromptUseCase(
    private val promptsProvider: PromptsProvider,
) {
    /**
     * Loads the catalogue on every call and searches the categories in order. The first prompt
     * with the image generation id wins, so a duplicate in a later category is never returned.
     */
    suspend operator fun invoke(): Prompt? =
        promptsProvider.load().categories
            .flatMap { it.prompts }
            .firstOrNull { it.id == CustomAction.IMAGE_GENERATION.promptId }
}
