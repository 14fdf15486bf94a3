/*
 * Wraps a file message as a chat item and maps its source to an analytics message source, a small
 * colored icon and a title string.
 */
package actions

import com.cyridex.feature_chat.analytics.MessageSource
import com.cyridex.lib_open_ai.client.Message
import com.cyridex.lib_prompts.model.Prompt
import openai.chat.gpt.assistantx.R

data class FileMessageItem(val fileMessage: Message.FileMessage, val actionPrompts: List<Prompt>) :
    ChatItem(
        fileMessage,
        when (fileMessage.source) {
            Message.FileMessage.Source.DOC_MASTER -> MessageSource.DOC_MASTER
            Message.FileMessage.Source.YOUTUBE -> MessageSource.YOUTUBE
        }
    ) {
    val iconRes = when (fileMessage.source) {
        Message.FileMessage.Source.DOC_MASTER -> R.drawable.ic_doc_master_colored_small
        Message.FileMessage.Source.YOUTUBE -> R.drawable.ic_youtube_colored_small
    }

    val titleRes = when (fileMessage.source) {
        // The title uses the with-action string only when at least one action prompt is given; an
        // empty list keeps the plain message.
        Message.FileMessage.Source.DOC_MASTER -> if (actionPrompts.isEmpty()) {
            R.string.doc_master_bot_message
        } else {
            R.string.doc_master_bot_message_with_action
        }

        Message.FileMessage.Source.YOUTUBE -> if (actionPrompts.isEmpty()) {
            R.string.youtube_bot_message
        } else {
            R.string.youtube_bot_message_with_actions
        }
    }
}
