/*
 * Lists the possible outcomes of checking whether a request to the assistant may be sent.
 */
package com.cyridex.feature_chat.domain.usecases

/**
 * Whether a request to the assistant may be sent. The order is the one the chat screen's
 * ordinal branches read: 1 and 2 pass, the others are limits.
 */
enum class ApiAllowanceResult {
    IMAGE_FREE_LIMIT,
    /**
     * This entry is ordinal 1, and moving any entry shifts the ordinals the chat screen branches
     * on.
     */
    PASS_FREE,
    PASS_PRO,
    GPT_FREE_LIMIT,
    GPT4_DAILY_PRO_LIMIT,
    SHOW_NORMAL_BANNER,
    COMMON_CLAUDE_LIMIT,
    DOC_MASTER_HISTORY_LIMIT,
    TOO_MANY_TOKENS,
    YOUTUBE_HISTORY_LIMIT,
}
