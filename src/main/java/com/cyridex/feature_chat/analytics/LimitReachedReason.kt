/*
 * Lists the limit kinds a system message can report, with their analytics strings.
 */
package com.cyridex.feature_chat.analytics

/** Which limit a system message tells of, as the limit_reached event names it. */
enum class LimitReachedReason(val analyticsValue: String) {
    GPT35("gpt35"),
    GPT4("gpt4"),
    GPT4_PRO("gpt4_pro"),
    IMAGE("image"),
}
