package com.cyridex.lib_prompts.model

import java.io.Serializable

/**
 * One prompt of the prompts files. text is what is sent to the chat; questions, when present, are
 * asked before it; image names a drawable img_<image>; promptpriority orders prompts in For You.
 */
data class Prompt(
    val id: String,
    val title: String,
    val subtitle: String?,
    val icon: String?,
    val image: String?,
    val text: String,
    val analyticsName: String,
    val questions: List<String>?,
    val promptpriority: Int = 0,
) : Serializable
