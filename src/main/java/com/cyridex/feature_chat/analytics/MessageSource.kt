/*
 * Lists the message senders with the strings analytics events use.
 */
package com.cyridex.feature_chat.analytics

/**
 * Who a chat row comes from; value is how the analytics events name it.
 */
enum class MessageSource(val value: String) {
    BOT("bot"),
    USER("user"),
    DOC_MASTER("doc_master"),
    YOUTUBE("youtube"),
    WEB_SEARCH("web_search"),
}
