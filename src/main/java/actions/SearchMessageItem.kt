/*
 * Wraps a web search operation answer as a chat item tagged with the WEB_SEARCH source.
 */
package actions

import com.cyridex.feature_chat.analytics.MessageSource
import com.cyridex.lib_open_ai.client.Message

data class SearchMessageItem(val searchOperationAnswer: Message.OperationAnswer) :
    ChatItem(searchOperationAnswer, MessageSource.WEB_SEARCH)
