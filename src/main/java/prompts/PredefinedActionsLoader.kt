package prompts

import app.json.JsonConverter
import app.util2.ContextProvider
import com.cyridex.lib_prompts.model.PredefinedAction
import openai.chat.gpt.assistantx.R

/**
 * Loader for predefined action data, read from the raw resources.
 */
class PredefinedActionsLoader(
    jsonParser: JsonConverter,
    contextProvider: ContextProvider,
) : PromptsLoader(jsonParser, contextProvider) {

    /**
     * Gets a predefined action by ID, or null if reading failed or no action matches.
     */
    fun getActionById(actionId: Int): PredefinedAction? {
        // Reads only the current-configuration file, on every call; unreadable content or a failed
        // parse returns null.
        val defaultContent = readRawResource(R.raw.pred_actions, false) ?: return null
        val actions = jsonParser.fromJson(
            clazz = Array<PredefinedAction>::class.java,
            json = defaultContent
        ) ?: return null

        // With duplicate ids, the first action in file order wins.
        return actions.find { it.id == actionId }
    }

}
