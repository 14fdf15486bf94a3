/*
 * Loads a JSON raw resource with Gson and returns its text field.
 */
package usecasesimpl

import app.util2.ContextProvider
import com.cyridex.lib_prompts.model.ImageProPrompt
import com.google.gson.Gson
import openai.chat.gpt.assistantx.R

/** The text the input starts with in a pro image chat, read from res/raw/image_pro.json; null if it can't be read. */
class GetImageProPromptUseCase(private val contextProvider: ContextProvider) {
    operator fun invoke(): String? =
        runCatching {
            contextProvider.context.resources.openRawResource(R.raw.image_pro).bufferedReader().use {
                // use closes the reader even when parsing throws; an empty resource parses to
                // null, which the safe call passes through.
                Gson().fromJson(it, ImageProPrompt::class.java)?.text
            }
        }.getOrNull()
}
