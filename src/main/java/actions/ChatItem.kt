package actions

import com.cyridex.feature_chat.analytics.MessageSource
import com.cyridex.lib_open_ai.client.Message

/**
 * A row that shows one message; source is what the analytics events name it by.
 */
abstract class ChatItem(open val message: Message, val source: MessageSource) : ChatListItem(message.timestamp)
