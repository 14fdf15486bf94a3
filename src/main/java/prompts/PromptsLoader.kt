package prompts

import android.content.res.Configuration
import android.content.res.Resources
import app.json.JsonConverter
import app.util2.ContextProvider
import com.cyridex.lib_prompts.model.PromptsTree
import java.util.Locale
import logging.Logger

/**
 * Loader for prompts data. Reads raw resources either in the current configuration
 * or in a US-English configuration.
 */
abstract class PromptsLoader(
    protected val jsonParser: JsonConverter,
    private val contextProvider: ContextProvider,
) {

    /**
     * Resolved once at construction. If the platform lists Locale.US, these resources use it;
     * otherwise the configuration is unchanged and both sources read alike.
     */
    private val resources: Resources = contextProvider
        .context
        .resources
        .run {
            // Works on a copy so the context's own configuration is left untouched.
            val currentConfig = Configuration(configuration)

            val localeToUse = Locale
                .getAvailableLocales()
                .firstOrNull { it == Locale.US }

            if (localeToUse != null) {
                currentConfig.setLocale(localeToUse)
            }

            contextProvider
                .context
                .createConfigurationContext(currentConfig)
                .resources
        }

    /**
     * Reads raw resource file content as string.
     *
     * @param rawId The resource ID (e.g., R.raw.file_actions)
     * @param useLocalResources true to read from the US-English resources, false for the current ones
     * @return File content as string, or null if reading failed
     */
    fun readRawResource(rawId: Int, useLocalResources: Boolean): String? {
        // Any failure, including an unknown id, is logged and turns into null rather than
        // propagating.
        return try {
            (if (useLocalResources) resources else contextProvider.context.resources)
                .openRawResource(rawId)
                .bufferedReader()
                .use { it.readText() }
        } catch (e: Exception) {
            Logger.d(e)
            null
        }
    }

    /**
     * Merges two prompts trees. The structure comes from the first JSON; category names
     * and prompt titles are taken from the second JSON where present.
     *
     * @param pair Pair of (default JSON, translated JSON)
     * @return The merged tree, empty if the first JSON could not be parsed
     */
    fun mergePrompts(pair: Pair<String?, String?>): PromptsTree {
        // Null content is parsed as an empty string; if no default tree results, an empty tree is
        // returned.
        val defaultPromptsTree = jsonParser.fromJson(
            clazz = PromptsTree::class.java,
            json = pair.first ?: ""
        )

        val translatedTree = jsonParser.fromJson(
            clazz = PromptsTree::class.java,
            json = pair.second ?: ""
        )

        // Titles are matched by prompt id across all categories, so a prompt may sit in a
        // different translated category; with duplicate ids the first wins.
        val translatedPrompts = translatedTree?.categories
            ?.flatMap { it.prompts }
            ?: emptyList()

        // Order and membership come from the default tree. Example: default category 1 named "A"
        // with translated category 1 named "B" gives "B"; with no match, "A" stays.
        return defaultPromptsTree
            ?.let { defaultTree ->
                defaultTree.copy(
                    categories = defaultTree
                        .categories
                        .map { defaultCat ->
                            defaultCat.copy(
                                name = translatedTree
                                    ?.categories
                                    ?.find { it.id == defaultCat.id }
                                    ?.name
                                    ?: defaultCat.name,
                                prompts = defaultCat
                                    .prompts
                                    .map { defaultPrompt ->
                                        defaultPrompt.copy(
                                            title = translatedPrompts
                                                .find { it.id == defaultPrompt.id }
                                                ?.title
                                                ?: defaultPrompt.title
                                        )
                                    }
                            )
                        }
                )
            }
            ?: PromptsTree(categories = emptyList())
    }

}
