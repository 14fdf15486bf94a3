package com.cyridex.feature_prompts_selection.domain

import com.cyridex.lib_prompts.model.PromptsTree

/**
 * The prompts tree as shown on the prompts screen, Favorites and For You included.
 */
data class LoadPromptsResult(
    val promptsTree: PromptsTree,
)
