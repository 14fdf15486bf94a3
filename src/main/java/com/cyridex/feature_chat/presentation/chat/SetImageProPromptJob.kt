/*
 * Reads the image_pro raw resource as UTF-8 JSON and parses it into an ImageProPrompt with Gson.
 * The result is stored in view state through SetImageProPromptUpdate.
 */
package com.cyridex.feature_chat.presentation.chat

import com.cyridex.lib_prompts.model.ImageProPrompt
import openai.chat.gpt.assistantx.R

/**
 * Загружает image pro prompt из raw-ресурса и сохраняет его в состояние.
 */
internal class SetImageProPromptJob(
    private val viewModel: ChatViewModel,
) {
    suspend fun run() {
        val useCase = viewModel.getImageProPromptUseCase
        val promptsDataSource = useCase.promptsDataSource
        val prompt = promptsDataSource.contextProvider.context.resources
            .openRawResource(R.raw.image_pro)
            .bufferedReader(Charsets.UTF_8)
            .use { reader ->
                // Ошибка разбора JSON даёт null
                try {
                    // use closes the reader whether parsing succeeds or throws.
                    promptsDataSource.jsonParser.gson.fromJson(reader, ImageProPrompt::class.java)
                } catch (e: Exception) {
                    null
                }
            }
        // On a parse failure the state stays as it was and no error is reported.
        if (prompt != null) {
            viewModel.setState(SetImageProPromptUpdate(prompt))
        }
    }
}
