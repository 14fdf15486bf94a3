/*
 * Suspending call that returns both the filtered first category and the full prompts tree.
 */
package actionprompts

/**
 * Loads the dashboard's action prompts.
 */
interface LoadActionPromptsUseCase {
    suspend operator fun invoke(): PromptsResult
}
