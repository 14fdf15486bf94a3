/*
 * List item pairing a bot answer with its prepared Spanned text, which the adapter displays.
 */
package pinnedmessages

import android.text.Spanned

import com.cyridex.lib_open_ai.client.Message

data class PinnedBotMessageItem(
    override val message: Message.BotAnswer,
    val spannedText: Spanned,
) : PinnedItem()
