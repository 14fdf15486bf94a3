/*
 * Holds a named category of prompts; the companion fixes the ids of the favorite, for-you and
 * popular categories.
 */
package com.cyridex.lib_prompts.model

data class Category(
    val id: Long,
    val name: String,
    val analyticsName: String,
    val prompts: List<Prompt>,
    val categorypriority: Int = 0,
) {
    companion object {
        const val FAVORITE_CATEGORY_ID = -2L
        const val FOR_YOU_CATEGORY_ID = -3L
        const val POPULAR_CATEGORY_ID = 1100L
    }
}
