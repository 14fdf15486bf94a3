/*
 * Each entry pairs a title string with the address of its page. DEFAULT is every entry in
 * declaration order, so a new entry joins the row without further changes.
 */
package com.cyridex.feature_settings.presentation

import androidx.annotation.StringRes
import openai.chat.gpt.assistantx.R

/**
 * The app's social network pages, shown in a row below the settings list.
 */
enum class SocialNetworkItem(@StringRes val title: Int, val uri: String) {
    INSTAGRAM(R.string.settings_social_instagram, "https://social.example/instagram"),
    TIKTOK(R.string.settings_social_tiktok, "https://social.example/tiktok"),
    X(R.string.settings_social_x, "https://social.example/x"),
    ;

    companion object {
        val DEFAULT: List<SocialNetworkItem> = entries
    }
}
