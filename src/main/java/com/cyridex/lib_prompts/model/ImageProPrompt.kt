/*
 * Holds an image prompt's string id and its text.
 */
package com.cyridex.lib_prompts.model

data class ImageProPrompt(
    val id: String,
    val text: String,
)
