/*
 * Each entry's value is the lowercase snake_case form of its name. The value, not the entry name,
 * is what gets reported, so renaming an entry leaves reports unchanged while editing a value
 * changes them.
 */
package com.cyridex.feature_html_webview.analytics

/** Where a paywall page was opened from; value is what analytics is sent. */
enum class Placement(val value: String) {
    BADGE("badge"),
    CHAT_ENTER("chat_enter"),
    CHAT_SESSION("chat_session"),
    DOC_MASTER("doc_master"),
    FULL_ONBOARDING_BANNER("full_onboarding_banner"),
    GPT_SWITCH("gpt_switch"),
    IMAGE_GENERATION("image_generation"),
    PREMIUM_BANNER("premium_banner"),
    PRO_IMAGE_SETTINGS("pro_image_settings"),
    SESSION("session"),
    SPECIAL_OFFER("special_offer"),
    WEB_SEARCH("web_search"),
    YOUTUBE_SUMMARY("youtube_summary"),
}
