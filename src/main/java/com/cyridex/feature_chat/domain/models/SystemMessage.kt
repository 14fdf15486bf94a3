/*
 * Describes a chat message generated by the app and the fixed behavior of each limit type. Each
 * Type entry bundles its analytics name, the html screen and placement a tap opens, and whether
 * the tap also offers a subscription. The message itself carries its text, its typing progress, an
 * action emoji and an optional limit reason.
 */
package com.cyridex.feature_chat.domain.models

import com.cyridex.feature_chat.analytics.LimitReachedReason
import com.cyridex.feature_html_webview.analytics.Placement
import com.cyridex.feature_html_webview.presentation.model.HtmlType

/**
 * A message of the app itself in the chat (a limit was reached); it is typed out, so inProgress
 * stays true until text holds the whole message.
 */
data class SystemMessage(
    val type: Type,
    val text: String,
    val inProgress: Boolean,
    val actionEmoji: String,
    val limitReachedReason: LimitReachedReason?,
) {
    /** analyticsName names the type in analytics; a tap opens the html screen of htmlType at placement. */
    enum class Type(val analyticsName: String, val htmlType: HtmlType, val placement: Placement, val showSubscription: Boolean) {
        GPT35_FREE_MESSAGES_LIMIT("gpt35_limit", HtmlType.CREATION_LIMITS, Placement.CHAT_SESSION, true),
        /**
         * This is the only type with showSubscription false and the only one that opens the GPT
         * switch screen.
         */
        GPT4_PRO_DAILY_MESSAGES_LIMIT("gpt4_limit", HtmlType.GPT_SWITCH, Placement.GPT_SWITCH, false),
        IMAGE_GENERATION_LIMIT("image_limit", HtmlType.IMAGE_GENERATION, Placement.IMAGE_GENERATION, true),
        YOUTUBE_HISTORY_LIMIT("youtube_limit", HtmlType.YOUTUBE_SUMMARY, Placement.YOUTUBE_SUMMARY, true),
        DOC_MASTER_HISTORY_LIMIT("doc_master_limit", HtmlType.DOC_MASTER, Placement.DOC_MASTER, true),
    }
}
