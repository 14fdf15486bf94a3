/*
 * Navigation action that carries the Prompt held in its covering field.
 */
package app.mainscreen

import com.cyridex.lib_prompts.model.Prompt

data class NavigateToGetSummaryByPhotoAction(
    val covering: Prompt,
) : NavigateAction()
