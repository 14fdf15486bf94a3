package com.cyridex.feature_chat.presentation.chat.delegates

import actions.ChatViewState
import actions.AskUserAction
import actions.PromptAnswerItem
import app.base.collectors.ViewStateHolder
import com.cyridex.lib_prompts.model.Prompt
import prompts.GetPromptQueryUseCase
import time.CurrentTimeProvider

/**
 * Holds no questioning data itself; the prompt and the collected answers live in the shared view
 * state read through getState().
 */
class PromptQuestioningDelegate(
    private val currentTimeProvider: CurrentTimeProvider,
    private val getPromptQueryUseCase: GetPromptQueryUseCase,
) : ViewStateHolder<ChatViewState>() {
    /**
     * Processes a user [answer] to the current prompt question.
     *
     * This method adds the answer to the state. When the state is ready for the answers to be processed,
     * the collected answers are turned into a prompt query: [onAnswer] is invoked with the query,
     * or [onDone] if no query could be built. Otherwise the user is asked again.
     *
     * @param answer The user's response to the current prompt question.
     * @param onAnswer Callback to execute with the built prompt query string.
     * @param onDone Callback to execute when no prompt query could be built.
     */
    suspend fun runQuestioning(
        answer: String?,
        onAnswer: suspend (String) -> Unit,
        onDone: () -> Unit,
    ) {
        // The answer goes into state first, so the check below sees it. A null answer is passed on
        // unchanged.
        reduce(AddAnswerStateUpdate(this, answer.orEmpty()))
        getState().let { state ->
            when (state?.allQuestionsAsked) {
                // Only true builds the query. False, null or a missing state sends the flow to the
                // else branch, which asks the user again.
                true -> {
                    val query = when (val prompt = state?.prompt) {
                        null -> null
                        else -> when (val items = state?.items) {
                            null -> null
                            else -> {
                                // Only PromptAnswerItem entries count, in list order. Two answers
                                // "a", "b" become getPromptQueryUseCase(prompt, "a", "b").
                                val answers = items.filterIsInstance<PromptAnswerItem>()
                                val args = answers.map { it.text }.toTypedArray()

                                // The arguments are read before this reducer runs, so its changes
                                // cannot alter them. It runs only when both prompt and items
                                // exist.
                                reduce(ProcessAnswersStateUpdate)

                                getPromptQueryUseCase(prompt, *args)
                            }
                        }
                    }

                    when (query) {
                        // A query is null when state lacks a prompt or items.
                        null -> onDone()
                        else -> onAnswer(query)
                    }
                }

                else -> {
                    // The action is dispatched before the ask reducer updates state.
                    dispatchAction(AskUserAction)
                    reduce(AskUserStateUpdate(this))
                }
            }
        }
    }

    /**
     * Initiates questioning with a given [prompt].
     *
     * This method sets up the prompt for interaction and determines whether to start a questioning flow or proceed directly with the prompt text.
     * If the prompt includes questions, it sets the prompt in the state, dispatches [AskUserAction] and asks the user.
     * If no questions are present, it directly invokes [onPrompt] with the prompt text.
     *
     * @param prompt The prompt object containing the text and optional questions.
     * @param onPrompt Callback to execute with the prompt text when no questions are associated.
     */
    suspend fun setPrompt(
        prompt: Prompt,
        onPrompt: suspend (String) -> Unit,
    ) {
        when {
            // With null or empty questions the prompt is never stored in state.
            prompt.questions.isNullOrEmpty() -> {
                onPrompt(prompt.text)
            }

            else -> {
                // Stored before asking so runQuestioning can later read state.prompt.
                reduce(SetPromptStateUpdate(prompt))
                dispatchAction(AskUserAction)
                reduce(AskUserStateUpdate(this))
            }
        }
    }
}
