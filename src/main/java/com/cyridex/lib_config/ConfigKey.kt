/*
 * Each entry ties a remote config key name to a default value and two flags, and getDefaults turns
 * the entries into one map from key name to default. That map is keyed by the keyName string, not
 * by the constant's name: ANSWER_TOKENS_LIMIT shows up as answer_tokens_limit mapped to 1000L.
 * Defaults are Long, Boolean or String values.
 */
package com.cyridex.lib_config

/**
 * Remote config keys with their defaults. logEnabled logs each read; analyticsEnabled sends each read
 * value to analytics.
 */
enum class ConfigKey(
    val keyName: String,
    val default: Any,
    val logEnabled: Boolean = false,
    val analyticsEnabled: Boolean = false,
) {
    /**
     * Numeric defaults are written as Long literals, so this key's default reaches the map as a
     * Long 1000L rather than an Int 1000.
     */
    ANSWER_TOKENS_LIMIT("answer_tokens_limit", 1000L),
    ATTACHMENT_PROMPTS_ENABLED("attachment_prompts_enabled", true),
    CHAT_SCREEN_FLAG("chat_screen_flag", false),
    CHAT_SETTINGS_BUTTON_REQUIRED("chat_settings_button_required", true),
    CHAT_SETTINGS_ENABLED("chat_settings_enabled", true),
    CLAUDE_INPUT_AVAILABLE_TOKENS("claude_input_available_tokens", 8000L),
    CONTEXT_AVAILABLE_TOKENS_BASIC("context_available_tokens_basic", 3000L),
    CONTEXT_AVAILABLE_TOKENS_PRO("context_available_tokens_pro", 8000L),
    CONTEXT_AVAILABLE_TOKENS_PRO_O("context_available_tokens_pro_o", 8000L),
    CONTEXT_GPT40_ANSWER_AVAILABLE_TOKENS("context_gpt40_answer_available_tokens", 1000L),
    CONTEXT_GPT4_ANSWER_AVAILABLE_TOKENS("context_gpt4_answer_available_tokens", 1000L),
    DAILY_UNREGISTERED_LIMIT("daily_unregistered_limit", 3L),
    DOC_MAX_FILE_SIZE_MB("doc_max_file_size_mb", 10L),
    ENTER_APP_SPECIAL_OFFER_ENABLED("enter_app_special_offer_enabled", false),
    ENTER_APP_SPECIAL_OFFER_FIRST_SESSION("enter_app_special_offer_first_session", 2L),
    ENTER_APP_SPECIAL_OFFER_SHOW_EVERY_SESSION("enter_app_special_offer_show_every_session", 3L),
    FILE_ANSWER_TOKENS_LIMIT("file_answer_tokens_limit", 1000L),
    FILE_AVAILABLE_TOKENS("file_available_tokens", 8000L),
    FOLLOW_UP_SWITCH_VISIBLE("follow_up_switch_visible", true),
    FREE_MESSAGES_COUNT("free_messages_count", 3L),
    G("onboarding_zip_url", ""),
    GPT3_5_ANSWER_AVAILABLE_TOKENS("gpt3_5_answer_available_tokens", 1000L),
    GPT4_PRO_QUESTIONS("gpt4_pro_questions", 10L),
    GPT_SWITCH_ZIP_URL("gpt_switch_zip_url", ""),
    H("creation_limits_zip_url", ""),
    I("premium_banner_zip_url", ""),
    IMAGES_NUMBER_AVAILABLE("images_number_available", 1L),
    IMAGE_GENERATION_ZIP_URL("image_generation_zip_url", ""),
    J("special_offer_day_0_zip_url", ""),
    K("special_offer_days_1_3_zip_url", ""),
    M("special_offer_days_4_6_zip_url", ""),
    MESSAGES_IN_HISTORY("messages_in_history", 20L),
    NUMBER_FOLLOW_UP("number_follow_up", 3L),
    O("special_offer_last_zip_url", ""),
    /**
     * This is the only entry with analyticsEnabled set, so its reads are the only ones sent to
     * analytics.
     */
    ONBOARDING_VARIANT("onboarding_variant", 0L, analyticsEnabled = true),
    RATE_CHAT_SESSION_COUNT("rate_chat_session_count", 3L),
    RATE_DIALOG_PLACEMENT("rate_dialog_placement", "session"),
    RATE_SESSION_COUNT("rate_session_count", 3L),
    SHOW_IMAGE_BUTTONS_IN_CHAT("show_image_buttons_in_chat", true),
    /**
     * This is the only entry with logEnabled set, so its reads are the only ones logged.
     */
    SPLASH_SCREEN_PREVIEWS_COUNT("splash_screen_previews_count", 0L, logEnabled = true),
    STOP_BUTTON_ENABLED("stop_button_enabled", true),
    TEXT_SELECTION_ENABLED("text_selection_enabled", true),
    U("doc_master_zip_url", ""),
    V("youtube_summary_zip_url", ""),
    WEB_SEARCH_ZIP_URL("web_search_zip_url", ""),
    Z("pro_image_settings_zip_url", "");

    companion object {
        /**
         * associate walks every entry in declaration order, building keyName to default. A
         * repeated key name would keep only the last default, so key names must stay distinct, as
         * all 46 here are.
         */
        fun getDefaults(): Map<String, Any> = entries.associate { it.keyName to it.default }
    }
}
