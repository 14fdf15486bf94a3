package prompts

import app.json.JsonConverter
import app.util2.ContextProvider
import com.cyridex.lib_prompts.model.PromptsTree
import openai.chat.gpt.assistantx.R

/**
 * Loader for the prompts trees of the raw resources.
 */
class PromptsProvider(
    jsonParser: JsonConverter,
    contextProvider: ContextProvider,
) : PromptsLoader(jsonParser, contextProvider) {

    /**
     * The action prompts tree, with names and titles from the US-English resources where present.
     */
    fun load(): PromptsTree =
        mergePrompts(readRawResource(R.raw.actionprompts, false) to readRawResource(R.raw.actionprompts, true))
}
