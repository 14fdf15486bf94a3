/*
 * Each entry ties a ControllableFeature to the fixed English title and subtitle of its row, an
 * optional icon and the name reported to analytics. Only IMAGE_GENERATION and PHOTO_SOLUTION have
 * an icon; the others pass null, so code that draws a row must handle a missing icon. PDF_CHAT is
 * the one entry whose feature has a different name, DOC_MASTER.
 */
package com.cyridex.feature_dashboard.presentation

import androidx.annotation.DrawableRes
import com.cyridex.lib_router.features.ControllableFeature
import openai.chat.gpt.assistantx.R

/**
 * The premium functions row of the dashboard, shown for the features that are switched on. type
 * is the entry itself; the dashboard picks the handler by its ordinal.
 */
enum class PremiumListItem(
    val feature: ControllableFeature,
    val title: String,
    val subtitle: String,
    @DrawableRes val iconRes: Int?,
    val analyticsName: String,
) {
    IMAGE_GENERATION(ControllableFeature.IMAGE_GENERATION, "Image generation", "Create pictures", R.drawable.img_visualize, "image_generation"),
    WEB_SEARCH(ControllableFeature.WEB_SEARCH, "Search the web", "Fresh answers", null, "web_search"),
    ANSWER_VISUALIZATION(ControllableFeature.ANSWER_VISUALIZATION, "Visualize answers", "Answers with pictures", null, "answer_visualization"),
    YOUTUBE_SUMMARY(ControllableFeature.YOUTUBE_SUMMARY, "YouTube summary", "Summary of a video", null, "youtube_summary"),
    PDF_CHAT(ControllableFeature.DOC_MASTER, "Chat with PDF", "Ask about a document", null, "pdf_chat"),
    PHOTO_SOLUTION(ControllableFeature.PHOTO_SOLUTION, "Photo solution", "Solve a task from a photo", R.drawable.img_photo, "photo_solution");

    val type: PremiumListItem get() = this
}
