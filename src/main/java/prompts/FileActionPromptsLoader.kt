package prompts

import app.json.JsonConverter
import app.util2.ContextProvider
import com.cyridex.lib_prompts.model.Prompt
import openai.chat.gpt.assistantx.R

/**
 * Loader for file action prompts data, read from the raw resources.
 */
class FileActionPromptsLoader(
    jsonParser: JsonConverter,
    contextProvider: ContextProvider,
) : PromptsLoader(jsonParser, contextProvider) {

    /**
     * Loads file actions from the current resources, taking titles from the US-English version where present.
     */
    fun loadFileActions(): List<Prompt> {
        // The same resource read twice: false uses the current configuration, true the US-English
        // one.
        val defaultContent = readRawResource(R.raw.file_actions, false)
        val localContent = readRawResource(R.raw.file_actions, true)

        val defaultActions = jsonParser.fromJson(
            clazz = Array<Prompt>::class.java,
            json = defaultContent ?: ""
        )?.toList() ?: emptyList()

        val localActions = jsonParser.fromJson(
            clazz = Array<Prompt>::class.java,
            json = localContent ?: ""
        )?.toList() ?: emptyList()

        // The current-configuration list fixes which actions appear and their order; titles come
        // from the first US-English entry with the same id, else stay unchanged.
        return defaultActions.map { defaultAction ->
            defaultAction.copy(
                title = localActions.find { it.id == defaultAction.id }?.title
                    ?: defaultAction.title
            )
        }
    }

}
