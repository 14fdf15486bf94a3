/*
 * Reads DISABLE_FOLLOW_UP on every call, so a change applies to the next answer; an unfinished
 * answer always gives false, whatever the setting.
 */
package app.chat.history

import com.cyridex.lib_open_ai.client.Message
import com.cyridex.lib_storage.storage.StorageKey
import storage.KeyValueStorage

/**
 * Whether follow-up questions are wanted after an answer: they are on and the answer is complete.
 */
class ChatLoader(private val storage: KeyValueStorage) {
    suspend operator fun invoke(answer: Message.BotAnswer): Boolean =
        !storage.getBoolean(StorageKey.DISABLE_FOLLOW_UP) && answer.isFinished
}
