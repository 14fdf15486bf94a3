/*
 * Supplies, through a suspending call, the prompt list offered for an attached file.
 */
package usecases

import com.cyridex.lib_prompts.model.Prompt

/** The prompts offered under an attached file. */
interface FileActionPromptsUseCase {
    suspend operator fun invoke(): List<Prompt>
}
