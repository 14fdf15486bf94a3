/*
 * Groups the JSON converter and context provider that prompts loaders take.
 */
package prompts

import app.json.JsonConverter
import app.util2.ContextProvider

class PromptsDependencies(
    val jsonParser: JsonConverter,
    val contextProvider: ContextProvider,
)
