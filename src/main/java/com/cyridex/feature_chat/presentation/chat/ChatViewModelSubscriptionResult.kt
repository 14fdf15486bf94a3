/*
 * Reacts to the subscription outcome after any bot job ends. Success re-enables input, clears the
 * system message and, on first launch, reprocesses the last text. Failure falls back to GPT35 only
 * when GPT4 is selected.
 */
package com.cyridex.feature_chat.presentation.chat

import com.cyridex.feature_chat.domain.models.GptModel

internal suspend fun ChatViewModel.handleSubscriptionResult(
    result: Boolean,
    isFirstLaunch: Boolean
) {
    // Waiting keeps these updates from overlapping the bot job, and a null job means no wait.
    botJob?.join()

    when {
        result -> {
            toggleInput(disabled = false)
            systemMessageDelegate.removeSystemMessage()
            if (isFirstLaunch) processLastText()
        }

        // Reached only when result is false, and with any other model nothing happens.
        state.value.gptModel == GptModel.GPT4 -> {
            gpt4Delegate.setModel(GptModel.GPT35)
        }
    }
}
