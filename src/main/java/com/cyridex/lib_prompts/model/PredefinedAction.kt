/*
 * Holds a predefined action's integer id and its text.
 */
package com.cyridex.lib_prompts.model

data class PredefinedAction(
    val id: Int,
    val text: String,
)
