/*
 * Picks the attachment prompts to show. It returns nothing when config turns them off, and
 * otherwise the selection saved in storage. On first use it builds a new selection of the first
 * loaded prompt plus three random others, then saves their ids so later calls return the same
 * prompts.
 */
package com.cyridex.feature_chat.domain.usecases.impl

import usecases.FileActionPromptsUseCase
import app.config.ConfigHolder
import com.cyridex.lib_config.ConfigKey
import com.cyridex.lib_prompts.model.Prompt
import com.cyridex.lib_storage.storage.StorageKey
import app.json.JsonConverter
import prompts.FileActionPromptsLoader
import storage.KeyValueStorage
import java.util.Collections

class FileActionPromptsUseCaseImpl(
    private val fileActionPromptsProvider: FileActionPromptsLoader,
    private val jsonParser: JsonConverter,
    private val keyValueStorage: KeyValueStorage,
    private val chatConfigAdapter: ConfigHolder,
) : FileActionPromptsUseCase {
    override suspend fun invoke(): List<Prompt> {
        val shouldShowPrompts =
            chatConfigAdapter.configManager.getBoolean(ConfigKey.ATTACHMENT_PROMPTS_ENABLED)
        if (!shouldShowPrompts) return emptyList()
        keyValueStorage.getString(StorageKey.FILE_ACTIONS).takeIf { it.isNotEmpty() }?.let {
            // Stored ids are resolved in their saved order, and ids with no matching prompt are
            // dropped. If the JSON does not parse to an array, a new selection is made below.
            jsonParser.fromJson(clazz = Array<String>::class.java, json = it)?.let { arrayIds ->
                val result = mutableListOf<Prompt>()
                arrayIds.forEach {
                    val prompt = fileActionPromptsProvider
                        .loadFileActions()
                        .firstOrNull { data -> data.id == it }
                    prompt?.let { it1 -> result.add(it1) }
                }
                return result
            }
        }
        val fileActionPrompts = fileActionPromptsProvider.loadFileActions()
        // With fewer than four prompts, nothing is shown and nothing is saved, so this check runs
        // again on the next call.
        if (fileActionPrompts.size < 4) return emptyList()
        val priorityPrompt = fileActionPrompts.first()
        val priorityList = listOf(priorityPrompt)
        val defaultList = (fileActionPrompts - priorityPrompt).toMutableList().apply {
            Collections.shuffle(this)
        }.take(3)
        // The first loaded prompt always ends up last; for example, prompts A to F could give D,
        // B, F, A.
        val resultList = defaultList + priorityList
        val toJsonList = resultList.map { it.id }
        val jsonString = jsonParser.toJson(toJsonList)
        keyValueStorage.putString(key = StorageKey.FILE_ACTIONS, value = jsonString)

        return resultList
    }
}
