package com.cyridex.lib_router.features

/**
 * Features that can be switched off as a whole.
 */
enum class ControllableFeature {
    ANSWER_VISUALIZATION,
    IMAGE_GENERATION,
    WEB_SEARCH,
    DOC_MASTER,
    YOUTUBE_SUMMARY,
    PHOTO_SOLUTION,
}
