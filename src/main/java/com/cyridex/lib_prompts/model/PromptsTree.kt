package com.cyridex.lib_prompts.model

/**
 * Root object of the prompts files: the categories in file order.
 */
data class PromptsTree(
    val categories: List<Category>,
)
