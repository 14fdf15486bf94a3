/*
 * Each entry bundles the name sent to analytics, the title, description and button strings, and
 * the asset path of its animation. All five entries share the whats_new_try button text. The
 * analytics name need not match the entry name: IMAGE_GENERATION_TRY reports image_generation and
 * YOUTUBE reports youtube_summary.
 */
package com.cyridex.feature_whats_new.domain

import androidx.annotation.StringRes
import openai.chat.gpt.assistantx.R

/**
 * The features presented on the What's New sheet, in the order shown. Stored by name in
 * WhatsNewItems and passed back to the caller as a fragment result.
 */
enum class WhatsNewItem(
    val analyticsName: String,
    @StringRes val titleRes: Int,
    @StringRes val descriptionRes: Int,
    @StringRes val buttonRes: Int,
    val animationJson: String,
) {
    DOC_MASTER("doc_master", R.string.whats_new_doc_master_title, R.string.whats_new_doc_master_description, R.string.whats_new_try, "whats_new/doc_master.json"),
    IMAGE_GENERATION_TRY("image_generation", R.string.whats_new_image_generation_title, R.string.whats_new_image_generation_description, R.string.whats_new_try, "whats_new/image_generation.json"),
    IMAGE_GENERATION_SETTINGS("image_settings", R.string.whats_new_image_settings_title, R.string.whats_new_image_settings_description, R.string.whats_new_try, "whats_new/image_settings.json"),
    WEB_SEARCH("web_search", R.string.whats_new_web_search_title, R.string.whats_new_web_search_description, R.string.whats_new_try, "whats_new/web_search.json"),
    YOUTUBE("youtube_summary", R.string.whats_new_youtube_title, R.string.whats_new_youtube_description, R.string.whats_new_try, "whats_new/youtube.json"),
}
