/*
 * Lists the ways a chat can start, each with the source string its analytics events carry.
 */
package com.cyridex.feature_chat.domain.models

/** How a chat was opened; analyticsName is the source that analytics events carry. */
enum class ChatType(val analyticsName: String) {
    PROMPT("prompt"),
    EMPTY_FREE_CHAT("free_chat"),
    QUERY("query"),
    HISTORY("history"),
    PINNED("pinned"),
    WEB_SEARCH("web_search"),
    PRO_IMAGE("pro_image"),
    DOC_MASTER("doc_master"),
    YOUTUBE("youtube"),
}
