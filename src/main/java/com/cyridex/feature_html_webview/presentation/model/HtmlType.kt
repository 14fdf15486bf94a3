package com.cyridex.feature_html_webview.presentation.model

import androidx.annotation.Keep

/**
 * Several entries share the common_banner folder name, so folder names are not unique per entry.
 */
@Keep
enum class HtmlType(val embeddedFolderName: String) {
    ONBOARDING("onboarding"),
    SPECIAL_OFFER("special_offer"),
    CREATION_LIMITS("common_banner"),
    PREMIUM_BANNER("common_banner"),
    IMAGE_GENERATION("common_banner"),
    GPT_SWITCH("common_banner"),
    DOC_MASTER("common_banner"),
    YOUTUBE_SUMMARY("common_banner"),
    WEB_SEARCH("common_banner"),
    PRO_IMAGE_SETTINGS("common_banner");

    companion object {
        // Folder and archive name of a banner, taken from the last path segment of its url
        fun folderNameFromUrl(url: String): String =
            url.substringAfterLast('/').substringBeforeLast('.')
    }
}
