/*
 * Ties each custom action to the string id of its prompt.
 */
package com.cyridex.lib_prompts.model

enum class CustomAction(val promptId: String) {
    MAKE_SUMMARY_BY_PHOTO(promptId = "text_from_photo"),
    IMAGE_GENERATION(promptId = "image_generation"),
    ANSWER_VISUALIZATION(promptId = "text_to_image")
}
